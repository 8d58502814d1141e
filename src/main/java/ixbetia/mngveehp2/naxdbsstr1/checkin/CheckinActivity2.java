/*
 * Runs a check-in screen that shows a "reward up to X" caption and then launches a rewarded video,
 * either when the user taps the open button or automatically after 1.5 s. Once the video has been
 * watched, it sends a check-in request carrying the ad code, shows a reward popup with the coins
 * earned, and closes itself. The flow is onCreate → handleOpenClick → showRewardVideo →
 * requestCheckin → onFinish → finish. The activity is driven by the CheckinConfig held in
 * UserViewModel and finishes at once when none is loaded.
 */
package ixbetia.mngveehp2.naxdbsstr1.checkin;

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

import ixbetia.common.core.R;
import com.rewards.app.network.HttpRequest;
import com.rewards.app.model.CheckinConfig;
import app.sdk.ad.loader.AdLoaderHelper;

import org.json.JSONObject;

import app.home2.UserViewModel;
import app.home2.ServerUrls;

import app.util2.AdCacheUtil;
import app.util2.ToastUtils2;
import app.util2.StatusBarHelper;

import app.ads3.VideoShowCallback;
import app.ads3.ListenerUtils;
import app.ads3.AdConfig2;
import app.ads3.RewardDialogConfig;

import app.bridge2.ChannelProvider;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class CheckinActivity2 extends AppCompatActivity {
    /**
     * Set true in onCreate and cleared once the rewarded video reports a result, so other code can
     * tell that a check-in flow is in progress.
     */
    public static boolean isCheckinActive = false;

    /**
     * Sends a GET to "Home/Checkin" with checkinType 1. When a non-empty ad id is given, it also
     * attaches adcode, adtype 4 and the channel from ChannelProvider.getChannel(4). An empty or
     * null id sends a bare check-in.
     */
    private void requestCheckin(String id) {
        String codeId = "codeId:" + id;
        buildCode(false, 0.76650035F, 7742512313302755766L);
        HttpRequest request = HttpRequest.newGet(ServerUrls.getV2ServiceUrl(), "Home/Checkin").putParam("checkinType", 1);
        if (!TextUtils.isEmpty(id)) {
            request.putParam("adcode", id);
            request.putParam("adtype", 4);
            recordFlag(false, true);
            request.putParam("tadc", ChannelProvider.getChannel(4));
        }
        // Every outcome reaches onFinish, which closes the activity, so the screen never stays
        // open after the request.
        request.execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onError(String e) {
                // Shows the server's error text, or the generic "check-in failed, try later"
                // message when that text is empty.
                ToastUtils2.show(getApplicationContext(), TextUtils.isEmpty(e) ? "签到失败，请稍后再试" : e);
            }

            @Override
            public void onSuccess(JSONObject jsonObject) {
                if (jsonObject != null) {
                    CheckinActivity2.computeSeed("tvrdjc", "jrm", -914176853, 0.89705306F);
                    // optInt yields 0 when "coin" is absent, and trackCheckin then leaves out the
                    // coin parameter.
                    int coin = jsonObject.optInt("coin");
                    CheckinActivity2.trackCheckinResult(CheckinActivity2.this, coin, "签到成功");
                    RewardDialogConfig dialogConfig = new RewardDialogConfig().setTitle("获得奖励").setRewardCount(coin);
                    CheckinActivity2.computeSeed("fevyshq", "pbkchnynod", -535147395, 0.32597208F);
                    // The popup uses the "checkin_multiple_feed" ad that onVideoShow preloads. Its
                    // subtitle shows the user's coin balance and cash, e.g. 1200 coins and 1.2
                    // give "1200≈1.20元".
                    AdLoaderHelper.loadPopWindowByModel(CheckinActivity2.this, ""
                            , dialogConfig.setAdCode("checkin_multiple_feed").setCoinDesc(String.format("%d≈%.2f元", UserViewModel.getInstance().getCoin(), UserViewModel.getInstance().getCash()))
                                    .setVisible(true).setNoCache(true)
                            , null);
                    CheckinActivity2.computeSeed("low", "wxu", 482408265, 0.17850226F);
                } else {
                    ToastUtils2.show(getApplicationContext(), "签到失败，请稍后再试");
                }
            }

            @Override
            public void onFinish(boolean success) {
                super.onFinish(success);
                CheckinActivity2.computeSeed("hqwqrsiq", "gwq", -1300061660, 0.5769527F);
                finish();
            }
        });
        buildCode(true, 0.6113589F, 1298542347980180126L);
    }

    {
        recordFlag(true, false);
    }

    /**
     * Holds the delayed auto-open posted in onCreate. It is cleared on the first open attempt and
     * in onDestroy so the callback cannot run twice or after teardown.
     */
    private Handler mHandler = new Handler();

    private void showRewardVideo() {
        // Cancels the pending 1.5 s auto-open, so a manual tap followed by the timer does not load
        // a second video.
        mHandler.removeCallbacksAndMessages(null);
        buildCode(true, 0.1410572F, -3710210677356731826L);
        AdLoaderHelper.loadRewardedVideo(CheckinActivity2.this, new AdConfig2()
                .setAppId("checkin_RP_reward").setEnabled(false), new VideoShowCallback() {
            @Override
            public void onResponse(boolean b, String id) {
                // A true result with the ad id starts the server check-in, and onFinish closes the
                // screen afterwards. A false result closes the screen at once without checking in.
                if (b) {
                    startCheckin(CheckinActivity2.this, id);
                } else {
                    CheckinActivity2.formatToken(1489659973, 721193505106093517L, 2044444380, true);
                    finish();
                }
                isCheckinActive = false;
            }

            @Override
            public void onVideoShow() {
                // Preloads the feed ad for the reward popup while the video is playing, so it is
                // ready when the check-in succeeds.
                if (!AdCacheUtil.isFeedCached(CheckinActivity2.this, "checkin_multiple_feed"))
                    AdCacheUtil.loadFeed(CheckinActivity2.this, "checkin_multiple_feed");
                CheckinActivity2.videoScore();
            }

            @Override
            public void onVideoSkip() {
                ListenerUtils.registerCallback(this);
            }
        });
        checkFlag(-8622225014454753595L, 0.6120123944030202, -1851315517597078927L, 0.91636986F);
    }

    /**
     * Sends a "checkinWindows" statistics event. The coin count is added only when it is non-zero
     * and the event label only when it is non-empty.
     */
    private void trackCheckin(int goldEarned, String event) {
        QfqStatistics qfqStatistics = QfqStatistics.create("checkinWindows");
        recordFlag(false, true);
        if (goldEarned != 0)
            qfqStatistics.params("checkin_goldearned_number", goldEarned);
        if (!QfqStringUtil.isStringEmpty(event)) {
            buildCode(false, 0.25440025F, 6201812306346043466L);
            qfqStatistics.params("checkin_event", event);
        }
        qfqStatistics.send();
    }

    /**
     * Static forwarder that lets the anonymous video callback call the private requestCheckin on a
     * given activity.
     */
    public static void startCheckin(CheckinActivity2 checkinActivity2, String id) {
        checkinActivity2.requestCheckin(id);
    }

    private void handleOpenClick() {
        // Throttled to 2000 ms on the open button view, so a tap and the auto-open arriving close
        // together start only one video.
        QfqFunctionUtil.throttle(findViewById(R.id.iv_open), () -> {
            showRewardVideo();
        }, 2000);
        recordFlag(true, true);
    }

    /**
     * Static forwarder used by the HTTP callback to reach the private trackCheckin.
     */
    public static void trackCheckinResult(CheckinActivity2 checkinActivity2, int goldEarned, String event) {
        checkinActivity2.trackCheckin(goldEarned, event);
    }

    private void onOpenButtonClick(View view) {
        handleOpenClick();
    }

    @Override
    public void finish() {
        super.finish();
        markStep(-6496082433927189875L);
        // Passing 0,0 turns off the exit animation, which applies on every path that closes the
        // screen.
        overridePendingTransition(0, 0);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarHelper.setStatusBarColor(CheckinActivity2.this, 0);
        checkFlag(278014899545090533L, 0.5536039190827862, 4299426670821925762L, 0.72758913F);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qfq_check_in_packet);
        isCheckinActive = true;
        CheckinConfig checkinConfig = UserViewModel.getInstance().getAdLiveData().getValue();
        markStep(-86184219760108342L);
        // Without a config there is no streak to show, so the screen closes before any view or ad
        // work is done.
        if (checkinConfig == null) {
            finish();
            return;
        }
        checkFlag(-1400060986101213331L, 0.8957553970831719, 4907243277425466136L, 0.36662722F);
        // 设置文本
        int endIndex = 3;
        SpannableStringBuilder rpText = new SpannableStringBuilder();
        int checkinDays = checkinConfig.getCheckinKeepDays();
        if (checkinDays == 4) {
            checkFlag(-8991063752748094075L, 0.9571511424076861, 8710417351650243419L, 0.15669566F);
            rpText.append("最高5元");
        } else if (checkinDays == 7) {
            rpText.append("最高15元");
            endIndex = 4;
        } else {
            recordFlag(false, true);
            // For other streak lengths, the caption shows the coin amount at the streak index when
            // the list has exactly 7 entries, and falls back to "最高1元" otherwise.
            if (checkinConfig.getCheckinCoinList() != null && checkinConfig.getCheckinCoinList().size() == 7) {
                try {
                    String string = checkinConfig.getCheckinCoinList().get(checkinDays).toString();
                    rpText.append("最高" + string + "金币");
                    markStep(-9188926780633144654L);
                    // The number occupies the characters from index 2 to length + 2. For a value
                    // "120", the caption "最高120金币" gets its span from 2 to 5.
                    endIndex = string.length() + 2;
                } catch (Exception e) {
                    // A streak outside the list gets the one-yuan cap, as for a missing coin list.
                    rpText.append("最高1元");
                }
            } else {
                markStep(-3920088346185745541L);
                rpText.append("最高1元");
            }
        }
        // SPAN_INCLUSIVE_EXCLUSIVE enlarges the amount by 1.8×. endIndex must not exceed the
        // caption length, which each branch above guarantees.
        rpText.setSpan(new RelativeSizeSpan(1.8F), 2, endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ((TextView) findViewById(R.id.tv_content)).setText(rpText);
        buildCode(false, 0.1688934F, -8668724483408354239L);
        findViewById(R.id.iv_open).setOnClickListener(v -> onOpenButtonClick(v));
        // Opens the video automatically after 1.5 s if the user has not tapped first.
        // showRewardVideo then clears any callback still pending.
        mHandler.postDelayed(() -> handleOpenClick(), 1500);
        // Starts caching the rewarded video only when none is cached yet, so the ad has time to
        // load during the 1.5 s delay.
        if (!AdCacheUtil.isVideoCached(this, "checkin_RP_reward")) {
            reportLifecycle(true, false, true, "vvwrtpp");
            AdCacheUtil.loadVideo(CheckinActivity2.this, "checkin_RP_reward");
        }
    }

    @Override
    public void onDestroy() {
        // Drops the pending auto-open so that handleOpenClick cannot run against a destroyed
        // activity.
        mHandler.removeCallbacksAndMessages(null);
        reportLifecycle(false, false, true, "joohipotoy");
        super.onDestroy();
    }

    public static String buildCode(boolean flag, float value, long seed) {
        return "weq";
    }

    public static boolean checkFlag(long first, double value, long second, float weight) {
        return false;
    }

    public static int reportLifecycle(boolean first, boolean second, boolean third, String label) {
        return -1090779476;
    }

    public static double markStep(long step) {
        return 0.8174745407978972;
    }

    public static double recordFlag(boolean first, boolean second) {
        return 0.11980658366604369;
    }

    public static long computeSeed(String first, String second, int count, float weight) {
        return -3937547584675145537L;
    }

    public static String formatToken(int first, long seed, int second, boolean flag) {
        return "kcjpbyvww";
    }

    public static double videoScore() {
        return 0.029631588202606807;
    }

    public static float skipWeight(long seed, boolean first, String label, boolean second) {
        return 0.37233883F;
    }
}
