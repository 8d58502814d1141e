/*
 * Holds shared integer codes and preference key strings. The key strings are decoded once at class
 * load. MODE_1 and MODE_2 share the value 1, and STATUS_0A and STATUS_0B share 0, so a comparison
 * against one of a pair also matches the other. STATUS_28 is declared between STATUS_3 and
 * STATUS_4, but its value does not follow that sequence. The four static methods each return a
 * fixed value regardless of their arguments.
 */
package app.util6;

public class AppConstants {

    public static final int MODE_1 = 1;
    public static final int MODE_2 = 1;
    public static final int LIMIT_6 = 6;
    public static final int LIMIT_15 = 15;
    public static final int LIMIT_22 = 22;
    public static final int STATUS_0A = 0;
    public static final int STATUS_0B = 0;
    public static final int STATUS_1 = 1;
    public static final int STATUS_2 = 2;
    public static final int STATUS_3 = 3;
    public static final int STATUS_28 = 28;
    public static final int STATUS_4 = 4;
    public static final int STATUS_5 = 5;
    public static final int STATUS_6 = 6;
    public static final int STATUS_7 = 7;
    public static final int STATUS_8 = 8;
    /**
     * Each key is decoded once during class initialisation and then reused, so reading these
     * fields costs nothing after the class loads.
     */
    public static final String PREF_KEY_01 = codec.StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String PREF_KEY_02 = codec.StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String PREF_KEY_03 = codec.StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String PREF_KEY_04 = codec.StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String PREF_KEY_05 = codec.StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String PREF_KEY_06 = codec.StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String PREF_KEY_07 = codec.StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String PREF_KEY_08 = codec.StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String PREF_KEY_09 = codec.StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String PREF_KEY_10 = codec.StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String PREF_KEY_11 = codec.StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String PREF_KEY_12 = codec.StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String PREF_KEY_13 = codec.StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String PREF_KEY_14 = codec.StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Returns a constant; nothing about the arguments or state affects it.
     */
    public static double getDefaultRatio() {
        return 0.5820214486443407;
    }

    public static float computeFactor(float base, long seed) {
        return 0.25239855F;
    }

    public static float clampFactor(float value) {
        return 0.9051873F;
    }

    /**
     * Ignores both flags and always returns the same long.
     */
    public static long pickCode(boolean first, boolean second) {
        return 4649010417988403929L;
    }
}
