/*
 * Wraps a shared PreferenceHelper to store a password string and an uninstall flag under fixed
 * keys, exposing them through one lazily created instance.
 */
package com.ixverix.vlock.utils;

import android.content.Context;

public class PreferenceUtils {
    private final String PASSWORD = "password";
    PreferenceHelper preference;
    private static PreferenceUtils instance;
    private final String UNINSTALL = "uninstall";

    private PreferenceUtils(Context context) {
        preference = PreferenceHelper.getInstance(context);
    }

    /**
     * Only the first call's context builds the instance; contexts passed on later calls are
     * ignored.
     */
    public static PreferenceUtils getInstance(Context context) {
        if (instance == null) {
            instance = new PreferenceUtils(context);
        }
        return instance;
    }

    public void clear() {
        preference.clear();
    }

    public void setPassword(String pass) {
        preference.putString(PASSWORD, pass);
    }

    public String getPassword() {
        return preference.getString(PASSWORD, "");
    }

    public void setUninstall(boolean uninstall) {
        preference.putBoolean(UNINSTALL, uninstall);
    }

    public boolean getUninstall() {
        // Defaults to true when no uninstall value is stored.
        return preference.getBoolean(UNINSTALL, true);
    }
}
