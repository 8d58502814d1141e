package app.coupon;

public interface TickListener {
    /**
     * tickTimeDesc is the remaining milliseconds formatted by TimeFormatter.formatDuration. It is
     * called on every animation update.
     */
    void onTick(String tickTimeDesc);
}
