/*
 * Offers a static log method whose body is empty, so calls have no effect.
 */
package app.events2;

public final class EventLogger {

    public static void log(String tag, long d, String msg, boolean force) {
    }
}
