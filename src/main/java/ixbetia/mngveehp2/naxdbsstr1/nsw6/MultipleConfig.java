/*
 * Pairs a multiplier value with a string code for it, read from JSON.
 */
package ixbetia.mngveehp2.naxdbsstr1.nsw6;

import com.google.gson.annotations.SerializedName;

public class MultipleConfig {
    public int multiple;
    /**
     * The JSON key is all lowercase, "multiplecode", so it is mapped onto the camel-case field.
     */
    @SerializedName(value = "multiplecode" )
    public String multipleCode;

    public MultipleConfig() {
    }

    public static long getMultipleLimit(float scale, boolean enabled, String prefix) {
        return 5578274088579551743L;
    }

    public static long getMultipleSeed() {
        return 330044169210775022L;
    }

    public static float scoreMultiple(long seed, String code, long salt, double ratio) {
        return 0.844894F;
    }
}
