/*
 * Declares a splash ad loaded into a container that reports show, close, finish, click and errors
 * on the main thread, and is released through destroySplash.
 */
package ads.sdk;

import android.view.ViewGroup;

import androidx.annotation.MainThread;

/**
 * 开屏广告提供者接口
 */
public interface SplashAdProvider {

    interface SplashAdListener {
        @MainThread
        void onAdShow();

        @MainThread
        void onAdClose();

        @MainThread
        void onSplashFinish();

        @MainThread
        void onAdClicked();

        @MainThread
        void onError(int code, String msg);
    }

    void loadSplash(ViewGroup adContainer, SplashAdListener listener);

    void destroySplash();
}
