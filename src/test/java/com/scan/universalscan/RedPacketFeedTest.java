/*
 * Opens the main screen on the short-video tab through G6MainScreen and watches the red-packet
 * widgets. RewardsHost signs the account in and records the screens that are started. The
 * after-hook ends the process and moves the server a day on, so each test starts with fresh daily
 * counts. The first test follows the floating packet to its reward-video tip. The second follows
 * the yuanbao balance view and withdrawal dialog up to the WeChat reminder. The third checks the
 * reward popup's self-closing animation.
 */
package com.scan.universalscan;

import static com.scan.universalscan.G6MainScreen.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewRootImpl;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.List;

import app.feed.UserViewModel;
import app.scan.feature.main.MainActivity;
import clib.core.video.round_redpacket.ui.cjs_show.CsjShowFragment;
import clib.core.video.round_redpacket.ui.reward_pop.RewardPopActivity;
import clib.core.video.round_redpacket.ui.reward_pop.RewardPopActivityV2;
import clib.core.video.round_redpacket.widget.floating_redpacket.FloatingRedpacketRewardTipDialog;
import clib.core.video.round_redpacket.widget.round_redpacket.PriviNixGuideActivity;
import clib.core.video.round_redpacket.widget.withdraw.WithdrawTipDialog;
import cn.zalrefen.sdk.yuanbao.ui.YuanBaoWithdrawDialog;
import app.wechatshare.BoolLiveState;
import server.Account;
import server.Ledger;

/** The short-video tab with its red packets (clib/core/video/round_redpacket). */
@RunWith(AppTestRunner.class)
public class RedPacketFeedTest {

    @After
    public void endProcess() throws ReflectiveOperationException {
        G6MainScreen.endProcess();
        // the next test finds the server on a day of its own (no floating red packets taken yet)
        Account.advanceDays(1);
    }

    @Test
    public void videoTabShowsTheFloatingRedPacketWhoseRewardWaitsForItsVideo() throws Exception {
        // the app's requests go out through the ad SDK's client, up once the SDK has started and signed in
        RewardsHost host = new RewardsHost().signedIn();
        // "native_cjs_show" is registered by the red-packet library's startup initializer
        MainActivity main = G6MainScreen.open(tab("native_cjs_show", "刷视频", null, null)).get();
        Fragment tab = G6MainScreen.shownTab(main);
        // The tab is printed as the failure message, so a wrong fragment type is visible.
        assertTrue(String.valueOf(tab), tab instanceof CsjShowFragment);

        // video/index tells the page how many floating red packets are left today; the round red packet's guide waits
        // for the user to sign in
        View floating = tab.getView().findViewById(R.id.view_floating_redpacket);
        RewardsHost.await(() -> floating.getVisibility() == View.VISIBLE);
        // The tip shows the five packets left today, on the fresh day the after-hook set up.
        assertEquals("可领5次", ((TextView) floating.findViewById(R.id.tv_floating_redpacket_tip)).getText().toString());
        assertFalse(host.started(PriviNixGuideActivity.class));
        // the user state reads as signed out, so the page takes its yuanbao view out
        assertNull(tab.getView().findViewById(R.id.view_yuan_bao_withdraw));

        // a tap hides the packet for its cooldown and offers to open it with a reward video
        floating.findViewById(R.id.ll_floating_rp).performClick();
        // Runs the posted work so the hide and the dialog take effect.
        RewardsHost.idle();
        assertEquals(View.GONE, floating.getVisibility());
        FloatingRedpacketRewardTipDialog tip = host.openNext(FloatingRedpacketRewardTipDialog.class);
        // The tip's text includes the 20-second countdown before the packet disappears.
        assertTrue(RewardsHost.texts(tip).contains("20秒后消失"));

        // opening asks for the video and closes; the ad SDK (its start ends at the ad-limit database) has no video,
        // so no coins are asked for and no reward pops up
        RewardsHost.click(tip, "btn_positive");
        assertTrue(tip.isFinishing());
        RewardsHost.idle();
        // No reward popup was started.
        assertFalse(host.started(RewardPopActivityV2.class));
    }

    @Test
    public void yuanbaoViewShowsTheBalanceAndThePageRemindsOfTheWithdrawalOnceWeChatIsBound() throws Exception {
        // the account's config turns the yuanbao view on (adPopConfirm); the user state reads as signed in once the
        // check-in setting has been asked for, as the check-in screen asks; today's videos reach the smallest withdrawal
        RewardsHost host = new RewardsHost().signedIn("{\"adPopConfirm\":1}");
        UserViewModel.getInstance().navigateForResult(null, 0);
        // Five watched videos today reach the smallest withdrawal threshold.
        Ledger.watchedFloatVideos(5);
        MainActivity main = G6MainScreen.open(tab("native_cjs_show", "刷视频", null, null)).get();
        // the window manager shows the window, as on a device (Robolectric's windows stay GONE): the yuanbao view's
        // own lifecycle, and with it its balance observer, starts with the window's visibility
        ((ViewRootImpl) main.getWindow().getDecorView().getParent()).dispatchAppVisibility(true);
        View yuanBao = G6MainScreen.shownTab(main).getView().findViewById(R.id.view_yuan_bao_withdraw);
        // The balance is read from the ledger as text before waiting, and the view must show that
        // same text.
        String balance = String.valueOf(Ledger.yuanBao());
        RewardsHost.await(() -> yuanBao.getVisibility() == View.VISIBLE
                && RewardsHost.texts(yuanBao).contains(balance));

        yuanBao.performClick();
        YuanBaoWithdrawDialog dialog = host.openNext(YuanBaoWithdrawDialog.class);
        List<String> texts = RewardsHost.texts(dialog);
        assertTrue(texts.toString(), texts.contains(balance)
                && texts.contains("满0.3元即可提现到微信，看广告无限得元宝"));
        // the withdrawal goes to WeChat (no withdraw config can name Alipay), which the account has not bound: the
        // dialog asks for a WeChat sign-in, which ends here without a WeChat app id, so no yuanbao is drawn
        RewardsHost.click(dialog, "btn_withdraw");
        assertEquals("请联系客服绑定微信APPId", RewardsHost.toast());
        // The balance is unchanged after the failed sign-in.
        assertEquals(balance, String.valueOf(Ledger.yuanBao()));

        // the page's reminders wait for a bound WeChat; once the SDK's login reports it bound, Withdraw/MinWithDrawData's
        // answer (the day's videos done) brings the withdrawal reminder
        BoolLiveState.getInstance().setActive(true);
        host.openNext(WithdrawTipDialog.class);
    }

    @Test
    public void rewardPopShowsTheCoinsAndClosesOnceItsAnimationHasPlayed() throws Exception {
        RewardsHost host = new RewardsHost();
        // 500 coins, which the popup shows as +500.
        RewardPopActivity.launchWithAmount(host.screen(), 500);
        RewardPopActivity pop = host.openNext(RewardPopActivity.class);
        assertTrue(RewardsHost.texts(pop).contains("+500"));
        // Back is ignored; the popup lives as long as its animation (parsed off the main thread, then a second long)
        pop.onBackPressed();
        assertFalse(pop.isFinishing());
        // Waits for the popup to finish itself.
        RewardsHost.await(pop::isFinishing);
        // A loaded composition shows the animation was parsed before the popup closed.
        assertTrue(((LottieAnimationView) RewardsHost.view(pop, "lav_reward")).getComposition() != null);
    }
}
