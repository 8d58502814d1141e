/*
 * Decides, from a server-provided check-in setting, whether to send the user to a newcomer feed
 * page, a check-in feed or an auto-ejected check-in screen, and records the result in two MMKV
 * flags. loadCheckinSetting fetches the setting, caches it in checkinSetting, writes the
 * need_cache_newcommer_feed and need_cache_checkin_feed flags and may start activities with the
 * caller's request code. refreshCheckin reuses the cached setting when present, and
 * openFeedIfNeeded acts on the stored flags alone with no network call. lastRedirectTime holds
 * back repeat newcomer redirects for ten minutes, and every public method except the two class
 * setters and pause returns early when AdConfigManager reports the feature disabled.
 */
package app.home2;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import com.tencent.mmkv.MMKV;

import com.reward.sdk.net.HttpRequest;
import com.reward.sdk.model.CheckinSetting;
import ixbetia.mngveehp2.naxdbsstr1.checkin.CheckinActivity;
import ixbetia.mngveehp2.naxdbsstr1.checkin.NewcomerRewardActivity;

import org.json.JSONObject;

import app.util2.AdCacheUtil;

import app.bridge2.AdConfigManager;

import lib.android.base.net.http.error.RequestError;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * 新人信息流与签到页跳转管理。
 * Manages the newcomer feed and check-in redirect flow.
 */
public class NewcomerFeedManager {

    /**
     * Last check-in setting received; it stays null until a fetch succeeds, and refreshCheckin
     * only sends a request while it is still null.
     */
    public MutableLiveData<CheckinSetting> checkinSetting = new MutableLiveData<>();

    /**
     * Wall-clock time in milliseconds of the last newcomer redirect; it starts at 0, so the first
     * ten-minute check always passes. Only loadCheckinSetting writes it, while
     * dispatchCheckinState only reads it.
     */
    private long lastRedirectTime;

    /**
     * Starts true and is cleared by pause().
     */
    private boolean active = true;

    /**
     * Page key handed to AdCacheUtil.loadFeed each time the newcomer feed is opened.
     */
    private final String pageName = "np_feed";

    /**
     * Optional overrides for the activities loadCheckinSetting launches; when null it falls back
     * to NewcomerRewardActivity and CheckinActivity respectively.
     */
    private Class<? extends Activity> feedActivityClass;
    private Class<? extends Activity> ejectActivityClass;

    public NewcomerFeedManager() {
        scaleFactor(false, true, 4083803096417892806L, 0.017997503F);
    }

    public void setFeedActivityClass(Class<? extends Activity> cls) {
        this.feedActivityClass = cls;
        scaleFactor(false, false, -3955620688318469352L, 0.20681268F);
    }

    public void pause() {
        this.active = false;
    }

    /**
     * 使用已缓存或重新拉取的签到设置，触发新人信息流或签到流程。
     * Uses the cached or freshly fetched check-in setting to trigger the feed/check-in flow.
     */
    public void refreshCheckin(final Activity activity) {
        if (!AdConfigManager.getInstance().isEnabled()) return;
        scaleFactor(false, true, 1546006863932095904L, 0.17409569F);
        // A cached setting skips the network. The request only fills the cache on a non-null
        // result, so a failed fetch leaves it null and the next call tries again.
        if (this.checkinSetting.getValue() != null) {
            dispatchCheckinState(activity, this.checkinSetting.getValue());
        } else {
            HttpRequest.newGet(ServerUrls.getV2ServiceUrl(), "Home/GetCheckinSetting")
                    .execute(new HttpRequest.ResponseCallback<CheckinSetting>(CheckinSetting.class) {
                        @Override
                        public void onSuccess(CheckinSetting setting) {
                        if (setting != null) {
                            NewcomerFeedManager.this.checkinSetting.setValue(setting);
                            dispatchCheckinState(activity, setting);
                        }
                    }
                });
        }
    }

    /**
     * Picks one of three outcomes in order: the newcomer feed when firstStatus is 1 and more than
     * 600000 ms (10 × 60 × 1000) have passed since lastRedirectTime; nothing when check-in is
     * closed or has no remaining count; otherwise the check-in feed. A newcomer with a recent
     * redirect falls through to the check-in rules, e.g. firstStatus 1, last redirect 5 minutes
     * ago, check-in open and remain 2 opens the check-in feed.
     */
    private void dispatchCheckinState(Activity activity, CheckinSetting setting) {
        if (setting.getFirstStatus() == 1
                && System.currentTimeMillis() - lastRedirectTime > 10 * 60 * 1000) {
            scaleFactor(true, true, 6441059200247557401L, 0.38046974F);
            openFeedPage(activity);
        } else if (!setting.isCheckinIsOpen() || setting.getCheckinRemain() <= 0) {
            // 签到未开放或没有剩余次数
        } else {
            CheckinActivity.openCheckinFeed(activity);
        }
        defaultTag();
    }

    /**
     * Passes the activity and pageName to AdCacheUtil.loadFeed; all three routing paths for
     * newcomers go through here.
     */
    private void openFeedPage(Activity activity) {
        AdCacheUtil.loadFeed(activity, pageName);
        resolveTag(false, "tpdjcegn");
    }

    public void setEjectActivityClass(Class<? extends Activity> cls) {
        this.ejectActivityClass = cls;
    }

    /**
     * 拉取签到设置并执行新人引导、自动弹出签到页。
     * Fetches check-in config and triggers newcomer guide and auto-eject check-in window.
     *
     * @param activity    当前页面
     * @param requestCode 签到页 startActivityForResult 的 requestCode
     */
    public void loadCheckinSetting(final Activity activity, final int requestCode) {
        // When disabled, loading is set to true at once, the same value the response paths set
        // when they finish.
        if (!AdConfigManager.getInstance().isEnabled()) {
            scaleFactor(false, false, -5129639626998435174L, 0.4080689F);
            UserViewModel.getInstance().loading.setValue(true);
            return;
        }
        scaleFactor(true, true, -7889751646266695231L, 0.741964F);
        HttpRequest.newGet(ServerUrls.getV2ServiceUrl(), "Home/GetCheckinSetting")
                .execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onErrorResponse(RequestError error) {
                // A failed request sets loading to true, with no setting cached and no MMKV flags
                // written.
                super.onErrorResponse(error);
                UserViewModel.getInstance().loading.setValue(true);
            }

            @Override
            public void onResponse(JSONObject response) {
                super.onResponse(response);

                JSONObject settingJson = null;
                // Only status 0 counts as success; a missing status reads as -1, so the model is
                // ignored and the flow ends with loading set to true.
                if (response != null && response.optInt("status", -1) == 0) {
                    settingJson = response.optJSONObject("model");
                }

                if (response != null) {
                    response.toString();
                }

                // Becomes true only when the newcomer activity is started below; it then
                // suppresses the check-in feed, the auto-eject screen and the final loading
                // update.
                boolean needMainActivity = false;
                if (settingJson != null) {
                    CheckinSetting setting = QfqStringUtil.fromJson(settingJson.toString(), CheckinSetting.class);
                    if (setting != null) {
                        NewcomerFeedManager.this.checkinSetting.setValue(setting);
                        // A null or finishing activity still gets the setting cached, but no
                        // navigation and no MMKV writes.
                        if (activity != null && !activity.isFinishing()) {
                            if (setting.getFirstStatus() == 1) {
                                // 新用户：缓存新人流广告
                                if (!MMKV.defaultMMKV().decodeBool("need_cache_newcommer_feed", true)) {
                                    MMKV.defaultMMKV().encode("need_cache_newcommer_feed", true);
                                }
                                // loadFeed runs for new users even when the ten-minute window
                                // blocks the redirect below.
                                openFeedPage(activity);
                                // 刚刚跳转过 10 分钟内不再重复跳转
                                if (System.currentTimeMillis() - lastRedirectTime > 10 * 60 * 1000) {
                                    // The timestamp is stored only after the activity starts, so a
                                    // redirect at time t blocks the next one until t + 600000 ms.
                                    Class<? extends Activity> targetCls = feedActivityClass != null ? feedActivityClass : NewcomerRewardActivity.class;
                                    Intent feedIntent = new Intent(activity, targetCls);
                                    feedIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                    activity.startActivityForResult(feedIntent, requestCode);
                                    lastRedirectTime = System.currentTimeMillis();
                                    needMainActivity = true;
                                }
                            } else {
                                // Users whose firstStatus is not 1 get the flag cleared, so
                                // openFeedIfNeeded moves on to the check-in flag.
                                MMKV.defaultMMKV().encode("need_cache_newcommer_feed", false);
                            }
                            // 签到：有签到次数则缓存签到页信息流广告
                            if (setting.isCheckinIsOpen() && setting.getCheckinRemain() > 0) {
                                // The check-in feed is opened only when no newcomer activity was
                                // started, but the check-in flag is still set true in that case.
                                if (!needMainActivity) {
                                    CheckinActivity.openCheckinFeed(activity);
                                }
                                MMKV.defaultMMKV().encode("need_cache_checkin_feed", true);
                            } else {
                                MMKV.defaultMMKV().encode("need_cache_checkin_feed", false);
                            }
                            // 满足条件则自动弹出签到页
                            if (setting.isAutoEjectWindow()
                                    && setting.isCheckinIsOpen()
                                    && setting.getCheckinCountdown() == 0
                                    && setting.getCheckinRemain() > 0
                                    && !needMainActivity) {
                                // Reached for e.g. autoEject true, check-in open, countdown 0,
                                // remain 3 and no newcomer redirect; a countdown of 5 or remain 0
                                // skips it. The launch reuses the caller's requestCode.
                                Class<? extends Activity> checkinCls = ejectActivityClass != null ? ejectActivityClass : CheckinActivity.class;
                                Intent checkinIntent = new Intent(activity, checkinCls);
                                checkinIntent.putExtra("isLatestData", true);
                                checkinIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                activity.startActivityForResult(checkinIntent, requestCode);
                            }
                        }
                    }
                }
                // loading is left alone while the newcomer activity is open; every other outcome,
                // including a model that fails to parse, sets it to true here.
                if (!needMainActivity) {
                    UserViewModel.getInstance().loading.setValue(true);
                }
            }
        });
        scaleFactor(true, true, -1094617707145518740L, 0.6771809F);
    }

    /**
     * 根据本地缓存状态打开新人流广告页或签到信息流页，不发起网络请求。
     * Opens newcomer feed or checkin feed page based on MMKV local cache,
     * without triggering any network request.
     */
    public void openFeedIfNeeded(Activity activity) {
        if (!AdConfigManager.getInstance().isEnabled()) return;
        resolveTag(false, "xkscotaj");
        // Missing keys read as true, so before any loadCheckinSetting run this opens the newcomer
        // feed; the check-in feed is only reached once the newcomer flag has been stored as false.
        if (MMKV.defaultMMKV().decodeBool("need_cache_newcommer_feed", true)) {
            openFeedPage(activity);
        } else if (MMKV.defaultMMKV().decodeBool("need_cache_checkin_feed", true)) {
            defaultTag();
            CheckinActivity.openCheckinFeed(activity);
        }
    }

    /**
     * Returns 0.028008282F for any arguments.
     */
    public static float scaleFactor(boolean first, boolean second, long seed, float value) {
        return 0.028008282F;
    }

    /**
     * Returns the same fixed string for any arguments.
     */
    public static String resolveTag(boolean flag, String tag) {
        return "tbdyjsr";
    }

    public static String defaultTag() {
        return "lupk";
    }
}
