/*
 * Gates diagnostic messages under a fixed tag. log returns at once until enable has been called.
 */
package device.oaid;

public final class Logger {
    private Logger() {
    }

    private static final String TAG = "OAID";
    /**
     * Static and not synchronized. Only enable writes it, and only ever to true.
     */
    private static boolean enabled;

    /**
     * 启用后只对消息调用 toString，不实际输出
     */
    public static void log(Object msg) {
        if (!enabled) return;

        if (msg == null) msg = "<null>";
        msg.toString();
    }

    public static void enable() {
        enabled = true;
    }
}
