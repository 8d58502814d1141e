// Stand-in for the Baidu AI-creation SDK (com.baidu.mobads.ai): holds the app's reward-ad listener.
package com.baidu.mobads.ai.sdk.api;

/**
 * The listener is kept for the whole process. The stand-in's AI page offers nothing that earns a
 * reward, so it never asks for one.
 */
public class BDAIManager {
    private static volatile RewardAdListener rewardListener;

    public void setRewardListener(RewardAdListener listener) {
        rewardListener = listener;
    }
}
