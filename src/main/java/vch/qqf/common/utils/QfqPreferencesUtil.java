/*
 * Stores and reads booleans and strings in one private preferences file, opened through the
 * application context when there is one. Writes use apply, so they return at once and reach disk
 * in the background. A null context or key makes a write do nothing and makes a read return the
 * default.
 */
package vch.qqf.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Key-value storage on one private SharedPreferences file.
 */
public final class QfqPreferencesUtil {

    private static final String PREFS_NAME = "qfq_common_preferences";

    private QfqPreferencesUtil() {
    }

    /**
     * The application context keeps an activity from being held through the preferences.
     * getApplicationContext can return null, and the given context is used then. Both resolve to
     * the same named file.
     */
    private static SharedPreferences prefs(Context context) {
        Context app = context.getApplicationContext();
        return (app != null ? app : context).getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        if (context == null || key == null) {
            return;
        }
        // apply queues the disk write. A read made right after the put in the same process already
        // sees the new value.
        prefs(context).edit().putBoolean(key, value).apply();
    }

    /**
     * False when the key was never stored.
     */
    public static boolean getBoolean(Context context, String key) {
        return getBoolean(context, key, false);
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        if (context == null || key == null) {
            return defValue;
        }
        try {
            return prefs(context).getBoolean(key, defValue);
        } catch (ClassCastException e) {
            return defValue;
        }
    }

    public static void putString(Context context, String key, String value) {
        if (context == null || key == null) {
            return;
        }
        // Putting a null value removes the key, so a later getString returns the default.
        prefs(context).edit().putString(key, value).apply();
    }

    /**
     * The empty string when the key was never stored.
     */
    public static String getString(Context context, String key) {
        return getString(context, key, "");
    }

    public static String getString(Context context, String key, String defValue) {
        if (context == null || key == null) {
            return defValue;
        }
        try {
            return prefs(context).getString(key, defValue);
        } catch (ClassCastException e) {
            return defValue;
        }
    }

    public static void remove(Context context, String key) {
        if (context == null || key == null) {
            return;
        }
        prefs(context).edit().remove(key).apply();
    }
}
