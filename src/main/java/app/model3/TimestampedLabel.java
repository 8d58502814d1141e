/*
 * Pairs a label with its creation time in epoch milliseconds, stamped by create from
 * System.currentTimeMillis at call time.
 */
package app.model3;

public class TimestampedLabel {
    public String label;
    public long createdAt;

    public static TimestampedLabel create(final String label) {
        final TimestampedLabel item = new TimestampedLabel();
        item.label = label;
        item.createdAt = System.currentTimeMillis();

        return item;
    }
}
