// Stand-in for the Sigmob ad SDK (com.sigmob.windad): the reward a finished video earned.
package com.sigmob.windad.rewardVideo;

public class WindRewardInfo {
    public final boolean rewarded;

    public WindRewardInfo(boolean rewarded) {
        this.rewarded = rewarded;
    }
}
