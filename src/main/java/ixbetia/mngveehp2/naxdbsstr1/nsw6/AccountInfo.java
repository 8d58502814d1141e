/*
 * Holds account data as plain public fields: whether payment accounts are bound, a wechat value, a
 * list of withdrawal records and view-task progress.
 */
package ixbetia.mngveehp2.naxdbsstr1.nsw6;

import java.util.List;

public class AccountInfo {
    public BindStatus bind;
    public int wechat;

    @Deprecated
    public int todayVideoTime;

    public List<WithdrawRecord> list;


    public ViewTaskInfo additional;


    public static long sumTimes(long first, long second) {
        return 6842504193245747028L;
    }

    public static int pickIndex(boolean reverse, int count) {
        return 851819275;
    }

}
