/*
 * Declares a reward ad that takes separate show and close listeners; the show listener's onAdShow
 * is generic, passing a caller-chosen type, and its events arrive on the main thread.
 */
package ads.sdk;

import androidx.annotation.MainThread;

/**
 * 激励广告监听器接口
 */
public interface RewardAdListener {

    interface RewardShowListener {
        @MainThread
        <T >void  onAdShow(T type);
        @MainThread
        void onAdClicked();
        @MainThread
        void onError(int code, String e);
    }

    interface RewardCloseListener {
        void onRewardClose();
    }

    void setCloseListener(RewardAdListener.RewardCloseListener closeListener);

    void setShowListener(RewardAdListener.RewardShowListener clickListener);
}
