/*
 * Tests the settings screen's uninstall-protection switch and its store buttons. The switch is
 * read through its background drawable and the activity's uninstall field. No system dialog runs,
 * so each device-admin request is answered by hand through the shadow activity. For the store
 * buttons, Robolectric resolves activity intents, so a link starts only when an installed fake app
 * handles its scheme. One test uses this to walk from a market link to a web link, after first
 * getting a toast.
 */
package com.ixverix.vlock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.ixverix.vlock.receiver.DeviceAdmin;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    private Application app;
    private DevicePolicyManager devicePolicyManager;
    /**
     * The admin component the screen is expected to request; its package is the one the rate
     * button links to.
     */
    private final ComponentName admin = new ComponentName("com.ixverix.vlock", DeviceAdmin.class.getName());

    @Before
    public void setUp() throws Exception {
        TestSupport.resetSingletons();
        app = RuntimeEnvironment.getApplication();
        devicePolicyManager = (DevicePolicyManager) app.getSystemService(Context.DEVICE_POLICY_SERVICE);
    }

    private SettingActivity open() {
        return Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    /** A store link starts only where an installed app resolves it. */
    private SettingActivity openResolvingLinks() {
        // With checkActivities(true), startActivity throws when no installed activity resolves the
        // intent, as on a device.
        shadowOf(app).checkActivities(true);
        return open();
    }

    /**
     * An implicit startActivity needs a filter with ACTION_VIEW and CATEGORY_DEFAULT, so a view
     * intent with this scheme resolves to the fake app.
     */
    private static void installViewer(String packageName, String scheme) {
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme(scheme);
        TestSupport.installApp(packageName, packageName, filter);
    }

    @Test
    public void uninstallSwitchAsksForAdminThenRemovesIt() {
        SettingActivity activity = open();
        assertEquals(R.drawable.switch_off, TestSupport.backgroundOf(activity.findViewById(R.id.btn_uninstall)));
        activity.findViewById(R.id.btn_uninstall).performClick();
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN, request.getAction());
        assertEquals(admin, request.getParcelableExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN));
        // The switch shows on as soon as the request is sent, before any answer comes back.
        assertEquals(R.drawable.switch_on, TestSupport.backgroundOf(activity.findViewById(R.id.btn_uninstall)));
        // A cancelled request must clear uninstall and turn the switch back off.
        shadowOf(activity).receiveResult(request, Activity.RESULT_CANCELED, null);
        assertFalse(activity.uninstall);
        assertEquals(R.drawable.switch_off, TestSupport.backgroundOf(activity.findViewById(R.id.btn_uninstall)));

        activity.findViewById(R.id.btn_uninstall).performClick();
        request = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The system makes the app an admin when the user accepts.
        shadowOf(devicePolicyManager).setActiveAdmin(admin);
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, null);
        assertTrue(activity.uninstall);
        assertEquals(R.drawable.switch_on, TestSupport.backgroundOf(activity.findViewById(R.id.btn_uninstall)));

        // A new screen reads the active admin back from DevicePolicyManager, so it opens with the
        // switch on.
        SettingActivity active = open();
        assertEquals(R.drawable.switch_on, TestSupport.backgroundOf(active.findViewById(R.id.btn_uninstall)));
        // Tapping while the admin is active removes it at once, with no new request started.
        active.findViewById(R.id.btn_uninstall).performClick();
        assertFalse(devicePolicyManager.isAdminActive(admin));
        assertEquals(R.drawable.switch_off, TestSupport.backgroundOf(active.findViewById(R.id.btn_uninstall)));
        assertNull(shadowOf(active).getNextStartedActivityForResult());
    }

    @Test
    public void storeButtonsOpenMarketPageOfTheirPackage() {
        installViewer("com.example.market", "market");
        SettingActivity activity = openResolvingLinks();
        // Buttons and packages are paired by index, so button i must open the market page for
        // packages[i].
        int[] buttons = {R.id.btn_rate, R.id.btn_download_sharewifi, R.id.btn_download_zipper,
                R.id.btn_download_slidetounlock, R.id.btn_download_slidetounlock3gs, R.id.btn_download_passcode};
        String[] packages = {"com.ixverix.vlock", "com.ixverix.wifihotspot", "com.ixverix.zipperlock",
                "com.ixverix.slidelocker", "com.ixverix.aircall", "com.ixverix.lockscreenapp"};
        for (int i = 0; i < buttons.length; i++) {
            activity.findViewById(buttons[i]).performClick();
            assertEquals("market://details?id=" + packages[i],
                    shadowOf(activity).getNextStartedActivity().getDataString());
        }
    }

    @Test
    public void withoutMarketFallsBackToWebPageThenToast() {
        SettingActivity activity = openResolvingLinks();
        activity.findViewById(R.id.btn_rate).performClick();
        // No app handles market or https yet, so nothing starts and the toast is shown.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("Could not open Android market, please install the market app.",
                ShadowToast.getTextOfLatestToast());

        // Once an app handles https, the same button falls back to the web page for the app's own
        // package.
        installViewer("com.example.browser", "https");
        activity.findViewById(R.id.btn_rate).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=com.ixverix.vlock",
                shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
