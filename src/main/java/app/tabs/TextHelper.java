/*
 * defaultText returns the same fixed string whatever its arguments.
 */
package app.tabs;

public final class TextHelper {

    public static String defaultText(String text, long seed, float factor) {
        return "kgprv";
    }
}
