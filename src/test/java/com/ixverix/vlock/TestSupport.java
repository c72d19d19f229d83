/*
 * Helpers that the Robolectric tests share: clearing the app's singletons, adding fake apps to the
 * shadow package manager, and reading which drawable resource a view's background was loaded from.
 */
package com.ixverix.vlock;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.drawable.Drawable;

import com.ixverix.vlock.sqlite.daos.DefineQuery;
import com.ixverix.vlock.utils.PreferenceHelper;
import com.ixverix.vlock.utils.PreferenceUtils;

import org.robolectric.RuntimeEnvironment;

final class TestSupport {
    private TestSupport() {
    }

    /** Robolectric makes a new Application for each test; the app's singletons keep the first one. */
    static void resetSingletons() throws Exception {
        // Nulls every field whose type is its own declaring class, which is how these singletons
        // hold their instance, so the next getInstance builds one on the current Application;
        // set(null, null) works because such fields are static.
        for (Class<?> type : new Class<?>[] {DefineQuery.class, PreferenceUtils.class, PreferenceHelper.class}) {
            for (java.lang.reflect.Field field : type.getDeclaredFields()) {
                if (field.getType() == type) {
                    field.setAccessible(true);
                    field.set(null, null);
                }
            }
        }
    }

    /** Installs an app whose one activity, PACKAGE.Main, answers the given filter. */
    static void installApp(String packageName, String label, IntentFilter filter) {
        Context context = RuntimeEnvironment.getApplication();
        PackageInfo packageInfo = new PackageInfo();
        packageInfo.packageName = packageName;
        packageInfo.applicationInfo = new ApplicationInfo();
        packageInfo.applicationInfo.packageName = packageName;
        // nonLocalizedLabel is used as the label, so lists show the given text with no string
        // resource.
        packageInfo.applicationInfo.nonLocalizedLabel = label;
        ComponentName activity = new ComponentName(packageName, packageName + ".Main");
        shadowOf(context.getPackageManager()).installPackage(packageInfo);
        // The activity has to exist in the package manager before a filter can be attached to it.
        shadowOf(context.getPackageManager()).addActivityIfNotPresent(activity);
        shadowOf(context.getPackageManager()).addIntentFilterForActivity(activity, filter);
    }

    /** The resource that a view's background was loaded from. */
    static int backgroundOf(android.view.View view) {
        Drawable background = view.getBackground();
        // getCreatedFromResId gives the drawable's source resource, so tests can compare it with
        // R.drawable ids instead of comparing drawables.
        return shadowOf(background).getCreatedFromResId();
    }
}
