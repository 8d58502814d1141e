/*
 * Two static methods with empty bodies that take message and timing values and do nothing.
 */
package app.network;

public final class Tracer {

    public static void logLine(String tmpMessage) {
    }

    public static void recordTiming(double rate, int slot, long stamp) {
    }

}
