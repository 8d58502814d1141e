package ads;

import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

/**
 * 插屏广告接口
 */
public interface InterstitialAd {

    /**
     * 加载广告
     *
     * @param container 广告容器
     * @param listener  广告事件监听器
     */
    void load(ViewGroup container, @NonNull Listener listener);

	/**
     * 销毁广告
     */
    void destroy();
    
	/**
     * 广告回调接口
     */
	interface Listener {
        /**
         * 广告点击
         */
		@MainThread
        void onAdClicked();
        
		/**
         * 广告超时
         */
        void onTimeout();

		/**
         * 广告错误
         * @param errorCode 错误码
         * @param errorMsg 错误消息
         */
		@MainThread
        void onAdAer(String errorCode,String errorMsg);

		@MainThread
        void onAdError(int code,String message,String detail);

		/**
         * 广告关闭
         */
		@MainThread
        void onAdClose();
    }

	void show(ViewGroup container, @NonNull Listener listener,boolean t);

}
