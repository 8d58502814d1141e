// Stand-in for the vivo ad SDK (imported as splashad): a plain splash ad.
package splashad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import adparams.SplashParams;

public class SplashAdView {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Activity activity;
    private final SplashAdViewListener listener;
    private boolean destroyed;

    /**
     * The params are ignored here, while the vivo SDK builds its ad request from them.
     */
    public SplashAdView(Activity activity, SplashAdViewListener listener, SplashParams params) {
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * Always succeeds: hands a plain view over as ready, then reports it shown and skipped, in
     * that order.
     */
    public void loadAd() {
        handler.post(() -> {
            if (destroyed) {
                return;
            }
            FrameLayout view = new FrameLayout(activity);
            view.setOnClickListener(v -> listener.onAdClick());
            listener.onAdReady(view);
            listener.onAdShow();
            listener.onAdSkip();
        });
    }

    /** The request carries no price, so the plain ad is worth 0. */
    public int getPrice() {
        return 0;
    }

    public void destroy() {
        destroyed = true;
        handler.removeCallbacksAndMessages(null);
    }
}
