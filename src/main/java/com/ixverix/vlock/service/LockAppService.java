/*
 * Watches which app is in front and shows the passcode screen when a locked package comes forward.
 * After a start command, a timer thread polls every 600 ms. Each poll reads the front process
 * name, reloads the locked names from the database, and uses isLocked and lastPackage to ask once
 * per visit instead of on every tick. The static list of locked names is shared through the static
 * accessors, but each tick replaces it.
 */
package com.ixverix.vlock.service;

import android.app.ActivityManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.ixverix.vlock.PasscodeActivity;
import com.ixverix.vlock.sqlite.daos.DefineQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class LockAppService extends Service {

    /**
     * Null until onCreate runs, which the static add and remove methods need; their edits last
     * only until the next tick reloads the list.
     */
    private static ArrayList<String> arrPackageLock;
    BroadcastReceiver mReceiver;
    /**
     * Read and written only on the timer thread. True means the next sight of a locked package
     * shows the passcode.
     */
    private boolean isLocked  = true;
    private String lastPackage = "";
    private Timer timer;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        arrPackageLock = new ArrayList<>();
        arrPackageLock = DefineQuery.getInstance(this).getAllTask();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Each start command replaces the timer, so only one poller runs at a time.
        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer();
        // First run is immediate, then every 600 ms.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                String packageRunning = getPackageIsRunning();
                arrPackageLock = DefineQuery.getInstance(LockAppService.this).getAllTask();
                if (!arrPackageLock.isEmpty()){
                    if (arrPackageLock.contains(packageRunning)){
                        if (isLocked) {
                            startActivityPasscode();
                            isLocked = false;
                        }
                        else {
                            // Example: opening locked app A asks once and sets lastPackage to A,
                            // so returning to A from the passcode screen does not ask again.
                            // Visiting unlocked C sets lastPackage to C, so opening A afterwards
                            // re-arms on this tick and asks on the next, about 600 ms later.
                            if (!lastPackage.equals(packageRunning)){
                                isLocked = true;
                            }
                        }

                    }
                }

                // The string matches this code's package name, so ticks while the passcode screen
                // is in front keep lastPackage on the locked app.
                if (!packageRunning.equals("com.ixverix.vlock")){
                    lastPackage = packageRunning;
                }

            }
        },0,600);
        // START_STICKY has the system recreate the service after killing it and call this again,
        // possibly with a null intent, which is not read here.
        return START_STICKY;
    }


    @Override
    public void onDestroy() {
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    private void startActivityPasscode() {
        Intent i = new Intent(this, PasscodeActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        i.putExtra("home", true);
        startActivity(i);
    }


    private String getPackageIsRunning() {
        ActivityManager mActivityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> RunningPackages =
                mActivityManager.getRunningAppProcesses();
        // Takes the first entry of the running process list as the foreground app; with none,
        // no app counts as running and polling goes on.
        if (RunningPackages == null || RunningPackages.isEmpty()) {
            return "";
        }
        return RunningPackages.get(0).processName;
    }

    /**
     * Scans up to 9999 running services for a matching process name; a null name gives false.
     */
    private boolean isRunningService(String processName) {
        boolean isRunning = false;
        if (processName != null) {
            ActivityManager mActivityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningServiceInfo> processL = mActivityManager.getRunningServices(9999);
            for (ActivityManager.RunningServiceInfo aProcessL : processL) {
                if (aProcessL.process.equals(processName)) {
                    isRunning = true;
                    return isRunning;
                }
            }
        }
        return isRunning;
    }

    /**
     * True only for a process with this name whose importance is anything but IMPORTANCE_SERVICE.
     */
    private boolean isRunningApp(String processName) {

        boolean isRunning = false;

        if (processName != null) {
            ActivityManager m = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningAppProcessInfo> processes = m.getRunningAppProcesses();
            for (ActivityManager.RunningAppProcessInfo p : processes) {
                if (p.processName.equals(processName)) {
                    if (p.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_SERVICE) {
                        isRunning = true;
                        return isRunning;
                    }
                }
            }
        }
        return isRunning;
    }

    /**
     * Compares each running task's base activity package with the target's process name.
     */
    private boolean checkifThisIsActive(final ActivityManager.RunningAppProcessInfo target) {
        if (target == null)
            return false;
        boolean ita = false;
        ActivityManager mActivityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> rt = mActivityManager.getRunningTasks(9999);
        for (ActivityManager.RunningTaskInfo h : rt) {
            if ((h.baseActivity.getPackageName()).equals(target.processName)) {
                ita = true;
                break;
            }
        }
        return ita;
    }



    public static ArrayList<String> getArrPackageLock() {
        return arrPackageLock;
    }

    public static void setArrPackageLock(ArrayList<String> arrPackageLock) {
        LockAppService.arrPackageLock = arrPackageLock;
    }

    /**
     * Adds only names not already present, keeping the list free of duplicates.
     */
    public static void addAppLock(String mPackage) {
        if (arrPackageLock.indexOf(mPackage) == -1) {
            arrPackageLock.add(mPackage);
        }
    }

    public static void removeAppLock(String mPackage) {
        if (arrPackageLock.indexOf(mPackage) != -1) {
            arrPackageLock.remove(mPackage);
        }
    }

}
