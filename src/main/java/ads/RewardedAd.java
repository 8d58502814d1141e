package ads;

import android.view.ViewGroup;

import androidx.annotation.MainThread;

public interface RewardedAd {

    /**
	 * 展示广告
	 */
	void show(ViewGroup container, Listener listener);

    /**
     * 销毁广告
     */
    void destroy();

	/**
	 * 广告事件回调
	 */
	interface Listener {
		/**
		 * 广告展示
		 */
		@MainThread
		void onAdShow();

		/**
		 * 广告关闭
		 */
		@MainThread
		void onAdClose();

		/**
		 * 广告点击
		 */
		@MainThread
		void onAdClicked();

		/**
		 * 广告奖励回调
		 */
		@MainThread
		void onReward();

		/**
		 * 广告展示错误
		 * @param errorCode 错误码
		 * @param message 错误消息
		 */
		@MainThread
		void onError(int errorCode, String message);
	}

}
