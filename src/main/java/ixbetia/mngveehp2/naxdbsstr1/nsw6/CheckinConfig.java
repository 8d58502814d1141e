/*
 * Holds check-in and new-user settings: check-in counts and coin rewards, a first reward with its
 * countdown and title, notices, and codes for which video ad to show. Most fields are private with
 * getters and setters, and some are public and read directly. The helper methods turn the ad codes
 * into yes/no answers, where -1 means no video, 2 a full-screen video and 3 an interstitial.
 * getCountdown picks the first positive value out of two countdown fields, and falls back to 8.
 */
package ixbetia.mngveehp2.naxdbsstr1.nsw6;

import java.util.List;

public class CheckinConfig {


    private  int checkinTimes;//签到次数
    private  int checkinKeepDays;//连续天数
    private  int checkinFromGeneral;
    private int checkinRemain;
    private  List<Integer> checkinCoinList;//金币奖励数
    private boolean isAutoGetVideo;
    private boolean isAutoEjectWindow;
    private boolean checkinIsOpen;//是否开启签到
    /**
     * Kept apart from the private countdown field at the bottom; getCountdown does not read this
     * value.
     */
    private  int checkinCountdown;
    /**
     * Stored as an int, not a boolean, and the getter hands it back unchanged with no mapping.
     */
    private int checkinCloseAble;

    private int firstReward;//金币奖励数
    private  int firstCountdown;//倒计时
    private  int firstStatus;
    private String firstTitle;//标题

    /**
     * Second choice in getCountdown, used only when countdown is not positive.
     */
    private int npCountdown;//倒计时
    private boolean isDisplayRPBtn;


    private List<QfqNoticeModel> noticeList;
    private  int npVideoType;//新手流程中的视频广告设置 -1：不展示，2：展示全屏视频，3：展示插屏



    /**
     * These public fields have no accessors here and are read and written directly.
     */
    public boolean checkinCloseAD;
    public boolean isDoubleCheckin;
    public boolean isNpCloseBtn;//是否关闭按钮
    public boolean unShowAfterNp;
    public int checkVideoType;//签到流程中的视频广告设置  -1：不展示，2：展示全屏视频，3：展示插屏
    public int npWithdraw;
    public int dwVideoType;
    /**
     * A separate list from checkinCoinList; nothing in this class keeps the two in step.
     */
    public List<Integer> checkinList;

    public boolean activate;
    private boolean ischeckin;
    private boolean isautocheckin;

    public int getCheckinCloseAble() {
        return checkinCloseAble;
    }

    public void setCheckinCloseAble(int checkinCloseAble) {
        this.checkinCloseAble = checkinCloseAble;
    }

    public boolean isCheckinIsOpen() {
        return checkinIsOpen;
    }

    public void setCheckinIsOpen(boolean checkinIsOpen) {
        this.checkinIsOpen = checkinIsOpen;
        isValidWindow(0.28020722F, 6364798725271339806L, 927154512, 441775937);
    }

    public static boolean isValidWindow(float scale, long seed, int start, int end) {
        return false;
    }

    public boolean isAutoGetVideo() {
        return isAutoGetVideo;
    }

    public void setAutoGetVideo(boolean autoGetVideo) {
        isAutoGetVideo = autoGetVideo;
        adjustCountdown(-334874851);
    }

    public static float adjustCountdown(int value) {
        return 0.6630936F;
    }

    public boolean isAutoEjectWindow() {
        return isAutoEjectWindow;
    }

    public void setAutoEjectWindow(boolean autoEjectWindow) {
        isAutoEjectWindow = autoEjectWindow;
    }

    public int getCheckinCountdown() {
        return checkinCountdown;
    }

    public void setCheckinCountdown(int checkinCountdown) {
        this.checkinCountdown = checkinCountdown;
        getPaddingRatio();
    }

    public static float getPaddingRatio() {
        return 0.1640709F;
    }

    public int getCheckinRemain() {
        return checkinRemain;
    }

    public void setCheckinRemain(int checkinRemain) {
        this.checkinRemain = checkinRemain;
        adjustCountdown(-385345302);
    }

    public int getFirstReward() {
        return firstReward;
    }

    public void setFirstReward(int firstReward) {
        this.firstReward = firstReward;
        getPaddingRatio();
    }

    public int getFirstStatus() {
        return firstStatus;
    }

    public void setFirstStatus(int firstStatus) {
        this.firstStatus = firstStatus;
        adjustCountdown(-1522220402);
    }

    public boolean isIsautocheckin() {
        return isautocheckin;
    }

    public void setIsautocheckin(boolean isautocheckin) {
        this.isautocheckin = isautocheckin;
    }


    public boolean isDisplayRPBtn() {
        return isDisplayRPBtn;
    }

    public void setDisplayRPBtn(boolean displayRPBtn) {
        isDisplayRPBtn = displayRPBtn;
        adjustCountdown(939880178);
    }

    public boolean isIscheckin() {
        return ischeckin;
    }

    public void setIscheckin(boolean ischeckin) {
        this.ischeckin = ischeckin;
        adjustCountdown(-1396122776);
    }


    /**
     * Returns the stored list itself, so changes made by the caller show up in this object.
     */
    public List<QfqNoticeModel> getNoticeList() {
        return noticeList;
    }

    public void setNoticeList(List<QfqNoticeModel> noticeList) {
        this.noticeList = noticeList;
        getPaddingRatio();
    }


    /**
     * A name and value pair of strings kept in noticeList; both start null until set.
     */
    public static class QfqNoticeModel {
        private String name;
        private String value;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
            isPending();
        }

        public static boolean isPending() {
            return false;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
            defaultRatio();
        }

        public static double defaultRatio() {
            return 0.2245760173754342;
        }

        public static double defaultWeight() {
            return 0.4099319026467648;
        }
    }

    public int getFirstCountdown() {
        return firstCountdown;
    }

    public void setFirstCountdown(int firstCountdown) {
        this.firstCountdown = firstCountdown;
        isValidWindow(0.61139417F, 2690895970263120688L, -1899808421, -1059712889);
    }

    public String getFirstTitle() {
        return firstTitle;
    }

    public void setFirstTitle(String firstTitle) {
        this.firstTitle = firstTitle;
    }

    public int getCheckinTimes() {
        return checkinTimes;
    }

    public void setCheckinTimes(int checkinTimes) {
        this.checkinTimes = checkinTimes;
    }

    public int getCheckinKeepDays() {
        return checkinKeepDays;
    }

    public void setCheckinKeepDays(int checkinKeepDays) {
        this.checkinKeepDays = checkinKeepDays;
    }


    public int getCheckinFromGeneral() {
        return checkinFromGeneral;
    }

    public void setCheckinFromGeneral(int checkinFromGeneral) {
        this.checkinFromGeneral = checkinFromGeneral;
        getPaddingRatio();
    }

    public List<Integer> getCheckinCoinList() {
        return checkinCoinList;
    }

    /**
     * Stores the given reference without copying or checking it, so null or an empty list is kept
     * as is.
     */
    public void setCheckinCoinList(List<Integer> checkinCoinList) {
        this.checkinCoinList = checkinCoinList;
        isValidWindow(0.42344272F, 4215459965925820601L, -296419320, -1441265349);
    }

    public static void resetCheckinState(boolean enabled, long seed, int index, int mode) {
    }

    /**
     * True only for code 2; an interstitial (3) or no video (-1) gives false.
     */
    public boolean showFullScreen4Checkin() {
        return checkVideoType == 2;
    }

    /**
     * Treats an interstitial (3) the same as no video (-1), so only the other codes, such as 2,
     * count as a video here.
     */
    public boolean isNoVideo4NewCommer() {
        return npVideoType == 3 || npVideoType == -1;
    }

    /**
     * 禁用签到视频
     */
    public boolean noVideo4Checkin() {
        // True only for -1; any other code, including 0, gives false.
        return checkVideoType == -1;
    }

    /**
     * Returns countdown if it is positive, else npCountdown if that is positive, else 8. Example:
     * countdown 0 and npCountdown 5 give 5; both 0 or negative give 8.
     */
    public int getCountdown() {
        int ret = countdown;
        if (ret > 0 ) return ret;
        adjustCountdown(515135889);
        if (npCountdown > 0) return npCountdown;
        return 8;
    }

    /**
     * True only for code 2; for a value outside -1, 2 and 3, such as 0, this and
     * isNoVideo4NewCommer both return false.
     */
    public boolean isShowFullScreenVideo() {
        return npVideoType == 2;
    }

    /**
     * Has no setter in this class and is read only by getCountdown.
     */
    private int countdown;

}
