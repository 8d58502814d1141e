/*
 * Declares a banner ad that loads into a caller-supplied container, reports show, click, dismiss
 * and error events on the main thread, and is released through destroyBanner.
 */
package ads.sdk;

import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

/**
 * Banner广告提供者接口
 */
public interface BannerAdProvider {

    interface BannerAdListener {
        @MainThread
        void onAdShow();

        @MainThread
        void onAdClicked();

        @MainThread
        void onDismiss();

        @MainThread
        void onError(int code, String msg);
    }

    /**
     * @param container 广告容器
     * @param listener  Banner 广告回调，不能为空
     */
    void loadBanner(ViewGroup container, @NonNull BannerAdListener listener);

    void destroyBanner();
}
