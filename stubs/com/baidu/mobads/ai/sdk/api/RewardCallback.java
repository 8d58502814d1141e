// Stand-in for the Baidu AI-creation SDK (com.baidu.mobads.ai): tells the SDK whether the reward was earned.
package com.baidu.mobads.ai.sdk.api;

public interface RewardCallback {
    void onReward(boolean rewarded);
}
