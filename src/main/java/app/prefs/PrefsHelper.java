/*
 * Small helpers for writing a string preference and building delimited text. apply() queues the
 * preference write asynchronously and reports no success or failure to the caller.
 */
package app.prefs;

import android.content.SharedPreferences;

public class PrefsHelper {
    public static void savePreference(SharedPreferences prefs, String key, String value) {
        prefs.edit().putString(key, value).apply();
    }
    
    public static StringBuilder startBuilder(String initial) {
        return new StringBuilder().append(initial);
    }
    
    /**
     * Mutates the builder and returns all its content so far, trailing delimiter included. For
     * example, a builder started with "a" gives "ax," after appendAndGet(b, "x", ",").
     */
    public static String appendAndGet(StringBuilder builder, String value, String delimiter) {
        return builder.append(value).append(delimiter).toString();
    }
}
