/*
 * Wraps the platform Base64 codec with the NO_WRAP flag, so encoded text is one unbroken line.
 * Null input gives an empty result instead of reaching the codec.
 */
package vch.qqf.common.utils;

import android.util.Base64;

/**
 * Base64 without line breaks.
 */
public final class Base64Utils {

    private Base64Utils() {
    }

    /**
     * Decodes Base64 text to bytes; null gives an empty array.
     */
    public static byte[] decode(String text) {
        if (text == null) {
            return new byte[0];
        }
        // NO_WRAP on decode matches what encode writes. Malformed text is passed straight to the
        // platform decoder, which throws IllegalArgumentException.
        return Base64.decode(text, Base64.NO_WRAP);
    }

    /**
     * Encodes bytes as one line of Base64; null gives the empty string.
     */
    public static String encode(byte[] data) {
        if (data == null) {
            return "";
        }
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }
}
