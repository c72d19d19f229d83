package com.ixverix.vlock;

import com.ixverix.vlock.sqlite.daos.DefineQuery;
import com.ixverix.vlock.utils.PreferenceHelper;
import com.ixverix.vlock.utils.PreferenceUtils;

/** Robolectric makes a new Application for each test; the app's singletons keep the first one. */
final class Singletons {
    static void reset() throws Exception {
        for (Class<?> type : new Class<?>[] {DefineQuery.class, PreferenceUtils.class, PreferenceHelper.class}) {
            for (java.lang.reflect.Field field : type.getDeclaredFields()) {
                if (field.getType() == type) {
                    field.setAccessible(true);
                    field.set(null, null);
                }
            }
        }
    }
}
