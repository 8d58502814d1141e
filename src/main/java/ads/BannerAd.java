package ads;

import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

public interface BannerAd {

    /**
     * 加载广告
     */
    void load(ViewGroup container,@NonNull Listener listener);

    /**
     * 销毁广告
     */
    void destroy();

    /**
     * Banner广告回调
     *
     */
    interface Listener {
        @MainThread
        void onAdShow();

        /**
         * 广告点击
		 * <p>
		 * 触发时机：用户点击广告时
		 * <p>
		 * 注意：
         * - 在主线程中回调，可以直接操作UI
		 */
        @MainThread
        void onAdClicked();

        @MainThread
        void onDismiss();
		
		/**
         * 广告加载失败/错误
         *
         * @param errorCode 错误码
         * @param message   错误消息
         */
		@MainThread
        void onError(int errorCode, String message);
    }
}
