/*
 * Null and whitespace-only text are refused, so "  " fails while " a " passes.
 */
package app.imaging;

import android.text.TextUtils;

/**
 * Decides whether a text typed on the home screen may be sent on as a search.
 */
public class TextChecker {

    /**
     * Accepts any text that still has characters after trimming white space.
     */
    public static boolean check(String text) {
        return text != null && !TextUtils.isEmpty(text.trim());
    }
}
