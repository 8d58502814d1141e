/*
 * Declares the rewarded-ad module contract: an ad is loaded with a Context and PageConfig, shown
 * in an Activity, then driven through Activity-style lifecycle callbacks. The string getters
 * expose its slot, placement, key and related metadata.
 */
package ads.sdk;

import android.app.Activity;
import android.content.Context;

import ui.config.PageConfig;

/**
 * RewardAdProvider: 激励广告加载 / 展示 / 生命周期回调
 */
public interface RewardAdProvider extends SdkModule {
    @Override
    String getName();

    // 加载 reward ad
    void loadRewardAd(Context context, PageConfig request);
    
    // 展示 reward
    void showRewardAd(Activity activity);
    void onRewardStart(Activity activity);

    void onRewardStop(Activity activity);

    void onRewardPause(Activity activity);

    void onRewardResume(Activity activity);

    void onRewardCreate(Activity activity);

    void onRewardDestroy(Activity activity);

    void onRewardClose(Activity activity);

    void onRewardReady(Activity activity);

    String getRewardSlot();

    String getRewardType();

    String getRewardStatus();

    String getRewardCode();

    String getRewardUnit();

    String getRewardPlacement();

    String getRewardTitle();

    String getRewardValue(String url);

    /**
     * Returns a raw Class, so callers get no compile-time type for the activity it names.
     */
    Class getActivityClass();

    String getRewardSource();

    String getRewardKey();
}
