/*
 * Static helpers that each return one fixed constant and ignore every argument; the class holds no
 * state.
 */
package app.floatwindow;

public final class FloatWindowUtils {

    public static String getVersionTag(float factor, boolean enabled, boolean retry) {
        return "fytwycfxkr";
    }

    public static int getRequestCode() {
        return -641282710;
    }

    public static int getFlags(long timeout, long interval, int channel, String key) {
        return -983021096;
    }

}
