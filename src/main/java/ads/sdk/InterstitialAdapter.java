/*
 * Shows an interstitial or full-screen ad in the given container. Show, click, dismissal and
 * errors go to a non-null callback on the main thread.
 */
package ads.sdk;

import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

/**
 * 插全屏广告
 */
public interface InterstitialAdapter {

    interface AdCallback {
        @MainThread
        void onAdShow();

        @MainThread
        void onAdClicked();

        @MainThread
        void onDismiss();

        @MainThread
        void onError(int code, String message, String channel, String slotId);
    }

    void showInterstitial(ViewGroup container, @NonNull AdCallback callback);
}
