/*
 * Receives the load outcome of one splash request and routes it back to the adapter that started
 * it. Timeouts and load failures end in notifyFailure, and success passes the loaded ad to
 * showLoadedAd unless it is flagged as a duplicate. Load failures are moved to the main thread
 * through LoadFailRunnable.
 */
package app.ads3;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback;

import codec.StringDecoder;
import ads.sdk.SplashAdListener;
import app.util6.ThreadUtils2;

final class SplashLoadCallback implements GMSplashAdLoadCallback {
    final SplashAdAdapter2 adapter;
    final SplashAdListener.SplashCallback callback;

    SplashLoadCallback(SplashAdAdapter2 adapter, SplashAdListener.SplashCallback callback) {
        this.adapter = adapter;
        this.callback = callback;
    }

    public void onAdLoadTimeout() {
        this.adapter.notifyFailure(11100, StringDecoder.decode(new byte[]{}, new byte[]{}), this.callback);
    }

    public void onSplashAdLoadFail(@NonNull AdError error) {
        ThreadUtils2.runOnMainThread(new LoadFailRunnable(this, error));
    }

    public void onSplashAdLoadSuccess() {
        GMSplashAd ad = SplashAdAdapter2.getSplashAd(this.adapter);
        // The ad is read back from the adapter, which still holds the instance show created; a
        // duplicate stops before any display.
        if (DuplicateAdChecker.isDuplicate(ad)) {
            this.adapter.notifyFailure(-1, StringDecoder.decode(new byte[]{}, new byte[]{}), this.callback);
            return;
        }
        this.adapter.showLoadedAd(SplashAdAdapter2.getSplashAd(this.adapter), this.callback);
    }
}
