/*
 * Runs LockAppService against a faked process list. setUp stores "com.example.locked" as the one
 * locked package, and each test sets which process the ActivityManager reports. The service polls
 * with real time rather than the main looper, so startedWithin waits in real 50 ms steps for a
 * started activity. The tests expect a locked app in front to open PasscodeActivity with the
 * "home" extra, and any other app to be left alone. They also expect polling to go on through an
 * empty list and to end when the service is destroyed. Last, the boot broadcast should start the
 * service only while some package is locked.
 */
package com.ixverix.vlock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.ixverix.vlock.service.LockAppService;
import com.ixverix.vlock.sqlite.daos.DefineQuery;
import com.ixverix.vlock.utils.PreferenceUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.time.Duration;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class LockAppServiceTest {

    private Application app;
    private ActivityManager activityManager;
    private ServiceController<LockAppService> service;

    @Before
    public void setUp() throws Exception {
        TestSupport.resetSingletons();
        app = RuntimeEnvironment.getApplication();
        activityManager = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        DefineQuery.getInstance(app).insertPackage("com.example.locked");
    }

    /**
     * Destroying the service after every test ends its polling, so it cannot start activities
     * during a later test.
     */
    @After
    public void endPolling() {
        if (service != null) {
            service.destroy();
        }
    }

    private void startService() {
        // No flags and start id 1; the repeated-start test sends id 2 to the same service as a
        // second start.
        service = Robolectric.buildService(LockAppService.class).create().startCommand(0, 1);
    }

    private void runningFirst(String processName) {
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo();
        process.processName = processName;
        shadowOf(activityManager).setProcesses(Collections.singletonList(process));
    }

    private Intent startedWithin(long millis) throws InterruptedException {
        // Checks first and then sleeps, so 3000 ms gives at most 60 checks and 1500 ms gives 30.
        for (long waited = 0; waited < millis; waited += 50) {
            Intent started = shadowOf(app).getNextStartedActivity();
            if (started != null) {
                return started;
            }
            Thread.sleep(50);
        }
        return null;
    }

    @Test
    public void lockedAppInFrontOpensPasscodeAndRightCodeClosesIt() throws Exception {
        runningFirst("com.example.locked");
        startService();
        Intent guard = startedWithin(3000);
        assertNotNull(guard);
        assertEquals(PasscodeActivity.class.getName(), guard.getComponent().getClassName());
        // The guard carries "home" = true; PasscodeActivityTest shows that with this extra a right
        // code only closes the screen.
        assertTrue(guard.getBooleanExtra("home", false));

        PreferenceUtils.getInstance(app).setPassword("1234");
        PasscodeActivity passcode = Robolectric.buildActivity(PasscodeActivity.class, guard).setup().get();
        PasscodeActivityTest.type(passcode, "1234");
        // A right code takes effect after a delay on the main looper; 250 ms of looper time runs
        // it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        assertTrue(passcode.isFinishing());
        assertNull(shadowOf(passcode).getNextStartedActivity());
    }

    @Test
    public void unlockedAppInFrontIsLeftAlone() throws Exception {
        runningFirst("com.example.other");
        startService();
        assertNull(startedWithin(1500));
    }

    @Test
    public void pollingGoesOnWhileNoProcessIsListed() throws Exception {
        shadowOf(activityManager).setProcesses(Collections.emptyList());
        startService();
        // Several polls see no process at all before the locked one appears, and the guard must
        // still open afterwards.
        Thread.sleep(700);
        runningFirst("com.example.locked");
        assertNotNull(startedWithin(3000));
    }

    @Test
    public void stoppedServiceStopsPollingAfterRepeatedStarts() throws Exception {
        runningFirst("com.example.other");
        startService();
        // A second start command must not leave any polling running once the service is destroyed.
        service.startCommand(0, 2);
        service.destroy();
        Thread.sleep(100); // a poll already under way ends
        runningFirst("com.example.locked");
        assertNull(startedWithin(1500));
    }

    @Test
    public void bootStartsServiceOnlyWhileAppIsLocked() {
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        // Runs the main looper so the broadcast reaches its receiver before the started-service
        // queue is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(LockAppService.class.getName(), started.getComponent().getClassName());

        // With no package left locked, the same broadcast must start no service.
        DefineQuery.getInstance(app).delPackage("com.example.locked");
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(app).getNextStartedService());
    }
}
