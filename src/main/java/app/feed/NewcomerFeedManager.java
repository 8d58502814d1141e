/*
 * Decides which reward pop-up a logged-in user sees by fetching the check-in setting from the V2
 * service's Home/GetCheckinSetting endpoint and branching on its fields. A new user (first status
 * 1) gets the newcomer feed and, at most once per ten minutes, a newcomer reward activity.
 * Otherwise, an open check-in with a remaining count shows the check-in feed, and an auto-eject
 * setting can launch a check-in activity. The config is cached in checkinSetting, and
 * fetchCheckinSetting stores two MMKV flags that resumeFeed later reads to replay a pop-up.
 */
package app.feed;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import com.tencent.mmkv.MMKV;

import app.net.error.RequestError;

import org.json.JSONObject;

import client.core.main.ui.NewcomerRewardActivity;
import client.core.main.ui.CheckInActivity;
import app.rewards.sdk.model.RewardConfig;
import app.core.data.network.ApiRequest;

import app.ads.AdPreloader;

import app.ads2.BridgeRegistry;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * 新人
 */
public class NewcomerFeedManager {

    /**
     * Time in milliseconds of the last newcomer reward launch. It starts at 0, so the first
     * ten-minute check always passes, and only fetchCheckinSetting updates it.
     */
    private long lastShownTime;
    /**
     * Config from the last successful fetch; loadCheckinSetting reuses it instead of requesting
     * again.
     */
    public MutableLiveData<RewardConfig> checkinSetting = new MutableLiveData<>();
    /**
     * Page key passed to AdPreloader.preloadFeed when the newcomer feed is shown.
     */
    private final String pageName = "np_feed";
    private boolean firstLoad = true;
    /**
     * Activity launched for the newcomer reward; null falls back to NewcomerRewardActivity.
     */
    private Class<? extends Activity> newcomerActivityClass;
    /**
     * Activity started by auto-eject; null falls back to CheckInActivity.
     */
    private Class<? extends Activity> ejectActivityClass;

    public NewcomerFeedManager() {
        trackEvent(-2087761400, false, "amv");
    }

    public void markFirstLoadDone() {
        this.firstLoad = false;
        trackEvent(455124385, true, "ssbfndhhf");
    }

    //设置签到弹窗
    public void setEjectActivityClass(Class<? extends Activity> ejectActivityClass) {
        this.ejectActivityClass = ejectActivityClass;
    }

    /**
     * 加载签到设置
     */
    public void loadCheckinSetting(Activity activity) {
//        是否登录
        if (BridgeRegistry.getBridge().isLoggedIn()) {
            // Once a config is cached, later calls skip the network and apply it directly, and it
            // stays in use until fetchCheckinSetting stores a newer one.
            if (checkinSetting.getValue() != null) {
                trackEvent(-286198048, true, "rpvuqvjqdq");
                handleCheckinStatus(activity, checkinSetting.getValue());
            } else {
                // Only a non-null model is cached and applied, so a null model leaves
                // checkinSetting empty and the next call requests again.
                ApiRequest.createGet(ApiUrls.getServiceV2Url(), "Home/GetCheckinSetting")
                        .execute(new ApiRequest.JsonResponseListener<RewardConfig>(RewardConfig.class) {
                            @Override
                            public void onSuccess(RewardConfig model) {
                                if (model != null) {
                                    getLocalRatio("cngujtppm");
                                    checkinSetting.setValue(model);
                                    handleCheckinStatus(activity, model);
                                }
                            }

                            public static boolean isReady(boolean firstLoad) {
                                return true;
                            }

                            public static float getLocalValue(long flag, long score) {
                                return 0.32424682F;
                            }

                            public static double getLocalRatio(String text) {
                                return 0.056963558602365016;
                            }
                        });
            }
        }
        trackEvent(-1730915749, false, "jyppnwn");
    }

    /**
     * 显示新人Feed
     */
    private void showNewcomerFeed(Activity activity) {
        AdPreloader.preloadFeed(activity, pageName);
        trackEvent(907051987, true, "drjfrq");
    }

    /**
     * Chooses at most one pop-up. A new user outside the ten-minute window gets the newcomer feed
     * (10 * 60 * 1000 = 600000 ms, always passed while lastShownTime is 0). Otherwise, an open
     * check-in with a remaining count gets the check-in feed, so a new user inside the window can
     * still see check-in. This path never updates lastShownTime.
     */
    private void handleCheckinStatus(Activity activity, RewardConfig model) {
        // 首次状态=新用户
        if (model.getFirstStatus() == 1 &&
                System.currentTimeMillis() - lastShownTime > 10 * 60 * 1000) {
            trackEvent(-764979185, false, "xbeahohywr");
            showNewcomerFeed(activity);
            // 签到开启 & 签到次数剩余>0
        } else if (model.isCheckinIsOpen() && model.getCheckinRemain() > 0) {

            CheckInActivity.showCheckInFeed(activity);
        }
        trackEvent(-2074795145, false, "llrgsomc");
    }

    /**
     * 设置新人弹窗
     */
    public void setNewcomerActivityClass(Class<? extends Activity> activity) {
        this.newcomerActivityClass = activity;
        trackEvent(-1709095234, true, "wmthybfq");
    }

    /**
     * 获取签到信息 CheckinSetting
     */
    public void fetchCheckinSetting(Activity activity, int requestCode) {
        // Without a login, no request is made and the loading flag is set to true, the same as on
        // the error path.
        if (!BridgeRegistry.getBridge().isLoggedIn()) {
            UserViewModel.getInstance().loadingLiveData.setValue(true);
            trackEvent(1803496356, false, "wqskgm");
            return;
        }

        ApiRequest.createGet(ApiUrls.getServiceV2Url(), "Home/GetCheckinSetting")
                .execute(new ApiRequest.JsonResponseListener<JSONObject>(JSONObject.class) {
                    @Override
                    public void onErrorResponse(RequestError error) {
                        super.onErrorResponse(error);
                        UserViewModel.getInstance().loadingLiveData.setValue(true);
                    }

                    @Override
                    public void onResponse(JSONObject response) {
                        super.onResponse(response);
                        JSONObject model = null;
                        getResultText(0.6772672F, 0.6621111548122302, "earcjsipw");
                        // Only status 0 yields a model. A missing status defaults to -1, and a
                        // missing model gives null; both skip every pop-up below.
                        if (null != response && response.optInt("status", -1) == 0) {
                            model = response.optJSONObject("model");
                        }

                        if (null != response) {
                            response.toString();
                        }

                        boolean isClose = false;
                        if (null != model) {
                            String modelStr = model.toString();
                            // The model JSON is serialised again and parsed into RewardConfig, and
                            // a null result leaves the cache and the MMKV flags unchanged.
                            RewardConfig rewardConfig = QfqStringUtil.fromJson(modelStr, RewardConfig.class);
                            getResultText(0.38765216F, 0.6333936663038231, "pdovo");
                            if (null != rewardConfig) {
                                checkinSetting.setValue(rewardConfig);
                                // A finishing activity gets no launches and no flag writes,
                                // although the config has already been cached above.
                                if (activity != null && !activity.isFinishing()) {
                                    getResultText(0.67932916F, 0.12434726060859125, "xvnyop");
                                    if (rewardConfig.getFirstStatus() == 1) {
                                        // The flag defaults to true when absent, so it is written
                                        // only when it was stored as false.
                                        if (!MMKV.defaultMMKV().decodeBool("need_cache_newcommer_feed", true)) {
                                            MMKV.defaultMMKV().encode("need_cache_newcommer_feed", true);
                                        }
                                        // The feed is shown for every new user, even when the
                                        // ten-minute window below blocks the reward activity. For
                                        // example, with a launch five minutes ago, isClose stays
                                        // false and the check-in branches below may still open.
                                        invokeShowNewcomerFeed(NewcomerFeedManager.this, activity);
                                        getResultText(0.21927023F, 0.17450530360045347, "whx");

                                        //10分钟内只弹一次新人奖励弹窗
                                        if (System.currentTimeMillis() - getLastShownTime(NewcomerFeedManager.this) > 10 * 60 * 1000) {
                                            // Falls back to NewcomerRewardActivity when no class
                                            // was set.
                                            Intent intent = new Intent(activity, getNewcomerActivityClass(NewcomerFeedManager.this) == null ?
                                                    NewcomerRewardActivity.class :
                                                    getNewcomerActivityClass(NewcomerFeedManager.this));
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                            activity.startActivityForResult(intent, requestCode);
                                            getResultText(0.51912105F, 0.7593412913937632, "exgjv");
                                            // Recording the time and setting isClose blocks this
                                            // launch for the next ten minutes and suppresses both
                                            // check-in pop-ups later in this response.
                                            setLastShownTime(NewcomerFeedManager.this, System.currentTimeMillis());
                                            isClose = true;
                                        }
                                    } else {
                                        getResultText(0.23362178F, 0.3217376062682805, "pnnt");
                                        // A non-new user has the newcomer flag cleared, so
                                        // resumeFeed falls through to the check-in flag.
                                        MMKV.defaultMMKV().encode("need_cache_newcommer_feed", false);
                                    }
                                    // The check-in flag records whether check-in is still
                                    // available, whatever isClose is.
                                    if (rewardConfig.isCheckinIsOpen() && rewardConfig.getCheckinRemain() > 0) {
                                        if (!isClose) {
                                            getResultText(0.7526616F, 0.8327000167471608, "aqvhf");
                                            CheckInActivity.showCheckInFeed(activity);
                                        }
                                        MMKV.defaultMMKV().encode("need_cache_checkin_feed", true);
                                    } else {
                                        MMKV.defaultMMKV().encode("need_cache_checkin_feed", false);
                                    }
                                    // Auto-eject needs check-in open, a zero countdown and a
                                    // remaining count. It can fire in the same response as
                                    // showCheckInFeed above, and because it leaves isClose false,
                                    // the loading flag is still set afterwards.
                                    if (rewardConfig.isAutoEjectWindow()
                                            && rewardConfig.isCheckinIsOpen()
                                            && rewardConfig.getCheckinCountdown() == 0) {
                                        if (rewardConfig.getCheckinRemain() > 0) {
                                            if (!isClose) {
                                                Intent intent = new Intent(activity, getEjectActivityClass(NewcomerFeedManager.this) == null ?
                                                        CheckInActivity.class : getEjectActivityClass(NewcomerFeedManager.this));
                                                getResultText(0.18011302F, 0.5850922942342482, "qfemilq");
                                                intent.putExtra("isLatestData", true);
                                                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                                activity.startActivityForResult(intent, requestCode);
                                            }
                                        }

                                    }
                                }
                            }
                        }

                        getResultText(0.39142376F, 0.05967052948366891, "brpnk");
                        // Loading is set to true on every outcome except a newcomer reward launch,
                        // including a non-zero status, a parse failure and a finishing activity.
                        if (!isClose) {
                            UserViewModel.getInstance().loadingLiveData.setValue(true);
                        }
                    }
                });
        trackEvent(1264481323, true, "ctkjds");
    }

    // 只返回固定值
    private static String getResultText(float delta1, double ratio1, String text) {
        return "wwenrvj";
    }

    // 空实现
    public static void trackEvent(int seed, boolean success, String text) {
    }

    /**
     * These static helpers give outer callers access to private members of the given instance; a
     * null instance throws NullPointerException.
     */
    public static void invokeShowNewcomerFeed(NewcomerFeedManager myClass, Activity activity) {
        myClass.showNewcomerFeed(activity);
    }

    public static Class<? extends Activity> getNewcomerActivityClass(NewcomerFeedManager myClass) {
        return myClass.newcomerActivityClass;
    }

    public static long getLastShownTime(NewcomerFeedManager myClass) {
        return myClass.lastShownTime;
    }

    /**
     * Returns the stored time so that a caller can use it directly.
     */
    public static long setLastShownTime(NewcomerFeedManager myClass, long time) {
        myClass.lastShownTime = time;
        return time;
    }

    public static Class<? extends Activity> getEjectActivityClass(NewcomerFeedManager myClass) {
        return myClass.ejectActivityClass;
    }

    public static void invokeCheckinStatus(NewcomerFeedManager myClass, Activity activity, RewardConfig model) {
        myClass.handleCheckinStatus(activity, model);
    }

    /**
     * Replays a pop-up from the MMKV flags without a network call: the newcomer feed when its flag
     * is set, otherwise the check-in feed. Both flags default to true, so before any fetch has
     * stored them the newcomer feed is chosen. After a fetch for a non-new user with no check-in
     * remaining, neither pop-up shows.
     */
    public void resumeFeed(Activity activity) {
        if (BridgeRegistry.getBridge().isLoggedIn()) {

            trackEvent(1006351690, true, "rtgqjpgjs");
            boolean needFeed = MMKV.defaultMMKV().decodeBool("need_cache_newcommer_feed", true);
            if (needFeed) {
                showNewcomerFeed(activity);
            } else {
                needFeed = MMKV.defaultMMKV().decodeBool("need_cache_checkin_feed", true);
                if (needFeed) {
                    // 展示签到弹窗
                    trackEvent(-1602258513, false, "vdwvrrk");
                    CheckInActivity.showCheckInFeed(activity);
                }
            }
        }

    }
}
