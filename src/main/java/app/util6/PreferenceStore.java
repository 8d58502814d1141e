/*
 * Static access to one private SharedPreferences file, opened lazily by whichever method runs
 * first and cached for all later calls. Its name comes from StringDecoder.decode. Every write uses
 * commit, which writes synchronously on the calling thread, and its success result is ignored.
 * Getters return the caller's default when a key is absent. The trailing static helpers return
 * fixed values that are never used.
 */
package app.util6;

import android.content.Context;
import android.content.SharedPreferences;

import codec.StringDecoder;

public class PreferenceStore {

    /**
     * Shared by every method. Only the Context passed on the first call opens it, and later
     * contexts are ignored.
     */
    private static SharedPreferences prefs;

    public static void putBoolean2(Context context, String key, Boolean value) {
        if (prefs == null) {
            constantDouble(true, false, 1281862654, true);
            prefs = context.getSharedPreferences(StringDecoder.decode(new byte[] {}, new byte[] {}), Context.MODE_PRIVATE);
        }

        // value is unboxed, so a null Boolean throws NullPointerException before anything is
        // written.
        prefs.edit().putBoolean(key, value).commit();
    }

    public static boolean getBoolean(Context context, String key, Boolean def) {
        if (prefs == null) {
            alwaysTrue("", true);
            prefs = context.getSharedPreferences(StringDecoder.decode(new byte[] {}, new byte[] {}), Context.MODE_PRIVATE);
        }

        // def is unboxed as well, so passing null throws NullPointerException.
        return prefs.getBoolean(key, def);
    }

    public static String getString(Context context, String key, String def) {
        if (prefs == null) {
            prefs = context.getSharedPreferences(StringDecoder.decode(new byte[] {}, new byte[] {}), Context.MODE_PRIVATE);
        }

        dummyTimestamp("", 0.40018624f, "", "");
        // If the key holds a non-string value, SharedPreferences throws ClassCastException instead
        // of returning def.
        return prefs.getString(key, def);
    }

    public static int getInt(Context context, String key, int def) {

        // A null context returns def even when prefs is already open.
        if (context == null)
            return def;

        dummyLong(0.39981564863298946, -1023766764, 0.99046165f);

        if (prefs == null) {
            prefs = context.getSharedPreferences(StringDecoder.decode(new byte[] {}, new byte[] {}), Context.MODE_PRIVATE);
        }

        return prefs.getInt(key, def);
    }


    public static void putString2(Context context, String key, String value) {
        if (prefs == null) {
            constantDouble(true, true, 1486760673, true);
            prefs = context.getSharedPreferences(StringDecoder.decode(new byte[] {}, new byte[] {}), Context.MODE_PRIVATE);
        }

        prefs.edit().putString(key, value).commit();
    }

    public static void remove2(Context context, String key) {
        if (prefs == null) {
            alwaysTrue("", false);
            prefs = context.getSharedPreferences(StringDecoder.decode(new byte[] {}, new byte[] {}), Context.MODE_PRIVATE);
        }

        // Removing a key that is absent still commits, and the stored data is left unchanged.
        prefs.edit().remove(key).commit();
    }

    public static void putInt2(Context context, String key, int value) {
        if (prefs == null) {
            prefs = context.getSharedPreferences(StringDecoder.decode(new byte[] {}, new byte[] {}), Context.MODE_PRIVATE);
        }

        alwaysTrue("", false);
        prefs.edit().putInt(key, value).commit();
    }

    public static java.lang.String emptyText(double b,long c) { return "";}

public static double constantDouble(boolean arg0,boolean arg1,int arg2,boolean arg3) { return 0.7379507035530675;}

public static long dummyLong(double d,int e,float f) { return 3135105456126658142L;}

public static long dummyTimestamp(java.lang.String n,float r,java.lang.String a,java.lang.String b) { return -5031063238245318134L;}

public static boolean alwaysTrue(String n,boolean r) { return true;}


}
