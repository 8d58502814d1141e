// Stand-in for the Baidu AI-creation SDK (com.baidu.mobads.ai): asked to show a reward ad for the SDK.
package com.baidu.mobads.ai.sdk.api;

public interface RewardAdListener {
    void showRewardAd(RewardCallback callback);
}
