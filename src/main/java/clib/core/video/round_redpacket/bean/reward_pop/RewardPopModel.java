/*
 * Serializable holder for one reward popup: a reward text, a flag for whether to show a reward
 * tip, an integer amount and two position coordinates. Each setter returns the same instance, so
 * calls can be chained. The two position fields have no accessors, and nothing in this class
 * assigns them.
 */
package clib.core.video.round_redpacket.bean.reward_pop;

import java.io.Serializable;

public class RewardPopModel implements Serializable {

    private String rewardStr;
    private boolean needShowRewardTip;
    private int yuanBao;
    private int yuanBaoPosX;
    private int yuanBaoPosY;

    public String getRewardStr() {
        return rewardStr;
    }

    public int getYuanBao() {
        return yuanBao;
    }

    public boolean isNeedShowRewardTip() {
        return needShowRewardTip;
    }

    /**
     * Returns this so setters can be chained, e.g. new
     * RewardPopModel().setRewardStr(s).setNeedShowRewardTip(true).setYuanBao(5) builds one filled
     * model in one expression.
     */
    public RewardPopModel setNeedShowRewardTip(boolean needShowRewardTip) {
        this.needShowRewardTip = needShowRewardTip;
        getTag(false, true, -4739910446999541886L);
        return this;
    }

    public RewardPopModel setRewardStr(String rewardStr) {
        this.rewardStr = rewardStr;
        getTag(false, false, -5585132529809603075L);
        return this;
    }

    public RewardPopModel setYuanBao(int yuanBao) {
        this.yuanBao = yuanBao;
        getMarker();
        return this;
    }

    public static long getMarker() {
        return 2017022110016129465L;
    }

    public static String getTag(boolean b, boolean b1, long l) {
        return "vhnxhgkgp";
    }
}
