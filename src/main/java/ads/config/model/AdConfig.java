/*
 * Holds an ad configuration as plain data: an AdConfig owns one AdConfigModel, and that model
 * points to lists of PositionBean, PriorityBean and PlatformBean plus two UnitedEnable objects,
 * while each PositionBean can point to a PriorityBean and an Originalities. Data moves in only
 * through the setters and out through the getters, and no method reads or checks one field against
 * another, so setters can be called in any order. Many setters also call a static helper in the
 * same nested class, but those helpers read no field and their results are discarded. The visible
 * effect of every setter is therefore the single assignment. Apart from PlatformBean, the nested
 * classes are inner classes, so each instance is tied to an enclosing AdConfig.
 */
package ads.config.model;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import ads.data.BaseResponse;

/**
 * Response object extending BaseResponse whose content sits in the single model field.
 * AdConfigModel, PositionBean, PriorityBean, UnitedEnable and Originalities are declared without
 * static. Creating any of them therefore needs an existing AdConfig, as in config.new
 * PositionBean(), and each keeps a hidden reference to that AdConfig. PlatformBean is the
 * exception.
 */
public class AdConfig extends BaseResponse {

    /**
     * Root of the configuration tree. It starts as null, and getModel hands back this same
     * reference, so callers must handle null before reaching into the model.
     */
    private AdConfigModel model;

    /**
     * Returns the stored model reference directly. Changes a caller makes through it are changes
     * to this object's state.
     */
    public AdConfigModel getModel() {
        return model;
    }


    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {

        return null;
    }

     public static void recordTiming(long tryCount, double lastResult, double totalSum, boolean flagB) { }

    /**
     * Top-level settings of the configuration. It holds scalar values, a string map, two
     * UnitedEnable groups and three lists. The list elements are PositionBean, PriorityBean and
     * PlatformBean objects. As an inner class it needs an enclosing AdConfig instance to be
     * created. Its static helpers at the end are what the setters call after assigning.
     */
    public class AdConfigModel {

        /**
         * Stored as a long, so it keeps the full range that an int setter would cut off. It is 0
         * until setRegister_time runs.
         */
        private long register_time;
        private int off;
        /**
         * String-to-string map kept by reference. It is null until setDimension, and setDimension
         * stores the caller's map as is, so later edits to that map show up here.
         */
        private Map<String, String> dimension;
        private int turn;
        private String ab_test_groups;
        private String activity_platform;
        /**
         * Same name as the int field csj_unEnable in PositionBean, but here it is a whole
         * UnitedEnable group of per-format enable ints and a splash code. The two are separate
         * fields with no link in the code.
         */
        private UnitedEnable csj_unEnable;

        /**
         * Same kind of UnitedEnable group as csj_unEnable but a separate object. Setting one never
         * touches the other, and both stay null until their setters run.
         */
        private UnitedEnable top_unEnable;
        /**
         * List fields are all null until set, and their setters keep the caller's list without
         * copying. An empty list and null are different states here, and a caller iterating must
         * check for null first.
         */
        private List<PositionBean> position;
        private List<PriorityBean> priority;
        private List<PlatformBean> platform;

        private String platform_str;
        /**
         * Holds an AdConfig2 object by reference. Nothing in this class reads its contents.
         */
        private AdConfig2 template;
        private String barrel;
        private String captchaUrl;
        private int day;
        private String channel;
        private String aid;
        /**
         * Plain int, not a boolean. Any value may be stored, and the default is 0 until
         * setIsForceWaterfall runs.
         */
        private int isForceWaterfall;
        private String backupField;
        private String csite;
        private int adPopConfirm;
        private int appId;
        private int switchTo;
        private int adTurn;


        public String getAb_test_groups() {
            return ab_test_groups;
        }

        public String getActivity_platform() {
            return activity_platform;
        }



        public int getAdPopConfirm() {
            return adPopConfirm;
        }

        public int getAdTurn() {
            return adTurn;
        }

        public String getAid() {
            return aid;
        }

        public int getAppId() {
            return appId;
        }

        public String getBackupField() {
            return backupField;
        }

        public String getBarrel() {
            return barrel;
        }

        public String getCaptchaUrl() {
            return captchaUrl;
        }

        public String getChannel() {
            return channel;
        }

        public String getCsite() {
            return csite;
        }

        public UnitedEnable getCsj_unEnable() {
            return csj_unEnable;
        }

        public int getDay() {
            return day;
        }

        /**
         * Returns the stored map itself, so puts or removes made by the caller change this model.
         */
        public Map<String, String> getDimension() {
            return dimension;
        }

        public int getIsForceWaterfall() {
            return isForceWaterfall;
        }

        public int getOff() {
            return off;
        }

        /**
         * Returns the live list reference, so adding or removing PlatformBean entries through it
         * changes the model directly.
         */
        public List<PlatformBean> getPlatform() {
            return platform;
        }

        public String getPlatform_str() {
            return platform_str;
        }

        /**
         * Returns the live PositionBean list, or null if setPosition has not been called.
         */
        public List<PositionBean> getPosition() {
            return position;
        }

        /**
         * Returns the live PriorityBean list. These entries are independent of the priority2020
         * object that each PositionBean can hold.
         */
        public List<PriorityBean> getPriority() {
            return priority;
        }

        public long getRegister_time() {
            return register_time;
        }

        public int getSwitchTo() {
            return switchTo;
        }

        public AdConfig2 getTemplate() {
            return template;
        }

        public UnitedEnable getTop_unEnable() {
            return top_unEnable;
        }

        public int getTurn() {
            return turn;
        }

        /**
         * Assigns first, then calls markConfigChanged. That helper returns true whatever its
         * arguments are, and the result is ignored, so the assignment is the only state change.
         */
        public void setAb_test_groups(String ab_test_groups) {
            this.ab_test_groups = ab_test_groups;
            markConfigChanged(0.8714457f, 110365188, 0.113790095f, 0.9923282f);
        }

        public void setActivity_platform(String activity_platform) {
            this.activity_platform = activity_platform;
        }



        public void setAdPopConfirm(int adPopConfirm) {
            this.adPopConfirm = adPopConfirm;
        }

        /**
         * markTimeChanged has an empty body, so after the assignment the call leaves the model
         * unchanged.
         */
        public void setAdTurn(int adTurn) {
            this.adTurn = adTurn;
            markTimeChanged(-4651022508663796684L);
        }

        /**
         * markValueChanged ignores its argument and returns a fixed int that this setter discards.
         */
        public void setAid(String aid) {
            this.aid = aid;
            markValueChanged(0.8133489010624617);
        }

        public void setAppId(int appId) {
            this.appId = appId;
            markValueChanged(0.9949723524326205);
        }

        public void setBackupField(String backupField) {
            this.backupField = backupField;
            markValueChanged(0.28896614585510194);
        }

        public void setBarrel(String barrel) {
            this.barrel = barrel;
            markConfigChanged(0.21151304f, 2006952857, 0.60723853f, 0.5364415f);
        }

        public void setCaptchaUrl(String captchaUrl) {
            this.captchaUrl = captchaUrl;
            markValueChanged(0.7935359904308473);
        }

        public void setChannel(String channel) {
            this.channel = channel;
            markValueChanged(0.6142936210338682);
        }

        public void setCsite(String csite) {
            this.csite = csite;
            markValueChanged(0.014793001751867263);
        }

        public void setCsj_unEnable(UnitedEnable csj_unEnable) {
            this.csj_unEnable = csj_unEnable;
            markConfigChanged(0.9893411f, 914941008, 0.10650891f, 0.914328f);
        }

        /**
         * refreshListState takes no argument and returns a fixed int. It neither reads the new day
         * value nor touches any list.
         */
        public void setDay(int day) {
            this.day = day;
            refreshListState();
        }

        /**
         * Stores the map reference without a copy. Passing null clears the dimension back to its
         * initial state.
         */
        public void setDimension(Map<String, String> dimension) {
            this.dimension = dimension;
            markTimeChanged(7348183085175112769L);
        }

        public void setIsForceWaterfall(int isForceWaterfall) {
            this.isForceWaterfall = isForceWaterfall;
        }

        public void setOff(int off) {
            this.off = off;
            markConfigChanged(0.13569367f, 1398809466, 0.6505455f, 0.10371077f);
        }

        /**
         * Keeps the caller's list, not a copy. The following refreshListState call does not
         * inspect the list, so null, empty or duplicate entries are all accepted.
         */
        public void setPlatform(List<PlatformBean> platform) {
            this.platform = platform;
            refreshListState();
        }

        public void setPlatform_str(String platform_str) {
            this.platform_str = platform_str;
            markValueChanged(0.8046985482631925);
        }

        /**
         * Accepts any list, including null. The markConfigChanged call afterwards neither
         * validates nor reads the positions.
         */
        public void setPosition(List<PositionBean> position) {
            this.position = position;
            markConfigChanged(0.67798054f, -1830352093, 0.0038525462f, 0.9279673f);
        }

        /**
         * Same pattern as setPlatform. The list is stored as given, and refreshListState changes
         * nothing.
         */
        public void setPriority(List<PriorityBean> priority) {
            this.priority = priority;
            refreshListState();
        }

        public void setRegister_time(long register_time) {
            this.register_time = register_time;
        }

        public void setSwitchTo(int switchTo) {
            this.switchTo = switchTo;
        }

        /**
         * Stores the AdConfig2 reference as given, with no helper call after it.
         */
        public void setTemplate(AdConfig2 template) {
            this.template = template;
        }

        public void setTop_unEnable(UnitedEnable top_unEnable) {
            this.top_unEnable = top_unEnable;
        }

        /**
         * Assigns turn and calls markConfigChanged. turn and adTurn are separate int fields, and
         * setting one does not change the other.
         */
        public void setTurn(int turn) {
            this.turn = turn;
            markConfigChanged(0.4871232f, 1031045473, 0.64227563f, 0.12824982f);
        }

        /**
         * Static helper returning a constant. Because it reads no state, calling it from setDay,
         * setPlatform or setPriority has no effect beyond the call itself.
         */
        public static int refreshListState() {
            return -979591674;
        }

        /**
         * Static and empty. The long argument is dropped.
         */
        public static void markTimeChanged(long lastTime) { }

        /**
         * Returns the same int on every call whatever lastResult is passed.
         */
        public static int markValueChanged(double lastResult) {
            return 83642248;
        }

        /**
         * Returns true for every combination of arguments. The setters that call it drop that
         * value.
         */
        public static boolean markConfigChanged(float changeType, int flagA, float flagC, float flagD) {
            return true;
        }

    }

    /**
     * Per-platform data that pairs a string with an int render type for each ad format: banner,
     * splash, feed, fullscreen, reward, interaction and interactionfull. It also carries appKey,
     * channel and id. Unlike the other nested classes it is static, so it can be created without
     * an AdConfig instance.
     */
    public static class PlatformBean {

        private String interactionfull;
        private String banner;
        private String splash;
        private String appKey;
        private String feed;
        private String fullscreen;
        private String reward;
        private String interaction;
        private String channel;
        private String id;

        /**
         * Render-type ints default to 0 until set. No code here limits their range or ties them to
         * the string of the same format.
         */
        private int bannerRenderType;
        private int fullscreenRenderType;
        private int splashRenderType;
        private int feedRenderType;
        private int rewardRenderType;
        private int interactionRenderType;

        private int interactionfullRenderType;

        public String getAppKey() {
            return appKey;
        }

        public String getBanner() {
            return banner;
        }

        public int getBannerRenderType() {
            return bannerRenderType;
        }

        public String getChannel() {
            return channel;
        }

        public String getFeed() {
            return feed;
        }

        public int getFeedRenderType() {
            return feedRenderType;
        }

        public String getFullscreen() {
            return fullscreen;
        }

        public int getFullscreenRenderType() {
            return fullscreenRenderType;
        }

        public String getId() {
            return id;
        }

        public String getInteraction() {
            return interaction;
        }

        public int getInteractionRenderType() {
            return interactionRenderType;
        }

        public String getInteractionfull() {
            return interactionfull;
        }

        public int getInteractionfullRenderType() {
            return interactionfullRenderType;
        }

        public String getReward() {
            return reward;
        }

        public int getRewardRenderType() {
            return rewardRenderType;
        }

        public String getSplash() {
            return splash;
        }

        public int getSplashRenderType() {
            return splashRenderType;
        }

        /**
         * Assigns, then calls markPlatformChanged with a literal string and flag. That helper
         * ignores both and returns a fixed long that is discarded.
         */
        public void setAppKey(String appKey) {
            this.appKey = appKey;
            markPlatformChanged("txp", false);
        }

        public void setBanner(String banner) {
            this.banner = banner;
            markPlatformChanged("wjo", true);
        }

        public void setBannerRenderType(int bannerRenderType) {
            this.bannerRenderType = bannerRenderType;
            markPlatformChanged("euyrwp", true);
        }

        public void setChannel(String channel) {
            this.channel = channel;
            markPlatformChanged("aapf", false);
        }

        /**
         * markSourceChanged takes nothing and returns true, so the feed assignment is the only
         * effect.
         */
        public void setFeed(String feed) {
            this.feed = feed;
            markSourceChanged();
        }

        public void setFeedRenderType(int feedRenderType) {
            this.feedRenderType = feedRenderType;
            markPlatformChanged("fwrjygj", true);
        }

        /**
         * Plain assignment with no helper call. The effect is the same as in the setters that do
         * call one.
         */
        public void setFullscreen(String fullscreen) {
            this.fullscreen = fullscreen;
        }

        public void setFullscreenRenderType(int fullscreenRenderType) {
            this.fullscreenRenderType = fullscreenRenderType;
            markSourceChanged();
        }

        public void setId(String id) {
            this.id = id;
            markSourceChanged();
        }

        public void setInteraction(String interaction) {
            this.interaction = interaction;
            markSourceChanged();
        }

        public void setInteractionRenderType(int interactionRenderType) {
            this.interactionRenderType = interactionRenderType;
            markPlatformChanged("hqdrwuiib", true);
        }

        public void setInteractionfull(String interactionfull) {
            this.interactionfull = interactionfull;
        }

        public void setInteractionfullRenderType(int interactionfullRenderType) {
            this.interactionfullRenderType = interactionfullRenderType;
        }

        public void setReward(String reward) {
            this.reward = reward;
            markSourceChanged();
        }

        public void setRewardRenderType(int rewardRenderType) {
            this.rewardRenderType = rewardRenderType;
            markSourceChanged();
        }

        public void setSplash(String splash) {
            this.splash = splash;
            markSourceChanged();
        }

        public void setSplashRenderType(int splashRenderType) {
            this.splashRenderType = splashRenderType;
            markPlatformChanged("gebqp", true);
        }

        /**
         * Static helper that always returns true and reads no state.
         */
        public static boolean markSourceChanged() {
            return true;
        }

        /**
         * Returns one fixed long for any param and flag, including a null param, since param is
         * never used.
         */
        public static long markPlatformChanged(String param, boolean flag) {
            return 5990242861891202255L;
        }

    }

    /**
     * Settings for one ad position: an identifying code, desc and type, a board name and token,
     * and a cache int. It also holds a string and a render-type int for each source key (csj,
     * csj_un, gdt, ks, ow, dk, official, top_un), plus two int enable values. As an inner class it
     * needs an enclosing AdConfig.
     */
    public class PositionBean {

        private String top_un;
        private String official;
        /**
         * Int here, while AdConfigModel has a UnitedEnable field of the same name. The code keeps
         * the two apart.
         */
        private int top_unEnable;

        /**
         * A PriorityBean attached to this one position, separate from the list in AdConfigModel.
         * It is null until setPriority2020 runs.
         */
        private PriorityBean priority2020;
        /**
         * Int with default 0. No code here gives meaning to particular values.
         */
        private int cache;
        private String code;
        private int csjRenderType;
        private String csj_un;
        private String gdt;
        private String ks;
        private String ow;
        private int officialRenderType;
        private String desc;
        private int ksRenderType;
        private int gdtRenderType;
        private int type;
        private int owRenderType;
        private String dk;
        /**
         * Per-source value and style ints for this position. It is null until setOriginalities
         * runs, so readers must check for null.
         */
        private Originalities originalities;
        private String csj;
        /**
         * Int enable value. Like top_unEnable it is 0 by default and accepts any int.
         */
        private int csj_unEnable;

        private String boardName;
        private String boardToken;

        public String getBoardName() {
            return boardName;
        }

        public String getBoardToken() {
            return boardToken;
        }

        public int getCache() {
            return cache;
        }

        public String getCode() {
            return code;
        }

        public String getCsj() {
            return csj;
        }

        public int getCsjRenderType() {
            return csjRenderType;
        }

        public String getCsj_un() {
            return csj_un;
        }

        public int getCsj_unEnable() {
            return csj_unEnable;
        }

        public String getDesc() {
            return desc;
        }

        public String getDk() {
            return dk;
        }

        public String getGdt() {
            return gdt;
        }

        public int getGdtRenderType() {
            return gdtRenderType;
        }

        public String getKs() {
            return ks;
        }

        public int getKsRenderType() {
            return ksRenderType;
        }

        public String getOfficial() {
            return official;
        }

        public int getOfficialRenderType() {
            return officialRenderType;
        }

        public Originalities getOriginalities() {
            return originalities;
        }

        public String getOw() {
            return ow;
        }

        public int getOwRenderType() {
            return owRenderType;
        }

        public PriorityBean getPriority2020() {
            return priority2020;
        }

        public String getTop_un() {
            return top_un;
        }

        public int getTop_unEnable() {
            return top_unEnable;
        }

        public int getType() {
            return type;
        }

        /**
         * Assigns, then calls markPositionChanged, whose body is empty. Position setters therefore
         * differ only in which empty or constant helper they call.
         */
        public void setBoardName(String boardName) {
            this.boardName = boardName;
            markPositionChanged(0.895632764392898);
        }

        public void setBoardToken(String boardToken) {
            this.boardToken = boardToken;
            markPositionChanged(0.9605885080083398);
        }

        public void setCache(int cache) {
            this.cache = cache;
            markPositionChanged(0.8419607596086706);
        }

        public void setCode(String code) {
            this.code = code;
            markPositionChanged(0.8232954202239777);
        }

        /**
         * setCsj, setCsjRenderType and setTop_unEnable assign with no helper call. The result
         * matches the setters that call one.
         */
        public void setCsj(String csj) {
            this.csj = csj;
        }

        public void setCsjRenderType(int csjRenderType) {
            this.csjRenderType = csjRenderType;
        }

        public void setCsj_un(String csj_un) {
            this.csj_un = csj_un;
            markPositionChanged(0.8041738762683907);
        }

        /**
         * markPlatformFieldChanged ignores its three arguments and returns a fixed double. This
         * setter discards it.
         */
        public void setCsj_unEnable(int csj_unEnable) {
            this.csj_unEnable = csj_unEnable;
            markPlatformFieldChanged(8665479608615825997L, 0.7388661f, 3939686000785924793L);
        }

        /**
         * Stores the description as given, null included. The helper call afterwards does not read
         * it.
         */
        public void setDesc(String desc) {
            this.desc = desc;
            markPlatformFieldChanged(1475546179256429063L, 0.59128773f, -4231484108813584712L);
        }

        public void setDk(String dk) {
            this.dk = dk;
            markPlatformFieldChanged(5788480275283978189L, 0.50977224f, -2093276621811329246L);
        }

        public void setGdt(String gdt) {
            this.gdt = gdt;
            markPositionChanged(0.7713602487740268);
        }

        public void setGdtRenderType(int gdtRenderType) {
            this.gdtRenderType = gdtRenderType;
            markPlatformFieldChanged(2396747252858870293L, 0.43893927f, -9145629256388358828L);
        }

        public void setKs(String ks) {
            this.ks = ks;
            markPositionChanged(0.9148899161662442);
        }

        public void setKsRenderType(int ksRenderType) {
            this.ksRenderType = ksRenderType;
            markPositionChanged(0.38816750498859287);
        }

        public void setOfficial(String official) {
            this.official = official;
            markPlatformFieldChanged(1926977143050752370L, 0.21468323f, 6040469071786082444L);
        }

        public void setOfficialRenderType(int officialRenderType) {
            this.officialRenderType = officialRenderType;
            markPlatformFieldChanged(-789110518538667336L, 0.16123527f, -3789175502961675531L);
        }

        public void setOriginalities(Originalities originalities) {
            this.originalities = originalities;
            markPositionChanged(0.8317635462443786);
        }

        public void setOw(String ow) {
            this.ow = ow;
            markPositionChanged(0.299403509661067);
        }

        public void setOwRenderType(int owRenderType) {
            this.owRenderType = owRenderType;
            markPositionChanged(0.33191523409660806);
        }

        /**
         * Stores the PriorityBean reference as given. Later changes to that object through other
         * references show up here.
         */
        public void setPriority2020(PriorityBean priority2020) {
            this.priority2020 = priority2020;
            markPositionChanged(0.8586132086420043);
        }

        public void setTop_un(String top_un) {
            this.top_un = top_un;
            markPlatformFieldChanged(5490225464574085808L, 0.38027638f, 1449923426463490743L);
        }

        public void setTop_unEnable(int top_unEnable) {
            this.top_unEnable = top_unEnable;
        }

        /**
         * type is a plain int, and setting it triggers no re-evaluation of the other fields.
         */
        public void setType(int type) {
            this.type = type;
            markPlatformFieldChanged(-8926929340139819453L, 0.35912895f, 5250308586983604885L);
        }

        /**
         * Static and empty. The timeUsed argument is dropped.
         */
        public static void markPositionChanged(double timeUsed) { }

        /**
         * Returns the same double for any input and touches no field.
         */
        public static double markPlatformFieldChanged(long targetTime, float timeUsed, long param) {
            return 0.8857133899218177;
        }


    }

    /**
     * Priority values: one int per source key (ks, official, dk, csj, ow, gdt), plus to, type and
     * an int array newPriority. As an inner class it needs an enclosing AdConfig. Nothing enforces
     * an order or a range among the values.
     */
    public class PriorityBean {

        /**
         * Array kept by reference and null until set. Its length is whatever the caller supplies,
         * and nothing ties its entries to the individual source fields.
         */
        private int[] newPriority;
        private int ks;
        private int official;
        private int dk;
        private int csj;
        private int ow;
        private int gdt;
        private int type;
        private int to;

        public int getCsj() {
            return csj;
        }

        public int getDk() {
            return dk;
        }

        public int getGdt() {
            return gdt;
        }

        public int getKs() {
            return ks;
        }

        /**
         * Returns the stored array itself. Writing to its elements changes this object, and null
         * comes back if setNewPriority was never called.
         */
        public int[] getNewPriority() {
            return newPriority;
        }

        public int getOfficial() {
            return official;
        }

        public int getOw() {
            return ow;
        }

        public int getTo() {
            return to;
        }

        public int getType() {
            return type;
        }

        /**
         * After assigning, it calls syncPriorityValues, which ignores both ints and returns a
         * fixed float. The other source fields are not recomputed.
         */
        public void setCsj(int csj) {
            this.csj = csj;
            syncPriorityValues(-1718006090, -616827432);
        }

        /**
         * syncPriorityState takes no arguments and returns a constant, so nothing is synchronized
         * from the new dk value.
         */
        public void setDk(int dk) {
            this.dk = dk;
            syncPriorityState();
        }

        public void setGdt(int gdt) {
            this.gdt = gdt;
        }

        public void setKs(int ks) {
            this.ks = ks;
            syncPriorityValues(-356974553, 637316841);
        }

        /**
         * Stores the caller's array without copying it. Later edits to that array by the caller
         * show through getNewPriority.
         */
        public void setNewPriority(int[] newPriority) {
            this.newPriority = newPriority;
        }

        public void setOfficial(int official) {
            this.official = official;
            syncPriorityState();
        }

        public void setOw(int ow) {
            this.ow = ow;
            syncPriorityState();
        }

        /**
         * to is set independently of type. The following helper call does not use either value.
         */
        public void setTo(int to) {
            this.to = to;
            syncPriorityValues(1349250072, -1898274962);
        }

        public void setType(int type) {
            this.type = type;
        }

        /**
         * Static helper returning one fixed float whatever first and second are.
         */
        public static float syncPriorityValues(int first, int second) {
            return 0.28699178f;
        }

        /**
         * Returns a fixed float and reads no field.
         */
        public static float syncPriorityState() {
            return 0.6146976f;
        }

    }

    /**
     * Enable settings per ad format, held as ints (reward, splash, banner, fullscreen, feed,
     * interaction, interactionfull) plus a splashBottomCode string. The ints default to 0, and any
     * int is accepted, so the code does not enforce a 0/1 meaning.
     */
    public class UnitedEnable {

        /**
         * String kept as given, and null until setSplashBottomCode runs.
         */
        private String splashBottomCode;
        private int rewardEnable;
        private int splashEnable;
        private int bannerEnable;
        private int fullscreenEnable;
        private int feedEnable;
        private int interactionEnable;
        private int interactionfullEnable;

        public int getBannerEnable() {
            return bannerEnable;
        }

        public int getFeedEnable() {
            return feedEnable;
        }

        public int getFullscreenEnable() {
            return fullscreenEnable;
        }

        public int getInteractionEnable() {
            return interactionEnable;
        }

        public int getInteractionfullEnable() {
            return interactionfullEnable;
        }

        public int getRewardEnable() {
            return rewardEnable;
        }

        public String getSplashBottomCode() {
            return splashBottomCode;
        }

        public int getSplashEnable() {
            return splashEnable;
        }

        /**
         * Assigns the int, then calls refreshEnableState. That helper ignores its flags and double
         * and returns a fixed long, so the other enable fields are left unchanged.
         */
        public void setBannerEnable(int bannerEnable) {
            this.bannerEnable = bannerEnable;
            refreshEnableState(false, false, 0.35299820221477984);
        }

        /**
         * applyFeedChange receives literal arguments, not feedEnable, and returns a fixed long
         * that is dropped.
         */
        public void setFeedEnable(int feedEnable) {
            this.feedEnable = feedEnable;
            applyFeedChange(0.9795744011085699, 924134954, true, 0.43892455f);
        }

        /**
         * Plain assignment. No other enable value depends on it.
         */
        public void setFullscreenEnable(int fullscreenEnable) {
            this.fullscreenEnable = fullscreenEnable;
        }

        public void setInteractionEnable(int interactionEnable) {
            this.interactionEnable = interactionEnable;
            refreshEnableState(true, true, 0.35353936638302186);
        }

        public void setInteractionfullEnable(int interactionfullEnable) {
            this.interactionfullEnable = interactionfullEnable;
            refreshEnableState(false, false, 0.006006268179216012);
        }

        public void setRewardEnable(int rewardEnable) {
            this.rewardEnable = rewardEnable;
            refreshEnableState(true, false, 0.07013087151432429);
        }

        public void setSplashBottomCode(String splashBottomCode) {
            this.splashBottomCode = splashBottomCode;
        }

        public void setSplashEnable(int splashEnable) {
            this.splashEnable = splashEnable;
            refreshEnableState(false, false, 0.04144200493847672);
        }

        /**
         * Static helper with a constant result that reads none of the enable fields.
         */
        public static long refreshEnableState(boolean flagB, boolean flagC, double lastTime) {
            return 4039291623304411658L;
        }

        public static int scaleRatio(float xRatio, double scale) {
            return -1816463317;
        }

        /**
         * Returns a constant long for any ratio, code, enabled and weight.
         */
        public static long applyFeedChange(double ratio, int code, boolean enabled, float weight) {
            return 3480532563063772062L;
        }

    }

    /**
     * Per-source ints in pairs: a value and a matching style field for each key (to, gdt, csj, ow,
     * ks, dk, official). As an inner class it needs an enclosing AdConfig. Nothing links a value
     * to its style, so either can be set alone.
     */
    public class Originalities {

        /**
         * All fields are ints that default to 0 and accept any value.
         */
        private int toStyle;
        private int gdt;
        private int csj;
        private int to;
        private int owStyle;
        private int ks;
        private int csjStyle;
        private int dkStyle;
        private int ksStyle;
        private int official;
        private int gdtStyle;
        private int dk;
        private int officialStyle;
        private int ow;

        public int getCsj() {
            return csj;
        }

        public int getCsjStyle() {
            return csjStyle;
        }

        public int getDk() {
            return dk;
        }

        public int getDkStyle() {
            return dkStyle;
        }

        public int getGdt() {
            return gdt;
        }

        public int getGdtStyle() {
            return gdtStyle;
        }

        public int getKs() {
            return ks;
        }

        public int getKsStyle() {
            return ksStyle;
        }

        public int getOfficial() {
            return official;
        }

        public int getOfficialStyle() {
            return officialStyle;
        }

        public int getOw() {
            return ow;
        }

        public int getOwStyle() {
            return owStyle;
        }

        public int getTo() {
            return to;
        }

        public int getToStyle() {
            return toStyle;
        }

        /**
         * setCsj, setDkStyle, setKs and setKsStyle only assign. The other setters also call a
         * helper, but they end in the same state.
         */
        public void setCsj(int csj) {
            this.csj = csj;
        }

        public void setCsjStyle(int csjStyle) {
            this.csjStyle = csjStyle;
            // markStyleChanged returns a fixed long and reads no style field.
            markStyleChanged();
        }

        public void setDk(int dk) {
            this.dk = dk;
            // recordPriorityChange is passed literal arguments, not the dk value. It returns a
            // fixed int that is discarded.
            recordPriorityChange("mjq", -4017329715155764642L, 0.569653f, 0.7294324977720938);
        }

        public void setDkStyle(int dkStyle) {
            this.dkStyle = dkStyle;
        }

        public void setGdt(int gdt) {
            this.gdt = gdt;
            recordPriorityChange("ypj", 2821679423328486597L, 0.32415152f, 0.1435251621341752);
        }

        public void setGdtStyle(int gdtStyle) {
            this.gdtStyle = gdtStyle;
            recordPriorityChange("ucsyab", -892837005951915838L, 0.011532724f, 0.9067950311358359);
        }

        public void setKs(int ks) {
            this.ks = ks;
        }

        public void setKsStyle(int ksStyle) {
            this.ksStyle = ksStyle;
        }

        public void setOfficial(int official) {
            this.official = official;
            recordPriorityChange("gbadva", 5228289753928612801L, 0.9546274f, 0.3416858377585138);
        }

        public void setOfficialStyle(int officialStyle) {
            this.officialStyle = officialStyle;
            recordPriorityChange("ootakww", -1505719603163186420L, 0.32548976f, 0.18267187312996425);
        }

        public void setOw(int ow) {
            this.ow = ow;
            recordPriorityChange("bcrjee", -5220598090704897018L, 0.025292575f, 0.2203773784534886);
        }

        public void setOwStyle(int owStyle) {
            this.owStyle = owStyle;
            recordPriorityChange("udfioph", 3978081507706414344L, 0.18871856f, 0.30677357370222813);
        }

        public void setTo(int to) {
            this.to = to;
            recordPriorityChange("pnv", 4585338368585995627L, 0.9695319f, 0.26668759686457033);
        }

        public void setToStyle(int toStyle) {
            this.toStyle = toStyle;
            recordPriorityChange("poewdkthu", -1389003421622811630L, 0.12759107f, 0.4530153271463154);
        }

        /**
         * Static helper returning a constant with no other effect.
         */
        public static long markStyleChanged() {
            return 6198797916837074522L;
        }

        /**
         * Returns the same int for any token, stamp, lastTime and ratio, including a null token,
         * since none of them is used.
         */
        public static int recordPriorityChange(String token, long stamp, float lastTime, double ratio) {
            return -1824375280;
        }

    }
}
