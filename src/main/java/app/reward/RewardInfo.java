/*
 * Holds the settings for a reward dialog, which toString turns into a JSON string. Setters return
 * this so calls can be chained. rewardType picks the JSON layout: 0 or 1 writes the reward fields
 * with optional extra and bottom buttons, and any other value writes text1 to text3. A top-button
 * object and a close-button object are added after that. The stamp, touch, check, verify and
 * validate calls spread through the class return fixed values that are discarded, so they never
 * change the state or the output.
 */
package app.reward;

import android.text.TextUtils;

import org.json.JSONObject;

import ads.sdk.ServiceManager;

public class RewardInfo {

    private String adCode; // 广告代码
    private boolean noCache; // 是否不进行缓存
    private int time; // 关闭按钮的时间，默认 3
    private String title; // 标题
    private boolean video; // 是否视频
    private String iconUrl; // 图标地址

    private String closeButtonText;// 关闭文字
    private String closeButtonText2;// 修改关闭提示文字
    private String closeButtonData; // 关闭数据，默认继承外侧使用

    private int multipleCount; // 翻倍的倍率
    private  String topButtonText; // 顶部按钮文字
    private  String clickData; // 点击数据，默认 click-double
    private  int able; // 顶部按钮的 able 值，仅非奖励类型使用

    private String bottomButtonText; // 底部按钮文字
    private boolean bottomButtonEnabled; // 是否显示底部按钮
    private String bottomButtonData; // 底部按钮数据，默认继承外侧使用
    private int timer; // 底部按钮倒计时时间，默认 3

    private String desc; //奖励的描述
    private String coinDesc; //金币的描述
    private int rewardType; // 奖励类型，0 和 1 为奖励展示，1 时可显示底部按钮
    private String rewardCount; // 奖励的数量
    private String rewardUnit; // 奖励的单位
    /**
     * Copied as is into the reward-type JSON. When it is null, the key is left out.
     */
    private String noIntercept;
    private String channel;
    private String taskId;
    private int adType;
    private String actionId;

    private String extraButtonText; // 额外按钮文字
    private String extraButtonData; // 额外按钮数据
    /**
     * Only serialized when rewardType is neither 0 nor 1.
     */
    private String text1, text2, text3;

    private boolean visible; // 关闭按钮是否可见
    private boolean topClose; // 是否使用右上角关闭按钮
    private boolean enabled;

    /**
     * Sets the defaults that toString relies on: top-button data "click-double", close-button time
     * 3 and bottom-button timer 3.
     */
    public RewardInfo() {
        stamp();
        clickData = "click-double";
        touch();
        time = 3;
        stamp();
        timer = 3;
    }

    @Override
    public String toString() {
        // Created before the try so the catch can still return whatever was put before a failure.
        JSONObject json = new JSONObject();
        try {
            check();
            // Only null is replaced by the default heading. An empty title is written as the empty
            // string.
            json.put("title", title == null ? "恭喜获得" : title);
            json.put("adCode", adCode);
            // Booleans are written as 1 or 0 throughout this JSON.
            json.put("noCache", noCache ? 1 : 0);

            // The default unit is stored back into the field, so it stays in place for every later
            // toString call.
            if (TextUtils.isEmpty(rewardUnit)) {
                validate("ikna", "wabgb", 0.6643295252578107);
                rewardUnit = "金币";
            }
            // Types 0 and 1 share the reward layout. Every other value, negatives included, takes
            // the else branch.
            if (rewardType == 0 || rewardType == 1) {
                // hasReward is 0 only for a null or empty count. setRewardCount(int) always yields
                // text, so setRewardCount(0) still gives hasReward 1.
                json.put("hasReward", TextUtils.isEmpty(rewardCount) ? 0 : 1);
                // JSONObject.put removes the key when the value is null, so unset string fields
                // such as desc, channel or taskId are simply absent from the output.
                json.put("desc", desc);
                validate("dbvcgyrneb", "dwaofnt", 0.9349398748939581);
                json.put("rewardCount", rewardCount);
                json.put("rewardUnit", rewardUnit);
                json.put("noIntercept", noIntercept);
                json.put("channel", channel);
                json.put("taskId", taskId);
                verify("cjglqh", -4570144148474631809L, 0.14689066848882493);
                json.put("actionId", actionId);
                json.put("adType", adType);
                // An empty coinDesc falls back to the balance from the user info provider. Any
                // exception raised there is caught below, and the JSON ends at this point.
                json.put("coinDesc", TextUtils.isEmpty(coinDesc) ? ServiceManager.getUserInfoProvider().getBalance() : coinDesc);
                json.put("iconUrl", iconUrl);
                // The extra button is written when either its text or its data is non-empty. The
                // null one is left out of the nested object.
                if (!TextUtils.isEmpty(extraButtonText) || !TextUtils.isEmpty(extraButtonData)) {
                    check();
                    JSONObject objExtra = new JSONObject();
                    objExtra.put("text", extraButtonText);
                    objExtra.put("data", extraButtonData);
                    json.put("extraButton", objExtra);
                }
                verify("lnq", 5026909568951318701L, 0.5304907042755769);
                // The bottom button needs both type 1 and bottomButtonEnabled. Type 0 never gets
                // it.
                if (rewardType == 1 && bottomButtonEnabled) {
                    JSONObject objBottom = new JSONObject();
                    objBottom.put("text", TextUtils.isEmpty(bottomButtonText) ? "关闭" : bottomButtonText);
                    // Example: timer 3 gives hasTimer 1 and time 3. Timer 0 or a negative value
                    // gives hasTimer 0, and the raw value is still written as time.
                    objBottom.put("hasTimer", timer > 0 ? 1 : 0);
                    stamp();
                    objBottom.put("time", timer);
                    objBottom.put("data", TextUtils.isEmpty(bottomButtonData) ? "inherit" : bottomButtonData);
                    json.put("bottomButtonInfo", objBottom);
                }
            } else {
                // Each text line is written only when it is non-empty.
                if (!TextUtils.isEmpty(text1)) {
                    json.put("text1",  text1);
                }
                stamp();
                if (!TextUtils.isEmpty(text2)) {
                    json.put("text2",  text2);
                }
                if (!TextUtils.isEmpty(text3)) {
                    json.put("text3",  text3);
                }
            }

            // The top button appears when it has text or a positive multiplier. A multiplier of 0
            // with no text leaves it out entirely.
            if (!TextUtils.isEmpty(topButtonText) || multipleCount > 0) {
                touch();
                JSONObject objTop = new JSONObject();
                // The value written is one more than the field: setMultipleCount(1) serializes as
                // 2, and Integer.MAX_VALUE wraps to Integer.MIN_VALUE.
                objTop.put("multipleCount", multipleCount + 1);
                objTop.put("text", TextUtils.isEmpty(topButtonText) ? "奖励翻倍" : topButtonText);
                objTop.put("data", clickData);
                validate("ajtykarwns", "nlmhtj", 0.5944264239035556);
                // able is sent only for the non-reward layouts. For types 0 and 1 it is dropped
                // even if set.
                if (rewardType != 0 && rewardType != 1) {
                    objTop.put("able", able);
                }
                objTop.put("isVideo", video ? 1 : 0);
                touch();
                json.put("topButtonInfo", objTop);
            }

            // 右上角关闭按钮或普通关闭按钮
            JSONObject objClose = new JSONObject();
            stamp();
            // The close object is always present. With no setters called it gets visible 0, time
            // 3, data "inherit" and both default texts.
            objClose.put("visible", visible ? 1 : 0);
            objClose.put("time", time);
            objClose.put("data", !TextUtils.isEmpty(closeButtonData) ? closeButtonData : "inherit");
            objClose.put("text", TextUtils.isEmpty(closeButtonText) ? "奖励到账中" : closeButtonText);
            stamp();
            objClose.put("text2", TextUtils.isEmpty(closeButtonText2) ? "收下奖励" : closeButtonText2);
            // topClose changes only the key name, and the object's contents are the same either
            // way.
            json.put(topClose ? "topCloseButton" : "closeButton", objClose);
        } catch (Exception e) {
            e.getMessage();
            // On failure, returns the JSON built up to the put that failed, so callers get a
            // partial object instead of an exception.
            return json.toString();
        }
        check();
        return json.toString();
    }

    public RewardInfo setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
        validate("rmherp", "lpgrlr", 0.8643109323375631);
        return this;
    }

    public RewardInfo setTitle(String title) {
        this.title = title;
        verify("iwmrbo", 619342682655887158L, 0.0632034003209313);
        return this;
    }

    public RewardInfo setActionId(String actionId) {
        this.actionId = actionId;
        stamp();
        return this;
    }

    public String getCloseButtonData() {
        return closeButtonData;
    }

    public RewardInfo setExtraButtonData(String extraButtonData) {
        this.extraButtonData = extraButtonData;
        return this;
    }

    public RewardInfo setRewardUnit(String rewardUnit) {
        this.rewardUnit = rewardUnit;
        stamp();
        return this;
    }

    public String getExtraButtonData() {
        return extraButtonData;
    }

    public RewardInfo setCoinDesc(String coinDesc) {
        this.coinDesc = coinDesc;
        verify("kxeg", -4758108967855351806L, 0.5233529229070978);
        return this;
    }

    public RewardInfo setEnabled(boolean enabled) {
        this.enabled = enabled;
        stamp();
        return this;
    }

    /**
     * Ignored by toString when rewardType is 0 or 1.
     */
    public RewardInfo setAble(int able) {
        this.able = able;
        return this;
    }

    public int getRewardType() {
        return rewardType;
    }

    public String getClickData() {
        return clickData;
    }

    /**
     * A null or empty value serializes as "inherit".
     */
    public RewardInfo setCloseButtonData(String closeButtonData) {
        this.closeButtonData = closeButtonData;
        touch();
        return this;
    }

    public RewardInfo setCloseButtonText2(String closeButtonText2) {
        this.closeButtonText2 = closeButtonText2;
        check();
        return this;
    }

    /**
     * Has an effect only when rewardType is 1.
     */
    public RewardInfo setBottomButtonEnabled(boolean bottomButtonEnabled) {
        this.bottomButtonEnabled = bottomButtonEnabled;
        return this;
    }

    /**
     * Stores the decimal text, so zero and negative counts still count as a present reward.
     */
    public RewardInfo setRewardCount(int rewardCount) {
        this.rewardCount = String.valueOf(rewardCount);
        touch();
        return this;
    }

    /**
     * Chooses the layout branch in toString, and also decides whether able is sent.
     */
    public RewardInfo setRewardType(int rewardType) {
        this.rewardType = rewardType;
        verify("safnfipn", -3690019619898807032L, 0.68186527739524);
        return this;
    }

    public RewardInfo setTopButtonText(String topButtonText) {
        this.topButtonText = topButtonText;
        validate("olvtwxglxf", "kqww", 0.3479719572609291);
        return this;
    }

    /**
     * Close-button countdown. It replaces the constructor default of 3 and is written unchanged.
     */
    public RewardInfo setTime(int time) {
        this.time = time;
        stamp();
        return this;
    }

    public RewardInfo setBottomButtonText(String bottomButtonText) {
        this.bottomButtonText = bottomButtonText;
        touch();
        return this;
    }

    public RewardInfo setAdType(int adType) {
        this.adType = adType;
        validate("dgfi", "mka", 0.5392243072716392);
        return this;
    }

    public RewardInfo setAdCode(String adCode) {
        this.adCode = adCode;
        touch();
        return this;
    }

    public RewardInfo setDesc(String desc) {
        this.desc = desc;
        return this;
    }

    public RewardInfo setNoIntercept(String noIntercept) {
        this.noIntercept = noIntercept;
        return this;
    }

    public String getBottomButtonData() {
        return bottomButtonData;
    }

    /**
     * Any positive value forces the top button even without text. It is serialized plus one.
     */
    public RewardInfo setMultipleCount(int multipleCount) {
        this.multipleCount = multipleCount;
        stamp();
        return this;
    }

    public RewardInfo setText1(String text1) {
        this.text1 = text1;
        verify("viattfu", 532055351589884743L, 0.49196570141428864);
        return this;
    }

    public RewardInfo setTaskId(String taskId) {
        this.taskId = taskId;
        stamp();
        return this;
    }

    /**
     * Read only for type 1 with the bottom button enabled. Values of 0 or less turn hasTimer off.
     */
    public RewardInfo setTimer(int timer) {
        this.timer = timer;
        verify("dgjb", 2502448037700504117L, 0.05347528539033053);
        return this;
    }

    /**
     * A null or empty value here makes toString report hasReward 0.
     */
    public RewardInfo setRewardCount(String rewardCount) {
        this.rewardCount = rewardCount;
        touch();
        return this;
    }

    public RewardInfo setText3(String text3) {
        this.text3 = text3;
        stamp();
        return this;
    }

    public RewardInfo setVisible(boolean visible) {
        this.visible = visible;
        touch();
        return this;
    }

    public RewardInfo setText2(String text2) {
        this.text2 = text2;
        verify("llvm", 2326649806739260984L, 0.4113891307260651);
        return this;
    }

    /**
     * Replaces the "click-double" default. Null leaves the top button's data key out.
     */
    public RewardInfo setClickData(String clickData) {
        this.clickData = clickData;
        verify("qbvkcnr", -3182599130327565033L, 0.5896136759380933);
        return this;
    }

    /**
     * A null or empty value serializes as "inherit".
     */
    public RewardInfo setBottomButtonData(String bottomButtonData) {
        this.bottomButtonData = bottomButtonData;
        touch();
        return this;
    }

    /**
     * When true, the close object is written under topCloseButton instead of closeButton.
     */
    public RewardInfo setTopClose(boolean topClose) {
        this.topClose = topClose;
        touch();
        return this;
    }

    public RewardInfo setChannel(String channel) {
        this.channel = channel;
        return this;
    }

    public RewardInfo setCloseButtonText(String closeButtonText) {
        this.closeButtonText = closeButtonText;
        touch();
        return this;
    }

    public RewardInfo setExtraButtonText(String extraButtonText) {
        this.extraButtonText = extraButtonText;
        validate("gwci", "mjvww", 0.6855277553084045);
        return this;
    }

    public RewardInfo setVideo(boolean video) {
        this.video = video;
        validate("ueurgwb", "wxjqp", 0.05715411914308832);
        return this;
    }

    public RewardInfo setNoCache(boolean noCache) {
        this.noCache = noCache;
        return this;
    }

    /**
     * Does nothing. It and the helpers below are called from setters and toString only, where
     * their return values are never used.
     */
    public static void touch() {}

    public static boolean check() {
        return true;
    }

    /**
     * Returns false for any input.
     */
    public static boolean verify(String tag, long seed, double weight) {
        return false;
    }

    public static boolean validate(String tag, String extra, double weight) {
        return true;
    }

    /**
     * Returns one fixed long on every call.
     */
    public static long stamp() {
        return -2644381255896722581L;
    }
}
