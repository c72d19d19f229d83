/*
 * Tests the app list screen with two fake launcher apps, "Zebra" and "Alpha", which setUp installs
 * in reverse order of their labels. Rows come straight from the ListView's adapter and are checked
 * for label, icon and lock-switch drawable, while DefineQuery's stored packages show which apps
 * are locked. AsyncTask work runs inline by default. One test instead holds the task to show that
 * rows reach the adapter only after the main looper runs. Other tests cover tapping to lock and
 * unlock, starting or stopping LockAppService when the screen stops, and the settings and back
 * buttons.
 */
package com.ixverix.vlock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.ixverix.vlock.service.LockAppService;
import com.ixverix.vlock.sqlite.daos.DefineQuery;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private Application app;

    @Before
    public void setUp() throws Exception {
        TestSupport.resetSingletons();
        app = RuntimeEnvironment.getApplication();
        // Zebra is installed before Alpha, so a list in Alpha-then-Zebra order shows sorting by
        // label, not install order.
        installLauncherApp("com.example.zebra", "Zebra");
        installLauncherApp("com.example.alpha", "Alpha");
        // GetData loads on the calling thread, so the load is done before the list lays out.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @After
    public void tearDown() {
        // Puts the default executor back, so the inline override does not reach other test
        // classes.
        ShadowPausedAsyncTask.reset();
    }

    private static void installLauncherApp(String packageName, String label) {
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        TestSupport.installApp(packageName, label, launcher);
    }

    private static ActivityController<MainActivity> open() {
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    private static View row(MainActivity activity, int position) {
        ListView list = activity.findViewById(R.id.lv_list_app);
        // Asks the adapter for a new view with nothing to recycle, so the row reflects the
        // adapter's current data rather than an earlier layout.
        return list.getAdapter().getView(position, null, list);
    }

    private static void assertRow(MainActivity activity, int position, String label, int lockSwitch) {
        View row = row(activity, position);
        assertEquals(label, ((TextView) row.findViewById(R.id.item_text)).getText().toString());
        assertNotNull(((ImageView) row.findViewById(R.id.item_image)).getDrawable());
        assertEquals(lockSwitch, TestSupport.backgroundOf(row.findViewById(R.id.lock_image)));
    }

    private static void assertLoadedSortedList(MainActivity activity) {
        ListView list = activity.findViewById(R.id.lv_list_app);
        // Exactly the two installed apps are expected, so the app under test must not list its own
        // launcher entry.
        assertEquals(2, list.getAdapter().getCount());
        assertRow(activity, 0, "Alpha", R.drawable.switch_off);
        assertRow(activity, 1, "Zebra", R.drawable.switch_off);
        // The progress bar must be hidden once loading has finished.
        assertEquals(View.GONE, activity.findViewById(R.id.progressBar).getVisibility());
    }

    private static void tap(MainActivity activity, int position) {
        ListView list = activity.findViewById(R.id.lv_list_app);
        // Goes through the list's item-click listener with the same view, position and id that a
        // real tap passes.
        list.performItemClick(row(activity, position), position, position);
    }

    @Test
    public void listsLauncherAppsButItselfSortedByLabel() {
        assertLoadedSortedList(open().get());
    }

    @Test
    public void rowsReachAdapterOnlyOnMainThreadAfterLoad() {
        List<Runnable> held = new ArrayList<>();
        ShadowPausedAsyncTask.overrideExecutor(held::add);
        MainActivity activity = open().get();
        ListView list = activity.findViewById(R.id.lv_list_app);
        // Exactly one background task is queued while the screen is set up, and the progress bar
        // stays visible until it has run.
        assertEquals(1, held.size());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.progressBar).getVisibility());

        held.get(0).run();
        // Running the held task off the main looper must not yet fill the adapter; rows appear
        // only once the main looper runs the queued result.
        assertEquals(0, list.getAdapter().getCount());
        shadowOf(Looper.getMainLooper()).idle();
        assertLoadedSortedList(activity);
    }

    @Test
    public void tapLocksAndUnlocksAppAndListKeepsIt() {
        MainActivity activity = open().get();
        tap(activity, 1);
        // Tapping row 1 (Zebra) stores its package as the only locked one and turns its switch on.
        assertEquals(Arrays.asList("com.example.zebra"), DefineQuery.getInstance(app).getAllTask());
        assertRow(activity, 1, "Zebra", R.drawable.switch_on);

        // A second screen reads the lock back from DefineQuery, so the switch state survives
        // rebuilding the list.
        MainActivity again = open().get();
        assertRow(again, 0, "Alpha", R.drawable.switch_off);
        assertRow(again, 1, "Zebra", R.drawable.switch_on);
        tap(again, 1);
        assertTrue(DefineQuery.getInstance(app).getAllTask().isEmpty());
        assertRow(again, 1, "Zebra", R.drawable.switch_off);
    }

    @Test
    public void dockedAppStoredAsLockedShowsLocked() {
        // "Phone" sorts between Alpha and Zebra, so it lands at row 1 and pushes Zebra to row 2;
        // it is stored as locked before the screen opens.
        installLauncherApp("com.example.phone", "Phone");
        DefineQuery.getInstance(app).insertPackage("com.example.phone");
        MainActivity activity = open().get();
        assertRow(activity, 1, "Phone", R.drawable.switch_on);
        assertRow(activity, 2, "Zebra", R.drawable.switch_off);
    }

    @Test
    public void leavingListStartsLockServiceOnlyWhileAppIsLocked() {
        ActivityController<MainActivity> controller = open();
        tap(controller.get(), 0);
        // Stopping the screen while Alpha is locked must start LockAppService.
        controller.pause().stop();
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(LockAppService.class.getName(), started.getComponent().getClassName());

        // Tapping Alpha again unlocks it, so the next stop must stop the service and start none.
        tap(controller.restart().resume().get(), 0);
        controller.pause().stop();
        assertNull(shadowOf(app).getNextStartedService());
        Intent stopped = shadowOf(app).getNextStoppedService();
        assertEquals(LockAppService.class.getName(), stopped.getComponent().getClassName());
    }

    @Test
    public void settingButtonOpensSettingsAndBackCloses() {
        MainActivity activity = open().get();
        activity.findViewById(R.id.btn_setting).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), next.getComponent().getClassName());
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, next).setup().get();
        settings.findViewById(R.id.btn_setting_back).performClick();
        assertTrue(settings.isFinishing());
        activity.findViewById(R.id.btn_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
