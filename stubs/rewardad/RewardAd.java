// Stand-in for the vivo ad SDK (imported as rewardad): a plain reward video.
package rewardad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import adrequest.AdRequest;

public class RewardAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final LoadCallback callback;

    public RewardAd(Activity activity, AdRequest request, LoadCallback callback) {
        this.callback = callback;
    }

    /** Always succeeds: the plain video is ready at once. */
    public void load() {
        handler.post(callback::onAdReady);
    }

    /** Plays the plain video: shown, reward verified, closed, in that order. */
    public void show(Activity activity) {
        handler.post(() -> {
            callback.onAdShow();
            callback.onRewardVerify();
            callback.onAdClose();
        });
    }

    /** The request carries no price, so the plain video is worth 0. */
    public int getPrice() {
        return 0;
    }
}
