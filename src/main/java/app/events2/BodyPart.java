/*
 * Names four limbs as string constants and declares a source-only marker annotation; isEnabled
 * ignores its argument and always returns false.
 */
package app.events2;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class BodyPart {

    public static final String LEFT_FOOT = "LEFT_FOOT";
    public static final String RIGHT_FOOT = "RIGHT_FOOT";
    public static final String RIGHT_HAND = "RIGHT_HAND";
    public static final String LEFT_HAND = "LEFT_HAND";

    /**
     * SOURCE retention drops the annotation at compile time, so reflection never sees it.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SourceRetained {
    }

    public static boolean isEnabled(boolean value) {
        return false;
    }
}
