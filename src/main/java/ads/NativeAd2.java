package ads;

import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

/**
 * 原生广告接口
 */
public interface NativeAd2 {

    /**
     * 加载广告
     *
     * @param container 广告容器
     * @param listener  回调监听
     */
    void load(ViewGroup container,@NonNull Listener listener);

    /**
     * 销毁广告
     */
    void destroy();

    /**
     * 原生广告回调
     *
     */
    interface Listener {
        /**
         * 广告展示
		 */
		@MainThread
		void onAdShow();

		/**
		 * 广告点击
		 * <p>
		 * 触发时机：用户点击广告时
		 * <p>
		 * 注意：
         * - 在主线程中回调，可以直接操作UI
         *
         */
		@MainThread
        void onAdClicked();
		
		/**
		 * 广告加载失败/错误
         */
		@MainThread
        void onError(int errorCode, String m1, String m2, String m3);

		@MainThread
		void onDismiss();
	}

}
