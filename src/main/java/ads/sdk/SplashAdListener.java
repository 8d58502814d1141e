/*
 * show places a splash ad into the container and reports, on the main thread, a click, the show
 * with its placement ID and price, dismissal, a timeout or an error. The three-argument form
 * chooses whether a preloaded ad is tried first. An error may name a fallback channel, which the
 * caller can use to load again.
 */
package ads.sdk;

import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

/**
 * 开屏广告加载器
 * 在容器中加载并展示开屏广告，结果通过 SplashCallback 回调
 */
public interface SplashAdListener {

    interface SplashCallback {
        @MainThread
        void onAdClicked();

        /**
         * 广告展示
         *
         * @param message 广告位ID
         * @param payload 广告价格
         */
        @MainThread
        void onAdShow(String message, String payload);

        /**
         * 广告关闭或跳过
         */
        @MainThread
        void onAdDismiss();

        @MainThread
        void onTimeout();

        /**
         * 加载或展示失败
         *
         * @param nextChannel 可用于重新加载的备用渠道
         */
        @MainThread
        void onError(int errorCode, String message, String nextChannel);
    }

    void show(ViewGroup container, @NonNull SplashCallback callback);

    /**
     * @param useCache 是否优先使用预加载的广告
     */
    void show(ViewGroup container, @NonNull SplashCallback callback, boolean useCache);

    void destroy();
}
