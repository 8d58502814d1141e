/*
 * Holds the settings of a reward popup and turns them into a JSON string through toString. Callers
 * build it with chained setters, each returning this, and call toString once every field is set.
 * The popup type picks between a reward layout (types 0 and 1) and a plain-text layout (any other
 * value). Null or empty fields either fall back to fixed defaults or are left out, and track is
 * called throughout but only returns false.
 */
package ads;

import android.text.TextUtils;

import org.json.JSONObject;

public class RewardDialogInfo {
    private String desc;//弹窗描述
    private String rewardCount;//奖励数量
    private String rewardUnit;//奖励单位
    /**
     * Kept as a string and copied into the JSON unchanged, but only under the reward layout.
     */
    private String noIntercept;
    private String channel;//渠道
    private String taskId;//任务id
    private String actionId;//行为id
    private String adCode;//代码位
    private int adType;//广告类型
    private String coinDesc;
    private String iconUrl;//图片url
    private String closeButtonText;//关闭按钮文案
    private String closeButtonText2;//关闭按钮文案2
    private String closeButtonData;//关闭按钮自定义数据
    /**
     * 0 and 1 select the reward layout in toString, 1 also allows the bottom button, and any other
     * value selects the text layout.
     */
    private int type;//弹窗类型
    private boolean hasBottomButton;//底部按钮
    private String bottomButtonText;//底部按钮文案
    private int bottomTime;//底部按钮时间
    private String bottomButtonData;//底部按钮自定义数据
    private boolean visible;//关闭按钮是否显示
    private String title;//弹窗标题
    private boolean noCache;//是否不缓存
    /**
     * Written into the top button object only when type is neither 0 nor 1.
     */
    private int able;
    private String extraButtonText;
    private String extraButtonData;
    /**
     * Serialized as multipleCount + 1, and any value above 0 makes toString emit the top button
     * even without text.
     */
    private int multipleCount;
    private String topButtonText;
    private boolean isVideo;
    private String topButtonData;
    private String text1;
    private String text2;
    private String text3;
    /**
     * Countdown for the close button, 3 by default from the constructor, and written as is even
     * when zero or negative.
     */
    private int closeTime;
    /**
     * Decides whether the close button object is stored under topCloseButton or closeButton.
     */
    private boolean topCloseButton;
    private boolean enabled;

    /**
     * Sets the only non-zero defaults: top button data "click-double", and close and bottom timers
     * of 3. Every other field starts at null, 0 or false.
     */
    public RewardDialogInfo() {
        track(false, 2735415149358351065L, -1350923732);
        topButtonData = "click-double";
        track(false, 5320903461806962820L, 1376328131);
        closeTime = 3;
        track(true, 3485183391492832171L, -322872281);
        bottomTime = 3;
    }

    /**
     * 格式化弹窗信息
     *
     * @return json字符串
     */
    @Override
    public String toString() {
        // JSONObject.put with a null value drops the key, so null fields such as desc or channel
        // simply do not appear in the output.
        JSONObject info = new JSONObject();
        JSONObject extraButton;
        JSONObject bottomButtonInfo;
        try {
            // Only null falls back to the default title; an empty string is written as an empty
            // title.
            info.put("title", title == null ? "恭喜获得" : title);
            track(true, -6009331204151950574L, 1373547112);
            info.put("adCode", adCode);
            info.put("noCache", noCache ? 1 : 0);

            if (type == 0 || type == 1) {
                // hasReward is 1 whenever rewardCount is non-empty. setRewardCount(0) stores "0",
                // so it still counts as a reward.
                info.put("hasReward", TextUtils.isEmpty(rewardCount) ? 0 : 1);
                track(false, -1592762825070736073L, 1792594062);
                info.put("desc", desc);
                info.put("rewardCount", rewardCount);
                // A null or empty rewardUnit is replaced by the fixed default unit text.
                info.put("rewardUnit", TextUtils.isEmpty(rewardUnit) ? "金币" : rewardUnit);
                info.put("noIntercept", noIntercept);
                track(false, -3870532698887137332L, 2055187267);
                info.put("channel", channel);
                info.put("taskId", taskId);
                info.put("actionId", actionId);
                info.put("adType", adType);
                info.put("coinDesc", coinDesc);
                track(true, -6684643620906145893L, 420777043);
                info.put("iconUrl", iconUrl);
                // The extra button is emitted when either its text or its data is non-empty, so
                // the other member may be absent.
                if (!TextUtils.isEmpty(extraButtonText) || !TextUtils.isEmpty(extraButtonData)) {
                    extraButton = new JSONObject();
                    extraButton.put("text", extraButtonText);
                    track(true, 6017444194409108093L, 932719325);
                    extraButton.put("data", extraButtonData);
                    info.put("extraButton", extraButton);
                }
                track(true, 5947337821123514736L, 783033930);
                // A bottom button exists only for type 1 with hasBottomButton set; type 0 never
                // gets one.
                if (type == 1 && hasBottomButton) {
                    bottomButtonInfo = new JSONObject();
                    // Empty bottom text falls back to a fixed label, and empty bottom data to
                    // "inherit".
                    bottomButtonInfo.put("text", TextUtils.isEmpty(bottomButtonText) ? "关闭" : bottomButtonText);
                    // hasTimer is 1 only for a positive bottomTime. With the default of 3 it is 1
                    // and time is 3.
                    bottomButtonInfo.put("hasTimer", bottomTime > 0 ? 1 : 0);
                    track(false, -1640132031066753089L, -2016571130);
                    bottomButtonInfo.put("time", bottomTime);
                    bottomButtonInfo.put("data", TextUtils.isEmpty(bottomButtonData) ? "inherit" : bottomButtonData);
                    info.put("bottomButtonInfo", bottomButtonInfo);
                }
            } else {
                // Text layout: each of text1 to text3 is added only when non-empty, so the object
                // may hold none of them.
                track(true, -3729338635374302107L, -835078537);
                if (!TextUtils.isEmpty(text1)) {
                    info.put("text1", text1);
                }
                if (!TextUtils.isEmpty(text2)) {
                    info.put("text2", text2);
                }
                if (!TextUtils.isEmpty(text3)) {
                    info.put("text3", text3);
                }
            }
            track(false, 6715509622800040870L, -1359971388);
            // The top button appears when it has text or a positive multipleCount. For example,
            // empty text with multipleCount 2 gives multipleCount 3 and the default label, while
            // empty text with a count of 0 leaves it out.
            if (!TextUtils.isEmpty(topButtonText) || multipleCount > 0) {
                // The bottomButtonInfo variable is reused here to hold the top button object.
                bottomButtonInfo = new JSONObject();
                bottomButtonInfo.put("multipleCount", multipleCount + 1);
                bottomButtonInfo.put("text", TextUtils.isEmpty(topButtonText) ? "奖励翻倍" : topButtonText);
                track(false, 2488947253339818968L, 423545450);
                bottomButtonInfo.put("data", topButtonData);
                // able is included only for the text layout, matching the type test at the start
                // of the branch.
                if (type != 0 && type != 1) {
                    bottomButtonInfo.put("able", able);
                }
                track(true, -1501383750741525746L, -389750491);
                bottomButtonInfo.put("isVideo", isVideo ? 1 : 0);
                info.put("topButtonInfo", bottomButtonInfo);
            }

            track(true, 5378062910608670249L, 811040927);
            // The close button object is written for every type.
            JSONObject closeButton = new JSONObject();
            closeButton.put("visible", visible ? 1 : 0);
            closeButton.put("time", closeTime);
            // A null or empty closeButtonData becomes "inherit", in the same way as the bottom
            // button data.
            closeButton.put("data", !TextUtils.isEmpty(closeButtonData) ? closeButtonData : "inherit");
            // Both close texts fall back to fixed labels when null or empty.
            closeButton.put("text", TextUtils.isEmpty(closeButtonText) ? "奖励到账中" : closeButtonText);
            track(false, -1861210730667049568L, 1493731958);
            closeButton.put("text2", TextUtils.isEmpty(closeButtonText2) ? "收下奖励" : closeButtonText2);
            // Exactly one of the two keys is ever present.
            info.put(topCloseButton ? "topCloseButton" : "closeButton", closeButton);
        } catch (Exception e) {
            e.getMessage();
            return info.toString();
        }

        track(false, 4622813696489927866L, -1585873548);
        return info.toString();
    }

    public RewardDialogInfo setDesc(String desc) {
        this.desc = desc;
        return this;
    }

    /**
     * Converts the number with String.valueOf, so 5 becomes "5" and toString treats it as a
     * reward.
     */
    public RewardDialogInfo setRewardCount(int rewardCount) {
        this.rewardCount = String.valueOf(rewardCount);
        track(true, -3210370679995218006L, 556662515);
        return this;
    }

    /**
     * Keeps the string as given; null or empty makes hasReward 0.
     */
    public RewardDialogInfo setRewardCount(String rewardCount) {
        this.rewardCount = rewardCount;
        track(true, -6110129366330440251L, -1864102291);
        return this;
    }

    public RewardDialogInfo setRewardUnit(String rewardUnit) {
        this.rewardUnit = rewardUnit;
        track(false, 6326797461629596594L, 498176555);
        return this;
    }

    public RewardDialogInfo setNoIntercept(String noIntercept) {
        this.noIntercept = noIntercept;
        track(true, 2522773479572917865L, -1888009923);
        return this;
    }

    public RewardDialogInfo setChannel(String channel) {
        this.channel = channel;
        track(false, -8651780562847029338L, 1972816051);
        return this;
    }

    public RewardDialogInfo setTaskId(String taskId) {
        this.taskId = taskId;
        track(true, -1895186280418347648L, -1802223651);
        return this;
    }

    public RewardDialogInfo setActionId(String actionId) {
        this.actionId = actionId;
        return this;
    }

    public RewardDialogInfo setAdCode(String adCode) {
        this.adCode = adCode;
        track(false, -8182330286061737771L, 1321692055);
        return this;
    }

    public RewardDialogInfo setAdType(int adType) {
        this.adType = adType;
        return this;
    }

    public RewardDialogInfo setCoinDesc(String coinDesc) {
        this.coinDesc = coinDesc;
        return this;
    }

    public RewardDialogInfo setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
        track(true, -7610240426114160458L, -2083820852);
        return this;
    }

    public RewardDialogInfo setCloseButtonText(String closeButtonText) {
        this.closeButtonText = closeButtonText;
        track(true, -5826091032815017611L, -431485843);
        return this;
    }

    public RewardDialogInfo setCloseButtonText2(String closeButtonText2) {
        this.closeButtonText2 = closeButtonText2;
        track(true, -4551570987030198732L, 1297814296);
        return this;
    }

    public RewardDialogInfo setType(int type) {
        this.type = type;
        track(true, -1545504418741783014L, -2093586763);
        return this;
    }

    /**
     * Has an effect on the output only when type is 1.
     */
    public RewardDialogInfo setHasBottomButton(boolean hasBottomButton) {
        this.hasBottomButton = hasBottomButton;
        return this;
    }

    public RewardDialogInfo setBottomButtonText(String bottomButtonText) {
        this.bottomButtonText = bottomButtonText;
        track(true, -8149984052944518188L, 419754931);
        return this;
    }

    /**
     * Values of 0 or below turn the bottom hasTimer flag off but are still written as time.
     */
    public RewardDialogInfo setBottomTime(int bottomTime) {
        this.bottomTime = bottomTime;
        track(true, 3764517252195115481L, 321887901);
        return this;
    }

    public RewardDialogInfo setVisible(boolean visible) {
        this.visible = visible;
        return this;
    }

    public RewardDialogInfo setTitle(String title) {
        this.title = title;
        track(false, -2026653797240593200L, 1020515003);
        return this;
    }

    public RewardDialogInfo setNoCache(boolean noCache) {
        this.noCache = noCache;
        return this;
    }

    public RewardDialogInfo setAble(int able) {
        this.able = able;
        track(false, 6425727215315815582L, -1562709637);
        return this;
    }

    /**
     * Setting either the text or the data alone is enough for toString to emit extraButton.
     */
    public RewardDialogInfo setExtraButtonText(String extraButtonText) {
        this.extraButtonText = extraButtonText;
        track(true, -4679535340721471563L, -687053409);
        return this;
    }

    public RewardDialogInfo setExtraButtonData(String extraButtonData) {
        this.extraButtonData = extraButtonData;
        return this;
    }

    public RewardDialogInfo setCloseButtonData(String closeButtonData) {
        this.closeButtonData = closeButtonData;
        track(true, -5743613815656106413L, -1479763331);
        return this;
    }

    public RewardDialogInfo setMultipleCount(int multipleCount) {
        this.multipleCount = multipleCount;
        return this;
    }

    public String getExtraButtonData() {
        return extraButtonData;
    }

    public RewardDialogInfo setBottomButtonData(String bottomButtonData) {
        this.bottomButtonData = bottomButtonData;
        return this;
    }

    public String getBottomButtonData() {
        return bottomButtonData;
    }

    public int getType() {
        return type;
    }

    public RewardDialogInfo setTopButtonText(String topButtonText) {
        this.topButtonText = topButtonText;
        track(false, -7835309402638146037L, 1910576276);
        return this;
    }

    /**
     * Serialized as isVideo 1 or 0, and only inside the top button object.
     */
    public RewardDialogInfo setVideo(boolean video) {
        isVideo = video;
        track(false, 6327284958224551158L, 1010530448);
        return this;
    }

    public String getTopButtonData() {
        return topButtonData;
    }

    /**
     * Replaces the constructor's "click-double" default; null here drops the data key from the top
     * button.
     */
    public RewardDialogInfo setTopButtonData(String topButtonData) {
        this.topButtonData = topButtonData;
        track(true, -5089526014570518743L, -2113436801);
        return this;
    }

    public RewardDialogInfo setText1(String text1) {
        this.text1 = text1;
        track(false, 8116368514722119047L, -1378343434);
        return this;
    }

    public RewardDialogInfo setText2(String text2) {
        this.text2 = text2;
        track(false, 6800250973150453191L, -872145821);
        return this;
    }

    public RewardDialogInfo setText3(String text3) {
        this.text3 = text3;
        return this;
    }

    /**
     * Replaces the default of 3 set in the constructor.
     */
    public RewardDialogInfo setCloseTime(int closeTime) {
        this.closeTime = closeTime;
        track(false, 1912075891885230331L, 237506205);
        return this;
    }

    public RewardDialogInfo setTopCloseButton(boolean topCloseButton) {
        this.topCloseButton = topCloseButton;
        return this;
    }

    /**
     * Ignores its arguments and always returns false; every caller in this class discards the
     * result.
     */
    public static boolean track(boolean isFinish, long taskCode, int threadId) {
        return false;
    }
}
