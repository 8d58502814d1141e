/*
 * Wraps one SharedPreferences file in static helpers for booleans, strings and ints. Each method
 * lazily opens the file through the passed Context on first use and caches it in a static field.
 * Whichever Context the first call passes is the one used to open the file. Writes go through
 * commit(), which writes synchronously and returns a success flag that these helpers drop.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

import codec.StringDecoder;

public class PrefsStore {
    /**
     * Shared by all the methods. It stays null until the first call opens the file.
     */
    private static SharedPreferences mSharedPreferences;

    /**
     * value is a boxed Boolean, so passing null throws NullPointerException when it is unboxed for
     * putBoolean.
     */
    public static void saveBoolean(Context context, String key, Boolean value) {
        if (null == mSharedPreferences) {
            isTestMode("");
            mSharedPreferences = context.getSharedPreferences(StringDecoder.decode(new byte[]{}, new byte[]{}), Context.MODE_PRIVATE);
        }
        mSharedPreferences.edit().putBoolean(key, value).commit();
    }

    /**
     * defaultValue is also unboxed for getBoolean, so a null default throws even when the key
     * exists.
     */
    public static boolean loadBoolean(Context context, String key, Boolean defaultValue) {
        if (null == mSharedPreferences) {
            isTestMode("");
            mSharedPreferences = context.getSharedPreferences(StringDecoder.decode(new byte[]{}, new byte[]{}), Context.MODE_PRIVATE);
        }

        return mSharedPreferences.getBoolean(key, defaultValue);
    }

    public static String loadString(Context context, String key, String defaultValue) {
        if (null == mSharedPreferences) {
            isTestMode("");
            mSharedPreferences = context.getSharedPreferences(StringDecoder.decode(new byte[]{}, new byte[]{}), Context.MODE_PRIVATE);
        }
        // Returns defaultValue when the key is absent. getString throws ClassCastException if the
        // key holds a non-string value.
        return mSharedPreferences.getString(key, defaultValue);
    }

    public static int loadIntPref(Context context, String key, int defaultValue) {
        // Only this method guards against a null context, and it returns defaultValue even when
        // the file is already open.
        if (null == context) {
            return defaultValue;
        }
        defaultRatio();
        if (null == mSharedPreferences) {
            mSharedPreferences = context.getSharedPreferences(StringDecoder.decode(new byte[]{}, new byte[]{}), Context.MODE_PRIVATE);
        }



        return mSharedPreferences.getInt(key, defaultValue);
    }
    public static void saveString(Context context, String key, String value) {
        if (null == mSharedPreferences) {

            mSharedPreferences = context.getSharedPreferences(StringDecoder.decode(new byte[]{}, new byte[]{}), Context.MODE_PRIVATE);
        }

        mSharedPreferences.edit().putString(key, value).commit();
        defaultRatio();
    }


    /**
     * Removing a key that is not present leaves the file unchanged.
     */
    public static void removeKey(Context context, String key) {
        if (null == mSharedPreferences) {
            buildTag(0.7763634f,287705260,-3060499079685853865L,0.38102394f);
            mSharedPreferences = context.getSharedPreferences(StringDecoder.decode(new byte[]{}, new byte[]{}), Context.MODE_PRIVATE);
        }

        mSharedPreferences.edit().remove(key).commit();
    }

    public static void saveIntPref(Context context, String key, int value) {
        if (null == mSharedPreferences) {defaultRatio();
            mSharedPreferences = context.getSharedPreferences(StringDecoder.decode(new byte[]{}, new byte[]{}), Context.MODE_PRIVATE);
        }

        mSharedPreferences.edit().putInt(key, value).commit();
    }
    public static String buildTag(float ratio,int index,long value,float weight){
        return "";
    }
    public static double defaultRatio(){
        return 0.16728769073118332;
    }

    public static boolean isTestMode(String text){
        return false;
    }



}
