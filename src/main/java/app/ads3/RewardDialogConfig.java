/*
 * Collects the settings of a reward dialog through chained setters, each storing one field and
 * returning the same instance, and turns them into JSON text in toString. Style decides the
 * layout: 0 and 1 produce the reward fields, and any other value produces the plain text lines;
 * only style 1 also allows a bottom button. The close button is emitted on every normal run, while
 * the top, extra and bottom buttons appear only when their conditions hold. The static sync,
 * defaultSeed and jitter calls spread through the class read and write no field, so they never
 * change the output.
 */
package app.ads3;

import android.text.TextUtils;

import org.json.JSONObject;

public class RewardDialogConfig {
    private boolean reserved;
    private boolean visible;
    /**
     * Close button timer value, 3 by default, written unchanged as the close button's time.
     */
    private int closeButtonTime;
    private String closeButtonText2;
    private String title;
    private String desc;
    private String closeButtonText;
    private String closeButtonData;
    private String topButtonText;
    private String topButtonData;
    private String extraButtonText;
    private String extraButtonData;
    private String bottomButtonText;
    private String bottomButtonData;
    private int bottomButtonTime;
    private boolean bottomButtonVisible;
    private String iconUrl;
    private String rewardUnit;
    /**
     * Extra reward multiple set through setMultipleCount; toString emits it plus one, and a value
     * above 0 is enough on its own to produce the top button.
     */
    private int rewardDouble;
    private String coinDesc;
    private String adCode;
    private String text1;
    private String text2;
    private String text3;
    private String taskId;
    private String noIntercept;
    private String rewardCount;
    private boolean noCache;
    /**
     * 0 and 1 select the reward layout, and any other value selects the text layout; 0 is the
     * default.
     */
    private int style;
    private String channel;
    private boolean video;
    private int adType;
    /**
     * Chooses the JSON key the close button is stored under: topCloseButton when true, closeButton
     * otherwise.
     */
    private boolean topCloseButton;
    private String actionId;
    /**
     * Emitted in the top button only for styles other than 0 and 1.
     */
    private int able;

    /**
     * The top button action starts as click-double and both button timers start at 3. Every other
     * field keeps its Java default, so style is 0 and the close button is reported hidden.
     */
    public RewardDialogConfig() {
        sync();
        topButtonData = "click-double";
        sync();
        closeButtonTime = 3;
        bottomButtonTime = 3;
    }

    @Override
    public String toString() {
        // Created before the try so the catch can still return whatever was put before a failure,
        // which may then be a partial object.
        JSONObject dialogConfig = new JSONObject();
        try {
            sync();
            // Only null falls back to the fixed default title; an empty string is kept as is,
            // unlike the isEmpty checks used elsewhere.
            dialogConfig.put("title", title != null ? title : "恭喜获得");
            // With org.json, putting a null value removes the key, so unset string fields are
            // simply left out of the output.
            dialogConfig.put("adCode", adCode);
            dialogConfig.put("noCache", noCache ? 1 : 0);
            if (style == 0 || style == 1) {
                // hasReward is 1 for any non-empty count; setRewardCount(0) stores "0", which is
                // non-empty, so it still yields 1.
                dialogConfig.put("hasReward", TextUtils.isEmpty(rewardCount) ? 0 : 1);
                dialogConfig.put("desc", desc);
                sync();
                dialogConfig.put("rewardCount", rewardCount);
                dialogConfig.put("rewardUnit", TextUtils.isEmpty(rewardUnit) ? "金币" : rewardUnit);
                dialogConfig.put("noIntercept", noIntercept);
                dialogConfig.put("channel", channel);
                dialogConfig.put("taskId", taskId);
                sync();
                dialogConfig.put("actionId", actionId);
                dialogConfig.put("adType", adType);
                dialogConfig.put("coinDesc", coinDesc);
                dialogConfig.put("iconUrl", iconUrl);
                // Either the text or the data is enough on its own to emit the extra button; the
                // other key is then omitted if it is null.
                if (!TextUtils.isEmpty(extraButtonText) || !TextUtils.isEmpty(extraButtonData)) {
                    defaultSeed();
                    JSONObject extraButton = new JSONObject();
                    extraButton.put("text", extraButtonText);
                    extraButton.put("data", extraButtonData);
                    dialogConfig.put("extraButton", extraButton);
                }
                jitter(0.84542805F);
                // Needs both style 1 and setBottomButtonVisible(true); with style 0 the bottom
                // button never appears.
                if (style == 1 && bottomButtonVisible) {
                    JSONObject bottomButtonInfo = new JSONObject();
                    bottomButtonInfo.put("text", TextUtils.isEmpty(bottomButtonText) ? "关闭" : bottomButtonText);
                    // hasTimer follows the time: the default 3 gives 1, while 0 or a negative
                    // value gives 0 but is still written as time.
                    bottomButtonInfo.put("hasTimer", bottomButtonTime > 0 ? 1 : 0);
                    jitter(0.42192614F);
                    bottomButtonInfo.put("time", bottomButtonTime);
                    bottomButtonInfo.put("data", TextUtils.isEmpty(bottomButtonData) ? "inherit" : bottomButtonData);
                    dialogConfig.put("bottomButtonInfo", bottomButtonInfo);
                }
            } else {
                jitter(0.9345282F);
                // In the text layout each of the three lines is written only when non-empty, so
                // null and empty strings are both skipped.
                if (!TextUtils.isEmpty(text1)) {
                    dialogConfig.put("text1", text1);
                }
                if (!TextUtils.isEmpty(text2)) {
                    dialogConfig.put("text2", text2);
                }
                if (!TextUtils.isEmpty(text3)) {
                    dialogConfig.put("text3", text3);
                }
            }
            defaultSeed();
            // The default top button data does not trigger this block on its own: with no text and
            // rewardDouble 0, the top button is omitted.
            if (!TextUtils.isEmpty(topButtonText) || rewardDouble > 0) {
                JSONObject topButtonInfo = new JSONObject();
                // multipleCount is one more than the stored value; for example,
                // setMultipleCount(1) yields 2 and the default 0 yields 1.
                topButtonInfo.put("multipleCount", rewardDouble + 1);
                topButtonInfo.put("text", TextUtils.isEmpty(topButtonText) ? "奖励翻倍" : topButtonText);
                defaultSeed();
                topButtonInfo.put("data", topButtonData);
                if (style != 0 && style != 1) {
                    topButtonInfo.put("able", able);
                }
                defaultSeed();
                topButtonInfo.put("isVideo", video ? 1 : 0);
                dialogConfig.put("topButtonInfo", topButtonInfo);
            }
            // Built regardless of style, so normal output always holds a close-button object under
            // one of two keys.
            final JSONObject closeButtonInfo = new JSONObject();
            jitter(0.44032013F);
            // visible defaults to false, so the button is reported as 0 unless setVisible(true)
            // was called.
            closeButtonInfo.put("visible", visible ? 1 : 0);
            closeButtonInfo.put("time", closeButtonTime);
            closeButtonInfo.put("data", !TextUtils.isEmpty(closeButtonData) ? closeButtonData : "inherit");
            closeButtonInfo.put("text", TextUtils.isEmpty(closeButtonText) ? "奖励到账中" : closeButtonText);
            jitter(0.760707F);
            closeButtonInfo.put("text2", TextUtils.isEmpty(closeButtonText2) ? "收下奖励" : closeButtonText2);
            dialogConfig.put(topCloseButton ? "topCloseButton" : "closeButton", closeButtonInfo);
        } catch (Exception e) {
            e.getMessage();
            return dialogConfig.toString();
        }
        defaultSeed();
        return dialogConfig.toString();
    }

    public RewardDialogConfig setTitle(String title) {
        this.title = title;
        defaultSeed();
        return this;
    }

    public RewardDialogConfig setDesc(String desc) {
        this.desc = desc;
        return this;
    }

    public RewardDialogConfig setVisible(boolean visible) {
        this.visible = visible;
        defaultSeed();
        return this;
    }

    public RewardDialogConfig setTopCloseButton(boolean topCloseButton) {
        this.topCloseButton = topCloseButton;
        sync();
        return this;
    }

    public int getStyle() {
        return style;
    }

    public RewardDialogConfig setStyle(int style) {
        this.style = style;
        return this;
    }

    public RewardDialogConfig setCloseButtonText(String closeButtonText) {
        this.closeButtonText = closeButtonText;
        sync();
        return this;
    }

    public String getTopButtonData() {
        return topButtonData;
    }

    public RewardDialogConfig setTopButtonData(String topButtonData) {
        this.topButtonData = topButtonData;
        jitter(0.50741106F);
        return this;
    }

    public RewardDialogConfig setTopButtonText(String topButtonText) {
        this.topButtonText = topButtonText;
        sync();
        return this;
    }

    public RewardDialogConfig setExtraButtonText(String extraButtonText) {
        this.extraButtonText = extraButtonText;
        defaultSeed();
        return this;
    }

    public String getExtraButtonData() {
        return extraButtonData;
    }

    public RewardDialogConfig setExtraButtonData(String extraButtonData) {
        this.extraButtonData = extraButtonData;
        jitter(0.69492996F);
        return this;
    }

    public String getBottomButtonData() {
        return bottomButtonData;
    }

    public RewardDialogConfig setBottomButtonData(String bottomButtonData) {
        this.bottomButtonData = bottomButtonData;
        jitter(0.98240465F);
        return this;
    }

    public RewardDialogConfig setBottomButtonText(String bottomButtonText) {
        this.bottomButtonText = bottomButtonText;
        return this;
    }

    public RewardDialogConfig setBottomButtonTime(int bottomButtonTime) {
        this.bottomButtonTime = bottomButtonTime;
        sync();
        return this;
    }

    public RewardDialogConfig setCloseButtonData(String closeButtonData) {
        this.closeButtonData = closeButtonData;
        sync();
        return this;
    }

    public RewardDialogConfig setCloseButtonTime(int closeButtonTime) {
        this.closeButtonTime = closeButtonTime;
        sync();
        return this;
    }

    public RewardDialogConfig setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
        jitter(0.42489123F);
        return this;
    }

    public RewardDialogConfig setRewardUnit(String rewardUnit) {
        this.rewardUnit = rewardUnit;
        sync();
        return this;
    }

    /**
     * Stores the number as text, so it goes through the same emptiness check in toString as the
     * String overload.
     */
    public RewardDialogConfig setRewardCount(int rewardCount) {
        this.rewardCount = String.valueOf(rewardCount);
        sync();
        return this;
    }

    public RewardDialogConfig setRewardCount(String rewardCount) {
        this.rewardCount = rewardCount;
        defaultSeed();
        return this;
    }

    public RewardDialogConfig setNoIntercept(String noIntercept) {
        this.noIntercept = noIntercept;
        defaultSeed();
        return this;
    }

    public RewardDialogConfig setAdCode(String adCode) {
        this.adCode = adCode;
        defaultSeed();
        return this;
    }

    public RewardDialogConfig setChannel(String channel) {
        this.channel = channel;
        return this;
    }

    public RewardDialogConfig setAdType(int adType) {
        this.adType = adType;
        sync();
        return this;
    }

    public RewardDialogConfig setCoinDesc(String coinDesc) {
        this.coinDesc = coinDesc;
        defaultSeed();
        return this;
    }

    public RewardDialogConfig setNoCache(boolean noCache) {
        this.noCache = noCache;
        return this;
    }

    public RewardDialogConfig setTaskId(String taskId) {
        this.taskId = taskId;
        return this;
    }

    public RewardDialogConfig setBottomButtonVisible(boolean bottomButtonVisible) {
        this.bottomButtonVisible = bottomButtonVisible;
        defaultSeed();
        return this;
    }

    public RewardDialogConfig setText1(String text1) {
        this.text1 = text1;
        defaultSeed();
        return this;
    }

    public RewardDialogConfig setText2(String text2) {
        this.text2 = text2;
        sync();
        return this;
    }

    public RewardDialogConfig setText3(String text3) {
        this.text3 = text3;
        return this;
    }

    public RewardDialogConfig setActionId(String actionId) {
        this.actionId = actionId;
        sync();
        return this;
    }

    public RewardDialogConfig setCloseButtonText2(String closeButtonText2) {
        this.closeButtonText2 = closeButtonText2;
        defaultSeed();
        return this;
    }

    /**
     * Sets the field that toString emits as multipleCount after adding one.
     */
    public RewardDialogConfig setMultipleCount(int rewardDouble) {
        this.rewardDouble = rewardDouble;
        return this;
    }

    public RewardDialogConfig setAble(int able) {
        this.able = able;
        jitter(0.998845F);
        return this;
    }

    public RewardDialogConfig setVideo(boolean video) {
        this.video = video;
        defaultSeed();
        return this;
    }

    /**
     * Returns the same constant on every call; neither this, jitter nor sync touches any field, so
     * their calls in setters and toString leave the result unchanged.
     */
    public static long defaultSeed() {
        return 8838883699718108559L;
    }

    /**
     * Returns a fixed value whatever the input.
     */
    public static float jitter(float value) {
        return 0.30359703F;
    }

    public static void sync() {
    }
}
