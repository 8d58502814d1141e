/*
 * Holds the newcomer-gift and 7-day check-in settings as public fields that Gson fills from the
 * server's JSON, plus a few getters and two checks built from them. Any key missing from the JSON
 * leaves its field at the Java default (false, 0 or null), so both lists can be null. The two
 * derived checks combine several fields: isAvailable reads the red-packet claim count and its
 * wait, and canShowPopup reads today's check-in state and the popups left.
 */
package model;

import java.util.List;

/**
 * The newcomer and check-in settings answered by {@code Home/GetCheckinSetting}, read with Gson,
 * so each field name is its JSON key. Held by NewcomerManager and read by the newcomer gift and
 * 7-day check-in popups.
 */
public class CheckInInfo {

    // ==================== newcomer gift ====================

    /** The user has not claimed the newcomer gift yet. */
    public boolean newcomer;
    /** Coins of the newcomer gift; above 10000 they are shown as yuan. */
    public int coinAmount;
    /** The gift is claimed by watching a video. */
    public boolean adMode;
    /** The claim button counts down before it claims by itself. */
    public boolean countdownEnabled;
    /** Seconds of that countdown, and of the delay before the check-in popup opens. */
    public int countdownSeconds;
    /** The popup shows a close button. */
    public boolean showClose;
    /** The video is a fullscreen video instead of a reward video. */
    public boolean isFullscreen;

    // ==================== check-in ====================

    /** Check-in is switched on. */
    public boolean enabled;
    /** The settings hold a usable 7-day list. */
    public boolean valid;
    /** Today's check-in is still open. */
    public boolean canCheckIn;
    /** Same as canCheckIn, as the popup reads it. */
    public boolean isCheckable;
    /** The popup may open by itself. */
    public boolean autoShow;
    /** The Alipay withdraw dialog is shown before the check-in popup. */
    public boolean showAd;
    /** Ads are shown in the check-in popup. */
    public boolean adEnabled;
    /** The plain check-in button is shown. */
    public boolean normalVisible;
    /** The red-packet (video) check-in button is shown. */
    public boolean showRedPacket;
    /** The check-in reward can be doubled with a video. */
    public boolean hasMultipleReward;
    /** A fullscreen video plays when the check-in result popup is closed. */
    public boolean fullscreenClose;
    /** The popup offers the doubled (video) check-in. */
    public boolean doubleMode;
    /** Today's doubled check-in has been claimed already. */
    public boolean claimed;
    /** The check-in video is played as a fullscreen video. */
    public boolean videoReward;
    /** The popup button counts down by itself. */
    public boolean autoCountdown;
    /** Times the popup may still open today. */
    public int popupTimes;
    /** Check-ins so far. */
    public int checkInTimes;
    /** Days checked in (of 7). */
    public int checkInDays;
    /** Days checked in without a gap. */
    public int continuousDays;
    /** Today's day in the 7-day list, 1-based. */
    public int currentDay;
    /** Coins of a plain check-in. */
    public int normalCoins;
    /** The most coins the red-packet check-in can give on each of the 7 days. */
    public List<Integer> maxCoinsPerDay;
    /** Red-packet claims left today. */
    public int remainingClaims;
    /** Seconds left on the popup's countdown. */
    public long remainingSeconds;
    /** Coins of each of the 7 days. */
    public List<Integer> rewards;

    public boolean isNewcomer() {
        return newcomer;
    }

    public boolean isAdMode() {
        return adMode;
    }

    public int getCountdownSeconds() {
        return countdownSeconds;
    }

    /**
     * Reads the isFullscreen field; the getter and the field share the name, and Gson fills the
     * field directly.
     */
    public boolean isFullscreen() {
        return isFullscreen;
    }

    public boolean isClaimed() {
        return claimed;
    }

    public boolean isVideoReward() {
        return videoReward;
    }

    /**
     * A claim can be made now: claims are left and no wait is running.
     */
    public boolean isAvailable() {
        // Both conditions must hold. remainingClaims 2 with remainingSeconds 30 gives false until
        // the seconds reach 0. A negative remainingSeconds also counts as no wait, and
        // remainingClaims 0 gives false whatever the seconds are.
        return remainingClaims > 0 && remainingSeconds <= 0;
    }

    public boolean isCheckable() {
        // Returns the isCheckable field as the server sent it; it is a separate key and is not
        // derived from canCheckIn.
        return isCheckable;
    }

    public boolean shouldShowCloseButton() {
        return showClose;
    }

    /**
     * The popup may open: check-in is open today and popups are left.
     */
    public boolean canShowPopup() {
        // The check reads canCheckIn, not isCheckable. With canCheckIn true and popupTimes 0 the
        // popup stays closed, and a negative popupTimes is treated as none left.
        return canCheckIn && popupTimes > 0;
    }
}
