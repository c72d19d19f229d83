/*
 * Starts the app the way the launcher does: it takes the package's launch intent, builds the
 * activity that intent names, and prints that activity's class and the text of its
 * txt_enter_password view. The view id is looked up by name at run time, so any launcher activity
 * that has such a view will pass.
 */
package com.ixverix.vlock;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: does what the phone's launcher does, under Robolectric. Run it with
 * mvn -B -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName())
                .asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        int title = app.getResources().getIdentifier("txt_enter_password", "id", app.getPackageName());
        System.out.println(activity.getClass().getName() + ": "
                + ((TextView) activity.findViewById(title)).getText());
    }
}
