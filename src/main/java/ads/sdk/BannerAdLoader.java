package ads.sdk;

import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

/**
 * Banner广告加载器接口
 */
public interface BannerAdLoader {

    interface BannerListener {
        @MainThread
        void onAdShow();

        @MainThread
        void onAdClicked();

        @MainThread
        void onError(int code, String msg);
    }

    /**
     * @param container 广告容器
     * @param listener  Banner 广告回调，不能为空
     */
    void showBanner(ViewGroup container, @NonNull BannerListener listener ,boolean isSplash);

    /**
     * @param container 广告容器
     * @param listener  Banner 广告回调，不能为空
     */
    void loadBanner(ViewGroup container, @NonNull BannerListener listener);

    void destroyBanner();
}
