/*
 * Wraps one private SharedPreferences file in a process-wide singleton whose setters write with
 * commit(), so a read right after a put already sees the new value. getInstance builds the object
 * from the first context it gets and keeps it after that, ignoring later contexts, which is why
 * TestSupport clears the static field between tests.
 */
package com.ixverix.vlock.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Singleton over the app's private SharedPreferences, holding the values PreferenceUtils names.
 */
public class PreferenceHelper {
    private static final String PREFERENCE_NAME = "vlock_preferences";
    private static PreferenceHelper instance;
    private SharedPreferences preferences;

    private PreferenceHelper(Context context) {
        preferences = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    public static PreferenceHelper getInstance(Context context) {
        if (instance == null) {
            instance = new PreferenceHelper(context);
        }
        return instance;
    }

    /**
     * Removes every key in the file, so each getter returns its default until the key is written
     * again.
     */
    public void clear() {
        preferences.edit().clear().commit();
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).commit();
    }

    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).commit();
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }
}
