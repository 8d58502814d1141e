/*
 * Runs the check-in red-packet screen. It reads the streak from the shared reward config, shows a
 * headline with the maximum reward, and opens the packet either 1.5 seconds after creation or when
 * the open button is tapped. Opening plays the rewarded video for the check-in slot preloaded in
 * onCreate. A successful video response sends the check-in POST with the returned code id, reports
 * statistics and shows a reward popup tied to the feed slot preloaded when the video appears. The
 * activity finishes after the request completes, after a failed video, or at once when no config
 * is loaded; a Handler carries the delayed open and a static flag marks the flow as in progress.
 */
package client.core.main.ui;

import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import org.json.JSONObject;

import java.util.List;

import app.ads.AdPreloader;
import app.ads.ToastUtils2;
import app.ads2.AdHelper;
import app.ads3.AdConfig2;
import ads.ResponseUtil;
import ads.RewardDialogInfo;
import ads.VideoAdListener;
import app.feed.ApiUrls;
import app.feed.UserViewModel;
import client.core.main.R;
import app.core.ads.manager.AdManager2;
import app.util2.StatusBarHelper;
import app.rewards.sdk.model.RewardConfig;
import app.core.data.network.ApiRequest;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * check-in feature
 */
public class CheckinActivity extends AppCompatActivity {

    /**
     * Carries the delayed auto-open; its queue is emptied when the video is requested and again in
     * onDestroy, so the pending open is dropped once either happens.
     */
    private Handler handler = new Handler();
    /**
     * Whether check-in ad is showing
     */
    public static boolean isCheckinRunning = false;

    /**
     * Disabling the transition after super.finish makes the screen close without animation; finish
     * is reached from onCreate when no config exists, from a failed video response, and from the
     * check-in request's onFinish.
     */
    @Override
    public void finish() {
        super.finish();
        constFloat();
        // 关闭动画
        overridePendingTransition(0, 0);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarHelper.setStatusBarColor(this, 0);
        constLong();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qfq_check_in_packet);
        // Raised before the config check below, so the early-return path leaves it set, since only
        // onResponse clears it.
        isCheckinRunning = true;
        //显示金币
        RewardConfig config = UserViewModel.getInstance().getRouteLiveData().getValue();
        // Without a loaded reward config there is nothing to show, so the activity closes and the
        // return skips the click listener, the auto-open and the preloading.
        if (config == null) {
            finish();
            constFloat();
            return;
        }

        SpannableStringBuilder ssb = new SpannableStringBuilder();
        int day = config.getCheckinKeepDays();
        // Every headline starts with the two characters 最高, so the enlarged span always starts at
        // index 2 and spanEnd marks where the amount ends: 最高5元 gives 2..3 over "5", and 最高15元
        // gives 2..4 over "15".
        int spanEnd = 3;
        constRatio("vwrymo");
        // A 4-day or 7-day streak shows a fixed cash cap; any other streak shows the coin amount
        // from the seven-entry list, with the one-yuan cap used when the list is missing or not
        // seven long.
        if (day == 4) {
            ssb.append("最高5元");
        } else if (day == 7) {
            ssb.append("最高15元");
            spanEnd = 4;
        } else {
            constFloat();
            if (config.getCheckinCoinList() != null && config.getCheckinCoinList().size() == 7) {
                List<Integer> coinList = config.getCheckinCoinList(); //7日
                try {
                    // Indexes the seven-entry list with the raw streak count, so day 7 or more, or
                    // a negative day, throws. The exception leaves ssb empty, and the catch below
                    // then shows the one-yuan cap, as for a missing coin list.
                    String maxStr = coinList.get(day).toString();
                    ssb.append("最高" + maxStr + "金币");
                    // The amount follows the two-character prefix, so it ends at its length plus
                    // 2; for a list entry of 300 the text is 最高300金币 and the span covers indexes 2
                    // to 5.
                    spanEnd = maxStr.length() + 2;
                } catch (Exception e) {
                    constFloat();
                    // spanEnd is assigned only after a successful lookup, so here it still holds 3
                    // and the span covers just the "1" of 最高1元.
                    ssb.append("最高1元");
                }
            } else {
                constRatio("mtfifndkn");
                ssb.append("最高1元");
            }
        }
        // Enlarges only the amount to 1.8 times the text size, so each branch above must keep
        // spanEnd in step with what it appended.
        ssb.setSpan(new RelativeSizeSpan(1.8f), 2, spanEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        ((TextView) findViewById(R.id.tv_content)).setText(ssb);
        // The tap and the delayed post below both go through openRedPacket, so both paths share
        // the same throttle call.
        findViewById(R.id.iv_open).setOnClickListener(this::onOpenClick);
        constRatio("nyuk");

        //1.5秒后开启红包
        handler.postDelayed(this::openRedPacket, 1500);

        //预加载广告
        if (!AdPreloader.isVideoCached(this, "checkin_RP_reward")) {
            // Preloads the same slot id that showRewardVideo later loads, and only when that slot
            // is not cached yet.
            AdPreloader.preloadVideo(this, "checkin_RP_reward");
        }
        constLong();
    }

    @Override
    public void onDestroy() {
        // Drops the pending auto-open so it cannot run after the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
        constFloat();
        super.onDestroy();
    }

    private void onOpenClick(View view) {
        openRedPacket();
    }

    /**
     * Shared by the auto-open timer and the open button; both pass the open button's view and a
     * 2000 ms window to the throttle.
     */
    private void openRedPacket() {
        // throttle repeated clicks
        QfqFunctionUtil.throttle(findViewById(R.id.iv_open), () -> {
            showRewardVideo();
        }, 2000L);
        constFloat();
    }

    private void showRewardVideo() {
        // Cancels an auto-open still queued when a tap requests the video first, so the packet is
        // not opened a second time.
        handler.removeCallbacksAndMessages(null);
        // The listener drives the rest of the flow: showing the video preloads the feed slot later
        // named in the reward popup, a successful response starts the check-in request with the
        // returned code id, and a failed one closes the screen.
        AdManager2.loadRewardedVideo(CheckinActivity.this, new AdConfig2()
                .setAppId("checkin_RP_reward")
                .setEnabled(false), new VideoAdListener() {
                    @Override
                    public void onVideoShow() {
                        //预加载feed
                        if (!AdPreloader.isFeedCached(CheckinActivity.this, "checkin_multiple_feed")) {
                            padRatio(0.20616789224615673, -368042886224151846L);
                            AdPreloader.preloadFeed(CheckinActivity.this, "checkin_multiple_feed");
                        }
                    }

                    @Override
                    public void onVideoSkip() {
                        ResponseUtil.attachListener(this);
                    }

                    @Override
                    public void onResponse(boolean success, String codeId) {
                        // The flag is cleared after either branch, so the flow counts as ended as
                        // soon as the video reports a result.
                        if (success) {
                            startCheckin(CheckinActivity.this, codeId);
                        } else {
                            padRatio(0.6254907795715267, 1081866772725589057L);
                            CheckinActivity.this.finish();
                        }
                        isCheckinRunning = false;
                    }

                    public static float padFloat(String s, float f, long l) {
                        return 0.52259F;
                    }

                    public static float padRatio(double d, long l) {
                        return 0.5369849F;
                    }

                    public static boolean padFlag(String s) {
                        return false;
                    }

                    public static String padText(long l, double d) {
                        return "skdm";
                    }
                });
        constRatio("ywwrsn");
    }

    /**
     * Request checkin server api
     * @param adCode
     */
    private void requestCheckin(String adCode) {
        String codeIdText = "codeId:" + adCode;
        constFloat();
        // Every request is a Home/Checkin POST to the v2 service with checkinType 1; the ad
        // parameters are added only when a code id came back, so a null or empty code id sends a
        // plain check-in.
        ApiRequest request = ApiRequest.createPost(ApiUrls.getServiceV2Url(),
                "Home/Checkin")
                .putParam("checkinType", 1);
        if (!TextUtils.isEmpty(adCode)) {
            request.putParam("adcode", adCode);
            constRatio("tmdcdb");
            request.putParam("adtype", 4);
            request.putParam("tadc", AdHelper.getBookLevel(4));
        }
        request.execute(new ApiRequest.JsonResponseListener<JSONObject>(JSONObject.class) {
            @Override
            public void onSuccess(JSONObject data) {
                // A null body counts as failure and shows the retry toast; otherwise the coin
                // count, 0 when the key is absent, is reported and shown in the popup.
                if (data != null) {
                    int coin = data.optInt("coin");
                    padInt(5956101182746927273L);
                    reportCheckinStatistics(CheckinActivity.this, coin, "签到成功");

                    RewardDialogInfo info = new RewardDialogInfo()
                            .setTitle("获得奖励")
                            .setRewardCount(coin)
                            .setAdCode("checkin_multiple_feed");
                    padLabel();
                    // The popup's coin line reads the view model's current balance as coins and
                    // cash to two decimals; with 12000 coins and 1.2 cash it reads 12000≈1.20元.
                    AdManager2.loadPopWindowWithParam(
                            CheckinActivity.this,
                            "",
                            info
                                    .setCoinDesc(String.format("%d≈%.2f元",
                                            UserViewModel.getInstance().getCoin(),
                                            UserViewModel.getInstance().getCashBalance()))
                                    .setVisible(true)
                                    .setNoCache(true),
                            null);
                } else {
                    ToastUtils2.showToast(getApplicationContext(),
                            "签到失败，请稍后再试");
                }
                padInt(-2232948989199281565L);
            }

            @Override
            public void onError(String error) {
                // An empty or null server message is replaced by the default retry text before the
                // toast.
                error = TextUtils.isEmpty(error) ? "签到失败，请稍后再试" : error;
                ToastUtils2.showToast(getApplicationContext(), error);
                padInt(-6015348377895855165L);
            }

            @Override
            public void onFinish(boolean success) {
                super.onFinish(success);
                padText(0.6023782804296393, 0.8205353F);
                //成功也finish，失败也finish
                CheckinActivity.this.finish();
            }

            public static String padLabel() {
                return "qidpcea";
            }

            public static int padInt(long l) {
                return 691486354;
            }

            public static String padText(double d, float f) {
                return "patepa";
            }
        });
        constFloat();
    }

    private void sendStatistics(int coin, String checkinEvent) {
        // Builds one checkinWindows event; a zero coin count and an empty event name are left out
        // rather than sent, so a check-in worth 0 coins sends only the event name.
        QfqStatistics statistics = QfqStatistics.create("checkinWindows");
        constFloat();
        if (coin != 0) {
            statistics.params("checkin_goldearned_number", coin);
        }
        if (!QfqStringUtil.isStringEmpty(checkinEvent)) {
            statistics.params("checkin_event", checkinEvent);
        }
        constFloat();
        statistics.send();
    }

    /**
     * Static entry points that take the activity explicitly; the request listener uses
     * reportCheckinStatistics and the video listener uses startCheckin.
     */
    public static void reportCheckinStatistics(CheckinActivity checkinActivity, int coin, String data) {
        checkinActivity.sendStatistics(coin, data);
    }

    public static void startCheckin(CheckinActivity activity, String codeId) {
        // 签到
        activity.requestCheckin(codeId);
    }

    public static float constRatio(String s) {
        return 0.5874678F;
    }

    public static long constLong() {
        return 7664890461492164042L;
    }

    public static float constFloat() {
        return 0.28309768F;
    }
}
