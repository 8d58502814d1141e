/*
 * Covers the remaining screens and listeners by building activities directly. signedIn puts a
 * fresh ad-config model into the ad SDK's private field by reflection, which the WeChat callback
 * tests need before they set a template. await advances the main looper in 100 ms steps for
 * endings that arrive asynchronously. The check-in tests feed a RewardConfig through
 * UserViewModel's route live data before building CheckinActivity. The response test calls a
 * listener's onResponse directly with a JSON body.
 */
package com.scan.universalscan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.scan.universalscan.RewardsHost.view;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import ads.config.model.AdConfig;
import ads.config.model.AdConfig2;
import ads.mediation.AdSdkManager;
import app.core.data.network.ApiRequest;
import app.feed.UserViewModel;
import app.rewards.sdk.model.RewardConfig;
import app.wechatshare.BoolLiveState;
import client.core.main.ui.CheckinActivity;
import com.app.core.usercenter.RewardVideoActivity;
import com.app.main.wxapi.WxLoginActivity;
import server.Ledger;

/** Screens of the first commit brought in last: the check-in red packet, the reward spin, the WeChat callback. */
@RunWith(AppTestRunner.class)
public class RestTest {

    /** The ad SDK holds the signed-in account's config, as after its start and login. */
    private static void signedIn() throws Exception {
        // The field is private with no setter, so reflection is used. AdConfig().new
        // AdConfigModel() needs an outer AdConfig because the model is an inner class.
        Field config = AdSdkManager.class.getDeclaredField("adConfig");
        config.setAccessible(true);
        config.set(AdSdkManager.getInstance(), new AdConfig().new AdConfigModel());
    }

    /** Runs the main looper until the condition holds. */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        // At most 300 rounds of 100 ms of looper time, 30 s in all. The 10 ms real sleep gives
        // background threads a turn between rounds.
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
        // Checks once more, so a condition met on the last round still passes.
        assertTrue("timed out", condition.getAsBoolean());
    }

    /**
     * The red packet shows the streak's cap and opens itself after 1.5 s into the reward video; with no ad for
     * the code the video answers "not rewarded", so the screen closes without checking in. Without a check-in
     * setting it closes at once.
     */
    @Test
    public void checkinPacketShowsTheCapAndClosesWhenTheVideoIsNotRewarded() throws Exception {
        // Unchecked cast: the route live data is written directly as the check-in setting.
        MutableLiveData<RewardConfig> setting = (MutableLiveData<RewardConfig>) UserViewModel.getInstance().getRouteLiveData();
        // With no setting, the screen finishes during setup.
        setting.setValue(null);
        assertTrue(Robolectric.buildActivity(CheckinActivity.class).setup().get().isFinishing());

        RewardConfig config = new RewardConfig();
        // A seven-day streak with no coin list gives the 15-yuan cap shown below.
        config.setCheckinKeepDays(7);
        setting.setValue(config);
        // Counted before, so the end can show that no check-in was recorded.
        int checkins = Ledger.checkins();
        CheckinActivity packet = Robolectric.buildActivity(CheckinActivity.class).setup().get();
        assertEquals("最高15元", ((TextView) view(packet, "tv_content")).getText().toString());
        // The static flag is up while the screen runs and down once it closes.
        assertTrue(CheckinActivity.isCheckinRunning);
        await(packet::isFinishing);
        assertFalse(CheckinActivity.isCheckinRunning);
        assertEquals(checkins, Ledger.checkins());
    }

    /** A streak past the week of the coin list shows the one-yuan cap, as without a coin list. */
    @Test
    public void checkinPacketPastTheWeekShowsTheOneYuanCap() throws Exception {
        RewardConfig config = new RewardConfig();
        config.setCheckinKeepDays(8);
        // Seven entries cover one week, so day 8 falls past them.
        config.setCheckinCoinList(List.of(10, 20, 30, 40, 50, 60, 70));
        ((MutableLiveData<RewardConfig>) UserViewModel.getInstance().getRouteLiveData()).setValue(config);
        CheckinActivity packet = Robolectric.buildActivity(CheckinActivity.class).setup().get();
        assertEquals("最高1元", ((TextView) view(packet, "tv_content")).getText().toString());
        await(packet::isFinishing);
    }

    /** The reward spin shows the text its caller formats ("+2.5x") and closes itself when its turn ends. */
    @Test
    public void rewardSpinShowsTheRewardAndClosesAfterOneTurn() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RewardVideoActivity.class)
                .putExtra("data", String.format(Locale.ENGLISH, "+%.1f%s", 2.5f, "x"));
        RewardVideoActivity spin = Robolectric.buildActivity(RewardVideoActivity.class, intent).setup().get();
        assertEquals("+2.5x", ((TextView) view(spin, "tv_content")).getText().toString());
        await(spin::isFinishing);
    }

    /**
     * The WeChat callback: without WeChat installed it tells the user so; a cancelled sign-in is reported,
     * unbinds and closes the screen.
     */
    @Test
    public void wechatCallbackReportsACancelledSignIn() throws Exception {
        signedIn();
        AdConfig2 template = new AdConfig2();
        template.setWeChatAppID("wx_app");
        AdSdkManager.getInstance().getAdConfig().setTemplate(template);
        WxLoginActivity callback = Robolectric.buildActivity(WxLoginActivity.class).setup().get();
        assertEquals("没有安装微信", ShadowToast.getTextOfLatestToast());
        // Set active first, so the unbind on cancel shows as a change.
        BoolLiveState.getInstance().setActive(true);
        SendAuth.Resp cancelled = new SendAuth.Resp();
        // -2 is the WeChat SDK's user-cancel code.
        cancelled.errCode = -2;
        callback.onResp(cancelled);
        assertEquals("登陆取消", ShadowToast.getTextOfLatestToast());
        assertFalse(BoolLiveState.getInstance().isActive());
        assertTrue(callback.isFinishing());
    }

    /** A reply with a nonzero status code but no error text is a failed request, not a success. */
    @Test
    public void replyWithAStatusCodeButNoErrorTextEndsInTheErrorPath() throws Exception {
        List<String> calls = new ArrayList<>();
        // The listener is built with JSONObject as its model class and driven straight through
        // onResponse, with no network.
        new ApiRequest.JsonResponseListener<JSONObject>(JSONObject.class) {
            @Override
            public void onSuccess(JSONObject model) {
                calls.add("success");
            }

            @Override
            public void onError(String msg) {
                calls.add("error");
            }

            @Override
            public void onFinish(boolean success) {
                calls.add("finish " + success);
            }
        }.onResponse(new JSONObject().put("statuscode", 1));
        // onError runs first and onFinish reports false; onSuccess never runs.
        assertEquals(List.of("error", "finish false"), calls);
    }

    /** WeChat's user info with a null openid is a failed bind, not a bind of the openid "null". */
    @Test
    public void wechatUserInfoWithANullOpenIdFailsTheBind() throws Exception {
        signedIn();
        // An empty template, with no WeChat app id set.
        AdSdkManager.getInstance().getAdConfig().setTemplate(new AdConfig2());
        WxLoginActivity callback = Robolectric.buildActivity(WxLoginActivity.class).setup().get();
        BoolLiveState.getInstance().setActive(true);
        // The JSON null parses as JSONObject.NULL, which the bind must reject instead of reading
        // it as text.
        callback.onUserInfoReceived(new JSONObject("{\"openid\":null}"));
        assertEquals("微信绑定失败", ShadowToast.getTextOfLatestToast());
        // The failed bind leaves the bound flag off.
        assertFalse(BoolLiveState.getInstance().isActive());
    }
}
