// Stand-in for the vivo ad SDK (imported as rewardad): events of a reward video.
package rewardad;

import adrequest.AdErrorInfo;

public interface LoadCallback {
    void onAdReady();

    void onAdShow();

    void onAdClose();

    void onAdError(AdErrorInfo error);

    void onAdClick();

    void onRewardVerify();
}
