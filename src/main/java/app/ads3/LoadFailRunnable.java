/*
 * Moves a failed splash load onto the main thread and reports it through the owning adapter's
 * failure path.
 */
package app.ads3;

import com.bytedance.msdk.api.AdError;

import codec.StringDecoder;

final class LoadFailRunnable implements Runnable {
    private final SplashLoadCallback loadCallback;
    private final AdError error;

    LoadFailRunnable(SplashLoadCallback outer, AdError err) {
        this.loadCallback = outer;
        this.error = err;
    }

    public void run() {
        String format = StringDecoder.decode(new byte[]{}, new byte[]{});
        // The format receives the SDK error code and message, in that order.
        String message = String.format(format, this.error.code, this.error.message);
        SplashLoadCallback cb = this.loadCallback;
        // Reaches the adapter and the caller's callback through the SplashLoadCallback that
        // created this runnable.
        cb.adapter.notifyFailure(11100, message, cb.callback);
    }
}
