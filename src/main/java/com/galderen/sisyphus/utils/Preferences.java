/*
 * Persists a single sign-up flag in a private SharedPreferences file. hasSignedUp reads it,
 * returning false when it was never written, and setSignedUp stores it.
 */
package com.galderen.sisyphus.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class Preferences {
    public static final String TAG = "Preferences";
    private static final String SIGNED_UP_KEY = "signed_up";
    private static final String PREFS_FILE = "android_specific_prefs";

    public  static boolean hasSignedUp(Context context) {
        return context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE)
                .getBoolean(SIGNED_UP_KEY, false);
    }

    public static void setSignedUp(boolean hasSignedUp, Context context) {
        SharedPreferences settings = context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean(SIGNED_UP_KEY, hasSignedUp);
        // apply writes to disk asynchronously, but hasSignedUp sees the new value at once.
        editor.apply();
    }
}
