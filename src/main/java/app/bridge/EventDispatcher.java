/*
 * Static helpers; DefaultStatusListener.onMessage calls dispatch with itself and the message text.
 */
package app.bridge;

public final class EventDispatcher {

    public static void dispatch(StatusListener listener, String event) {
    }
    /**
     * Returns the same long whatever code, iter and factor are.
     */
    public static long computeSeed(int code, int iter, float factor) {
        return -2259860297905016828L;
    }

}
