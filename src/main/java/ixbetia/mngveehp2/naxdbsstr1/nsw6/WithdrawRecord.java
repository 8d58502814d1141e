/*
 * Describes one withdrawal entry: coin amount, what remains, the supported payout platforms and
 * view-task progress, plus three deprecated fields.
 */
package ixbetia.mngveehp2.naxdbsstr1.nsw6;

import com.google.gson.annotations.SerializedName;

/**
 * 提现记录
 */
public class WithdrawRecord {
    public int coin;
    @Deprecated
    public boolean isMeetViewCount;
    @Deprecated
    public int status;
    public int remain;
    @Deprecated
    public String message;
    /**
     * 提现平台支持
     */
    @SerializedName(value = "drawtypesupport" )
    public PlatformSupport withdrawPlatform;

    public ViewTaskInfo additional;


    public static int parseCoinCode(long seed, int index, String prefix) {
        return 384929473;
    }
}
