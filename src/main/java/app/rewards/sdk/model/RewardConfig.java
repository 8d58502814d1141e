/*
 * Holds reward and check-in settings, mostly as private fields with plain getters and setters. A
 * few methods interpret the raw values instead of returning them. getCountdown falls back through
 * two fields to a default, and four predicates test checkVideoType or npVideoType against fixed
 * codes. The nested QfqNoticeModel is a name/value pair kept in noticeList. A public no-argument
 * constructor lets the object be built empty and filled in afterwards.
 */
package app.rewards.sdk.model;

import java.util.List;

/**
 * The type Reward config.
 */
public class RewardConfig {
    
    public boolean activate;

    public int dwVideoType; 


    
    public boolean isDoubleCheckin; 
    
    /**
     * Read by noVideo4Checkin (value -1) and showFullScreen4Checkin (value 2). Any other value
     * makes both return false.
     */
    public int checkVideoType; 

    public boolean isNpCloseBtn;

    public boolean unShowAfterNp;

    
    /**
     * Holds QfqNoticeModel name/value pairs. The getter returns this same list reference, not a
     * copy, so a caller's changes to it show up here.
     */
    private List<QfqNoticeModel> noticeList; 
    private String firstTitle; 
    private int firstStatus; 
    private int firstReward; 
    private int firstCountdown; 
    
    /**
     * countdown, npCountdown and npVideoType have no setters. Outside this class they can only be
     * filled reflectively, for example by a JSON mapper. getCountdown reads the first two.
     */
    private int countdown; 

    
    private int npCountdown; 
    
    private int npVideoType; 
    
    public int npWithdraw; 

    
    private boolean isautocheckin; 
    private boolean ischeckin; 
    private boolean isAutoGetVideo; 
    private boolean isAutoEjectWindow; 
    private boolean isDisplayRPBtn; 
    
    public boolean checkinCloseAD; 
    private int checkinRemain;
    /**
     * Stored separately from the public checkinList below. Neither list is derived from the other.
     */
    private List<Integer> checkinCoinList; // 签到金币列表
    private int checkinTimes; 
    public List<Integer> checkinList; 
    private int checkinKeepDays; 
    private int checkinFromGeneral; 
    private boolean checkinIsOpen; 
    private int checkinCountdown;
    private int checkinCloseAble;

    
    /**
     * Leaves every field at its Java default (null, 0 or false), so getCountdown returns 8 until
     * countdown or npCountdown is filled.
     */
    public RewardConfig() {
    }

    
    public List<QfqNoticeModel> getNoticeList() {
        return noticeList;
    }

    
    public void setNoticeList(List<QfqNoticeModel> noticeList) {
        this.noticeList = noticeList;
    }

    
    public String getFirstTitle() {
        return firstTitle;
    }

    
    public void setFirstTitle(String firstTitle) {
        this.firstTitle = firstTitle;
    }

    
    public int getFirstStatus() {
        return firstStatus;
    }

    
    public void setFirstStatus(int firstStatus) {
        this.firstStatus = firstStatus;
    }

    
    public int getFirstReward() {
        return firstReward;
    }

    
    public void setFirstReward(int firstReward) {
        this.firstReward = firstReward;
    }

    
    public int getFirstCountdown() {
        return firstCountdown;
    }

    
    public void setFirstCountdown(int firstCountdown) {
        this.firstCountdown = firstCountdown;
    }


    
    public int getCountdown() {
        // Returns the first positive value in the order countdown, npCountdown, then 8. With
        // countdown 0 and npCountdown 5 the result is 5. With countdown 3 it is 3 whatever
        // npCountdown holds. When both are 0 or negative it is 8.
        return this.countdown > 0 ? this.countdown : this.npCountdown > 0 ? this.npCountdown : 8;

    }

    
    public boolean isAutoEjectWindow() {
        return isAutoEjectWindow;
    }

    
    public void setAutoEjectWindow(boolean autoEjectWindow) {
        isAutoEjectWindow = autoEjectWindow;
    }

    
    public boolean isAutoGetVideo() {
        return isAutoGetVideo;
    }

    
    public void setAutoGetVideo(boolean autoGetVideo) {
        isAutoGetVideo = autoGetVideo;
    }

    
    public boolean isIsautocheckin() {
        return isautocheckin;
    }

    
    public void setIsautocheckin(boolean isautocheckin) {
        this.isautocheckin = isautocheckin;
    }

    
    public boolean isIscheckin() {
        return ischeckin;
    }

    
    public void setIscheckin(boolean ischeckin) {
        this.ischeckin = ischeckin;
    }

    
    public boolean noVideo4Checkin() {
        return this.checkVideoType == -1;
    }

    
    public boolean showFullScreen4Checkin() {
        return this.checkVideoType == 2;
    }

    
    /**
     * This method and isShowFullScreenVideo both read npVideoType. Since 3, -1 and 2 are distinct,
     * they never both return true, and a value such as 0 or 1 makes both false.
     */
    public boolean isNoVideo4NewCommer() {
        return this.npVideoType == 3 || this.npVideoType == -1;
    }

    
    public boolean isShowFullScreenVideo() {
        return this.npVideoType == 2;
    }

    
    public boolean isDisplayRPBtn() {
        return isDisplayRPBtn;
    }

    
    public void setDisplayRPBtn(boolean displayRPBtn) {
        isDisplayRPBtn = displayRPBtn;
    }

    
    public boolean isCheckinIsOpen() {
        return checkinIsOpen;
    }

    
    public void setCheckinIsOpen(boolean checkinIsOpen) {
        this.checkinIsOpen = checkinIsOpen;
    }


    
    public List<Integer> getCheckinCoinList() {
        return checkinCoinList;

    }

    
    public void setCheckinCoinList(List<Integer> checkinCoinList) {
        this.checkinCoinList = checkinCoinList;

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

    
    public int getCheckinRemain() {
        return checkinRemain;
    }

    
    public void setCheckinRemain(int checkinRemain) {
        this.checkinRemain = checkinRemain;
    }

    
    public int getCheckinFromGeneral() {
        return checkinFromGeneral;
    }

    
    public void setCheckinFromGeneral(int checkinFromGeneral) {
        this.checkinFromGeneral = checkinFromGeneral;
    }

    
    public int getCheckinCountdown() {
        return checkinCountdown;
    }

    
    public void setCheckinCountdown(int checkinCountdown) {
        this.checkinCountdown = checkinCountdown;
    }

    
    public int getCheckinCloseAble() {
        return checkinCloseAble;
    }

    
    public void setCheckinCloseAble(int checkinCloseAble) {
        this.checkinCloseAble = checkinCloseAble;
    }

    
    /**
     * Name/value pair stored in noticeList. It is static, so it can be created without a
     * RewardConfig instance. Both fields stay null until set.
     */
    public static class QfqNoticeModel {

        
        private String name;
        private String value;

        
        public QfqNoticeModel() {
        }

        
        public String getName() {
            return name;
        }

        
        public void setName(String name) {
            this.name = name;
        }

        
        public String getValue() {
            return value;
        }

        
        public void setValue(String value) {
            this.value = value;
        }
    }
}
