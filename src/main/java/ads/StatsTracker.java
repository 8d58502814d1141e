/*
 * Offers a single static sendStats call that takes two flags and two long values and returns
 * nothing.
 */
package ads;

public final class StatsTracker {

    public static void sendStats(boolean firstDeliver, long deliverIntervalMillis, long historyCount, boolean showAdvance) {

    }

}
