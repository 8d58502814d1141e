/*
 * Each test puts the host in the signed-in state, starts one reward flow through its manager call,
 * and follows the screens the flow starts with openNext, reading their texts and tapping their
 * buttons by id. Effects on the local server are checked through Ledger counters read before and
 * after a tap, so a test asserts the difference rather than an absolute value. The looper moves
 * through the host's idle and await, and directly with idleFor where a countdown's timing is what
 * is checked. Tests share the app's singletons and the Ledger, so each reads its own starting
 * counts.
 */
package com.scan.universalscan;

import static com.scan.universalscan.RewardsHost.await;
import static com.scan.universalscan.RewardsHost.click;
import static com.scan.universalscan.RewardsHost.idle;
import static com.scan.universalscan.RewardsHost.texts;
import static com.scan.universalscan.RewardsHost.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowAlarmManager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.checkin.result.popup.CheckinResultActivity;
import app.checkin.result.popup.NewcomerRewardResultActivity;
import app.main.task.manager.NewcomerManager;
import app.newcomer.NewcomerCheckinActivity;
import app.newcomer.NewcomerRewardDialog;
import app.pub.newcomer.checkin.popup.CheckInActivity;
import app.quarovan.QuaroVanManager;
import app.redpacket.RedPacketCoinManager;
import app.reward.RewardInfo;
import plib.core.day.withdraw.ali.bean.QuaroVanItemModel;
import plib.core.day.withdraw.ali.bean.QuaroVanListModel;
import plib.core.day.withdraw.ali.ui.QuaroVanDialog;
import plib.core.day.withdraw.ali.ui.QuaroVanFailureDialog;
import plib.core.red_packet.ali.ui.RedPacketAuthDialog;
import plib.core.red_packet.ali.ui.RedPacketDialog;
import server.Ledger;

/**
 * The rewards, each from the call the app makes: the newcomer gift and the check-in popup (NewcomerManager), the
 * Alipay red packet (RedPacketCoinManager) and the 7-day withdrawal (QuaroVanManager), against the local server.
 */
@RunWith(AppTestRunner.class)
public class RewardsTest {

    @Test
    public void newcomerGiftFromTheStartClaimsItsCoinsAndCountsDownTheResult() throws Exception {
        // Both states are set before StartApp runs the launch, so the start meets them from its
        // first screen.
        RewardsHost host = new RewardsHost().signedIn().sessionReady();
        StartApp start = new StartApp();
        // run follows the app's starts until nothing changes and returns the top screen, which may
        // already be the gift dialog.
        Activity top = start.run(host.app, StartApp.launchIntent(host.app));
        // the start queue's check-in settings may still be on their way when the start has settled
        Activity gift = top instanceof NewcomerRewardDialog ? top : host.openNext(NewcomerRewardDialog.class);
        assertTrue(texts(gift).containsAll(List.of("领取奖励", "5000", "金币")));

        // The balance is read before the tap so the check below is the 5000 this claim adds.
        int coins = Ledger.coins();
        click(gift, "ll_countdown");
        Activity result = host.openNext(NewcomerRewardResultActivity.class);
        assertTrue(Ledger.newcomerClaimed());
        assertEquals(coins + 5000, Ledger.coins());
        // The result opens with its 1 s countdown text and the close button hidden.
        assertTrue(texts(result).containsAll(List.of("5000.0", "金币", "奖励到账中(1s)")));
        assertFalse(view(result, "iv_close").isShown());
        // One second of looper time lets the countdown run out, changing the text and showing the
        // close button.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(texts(result).contains("收下奖励"));
        assertTrue(view(result, "iv_close").isShown());
    }

    @Test
    public void checkinPopupShowsTheWeekAndItsRequestEndsInItsErrorPath() throws Exception {
        RewardsHost host = new RewardsHost().signedIn();
        // start needs a screen to start the popup from; doCheckIn then asks for the popup, which
        // openNext waits for.
        NewcomerManager.getInstance().start(host.screen());
        NewcomerManager.getInstance().doCheckIn();
        Activity popup = host.openNext(CheckInActivity.class);
        // The week's data comes from the server on another thread, so the test waits until the
        // count text appears before reading the rest.
        await(() -> texts(popup).contains("可领1次"));
        assertTrue(texts(popup).containsAll(List.of("100", "第2天", "200", "第7天", "普通签到(100金币)")));

        int checkins = Ledger.checkins();
        click(popup, "btn_normal");
        // the check-in is a GET with its parameters, whose query separators are lost strings: the server can't
        // read it, the popup closes through its error path and the next popup is armed in NewcomerService
        await(popup::isFinishing);
        // Equal counts before and after show the server recorded no check-in.
        assertEquals(checkins, Ledger.checkins());
        ShadowAlarmManager alarms = shadowOf((AlarmManager) host.app.getSystemService(Context.ALARM_SERVICE));
        // The next scheduled alarm's PendingIntent must carry NewcomerManager.CHECK_IN_ACTION as
        // its saved intent's action.
        assertEquals(NewcomerManager.CHECK_IN_ACTION,
                shadowOf(alarms.getNextScheduledAlarm().operation).getSavedIntent().getAction());
    }

    @Test
    public void newcomerCheckinPageShowsEachDayInItsOwnCell() throws Exception {
        RewardsHost host = new RewardsHost().signedIn();
        // The newcomer entry point followed by doCheckIn must lead to NewcomerCheckinActivity, as
        // the openNext below requires.
        NewcomerManager.getInstance().startNewcomer(host.screen());
        NewcomerManager.getInstance().doCheckIn();
        Activity page = host.openNext(NewcomerCheckinActivity.class);
        await(() -> texts(page).contains("可领1次"));
        assertTrue(texts(page).containsAll(List.of("第2天", "第7天")));
        page.finish(); // a page that stays open keeps the next check-in popup from opening
    }

    @Test
    public void checkinResultOffersTheDoubleAndShowsItsCloseButtonAfterThreeSeconds() throws Exception {
        RewardsHost host = new RewardsHost().signedIn();
        // The callback given to startWithSource appends each answer here, so the test can check
        // what the tap reported.
        List<String> answers = new ArrayList<>();
        // the result a check-in with a double code shows (CheckInActivity.showResult)
        CheckinResultActivity.startWithSource(host.screen(), new RewardInfo().setTitle("获得奖励").setRewardCount(200)
                .setAdCode("checkin_result_feed").setTopButtonText("奖励翻倍").setText1("奖励到账中")
                .setText2("收下奖励").setTime(1).setMultipleCount(1).setClickData("double").setTopClose(true)
                .setNoCache(true), "checkin", answers::add);
        Activity result = host.openNext(CheckinResultActivity.class);
        assertTrue(texts(result).containsAll(List.of("奖励翻倍", "X2倍", "+200金币", "获得奖励")));

        // the close button comes after the close button's time: 1 s here (setTime(1))
        assertFalse(view(result, "iv_close").isShown());
        // 600 ms here on top of the 500 ms idle that openNext's open already spent passes the 1 s
        // of setTime(1): 1100 ms at least.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertTrue(view(result, "iv_close").isShown());

        click(result, "btn_positive");
        // The positive button reports the click data "double" exactly once and finishes the
        // screen.
        assertEquals(List.of("double"), answers);
        assertTrue(result.isFinishing());
    }

    @Test
    public void redPacketAsksForAlipayAndTheRefusedBindingReportsMinusTwo() throws Exception {
        RewardsHost host = new RewardsHost().signedIn();
        // Each result is recorded as "ok code message", so the refusal reads as false, -2 and its
        // message.
        List<String> results = new ArrayList<>();
        RedPacketCoinManager.getInstance().showDialogWithListener(host.screen(),
                (ok, code, message) -> results.add(ok + " " + code + " " + message));
        RedPacketDialog packet = host.openNext(RedPacketDialog.class);
        assertTrue(texts(packet).contains("￥0.3"));

        click(packet, "btn_positive");
        RedPacketAuthDialog auth = host.openNext(RedPacketAuthDialog.class);
        assertTrue(texts(auth).contains("0.3元"));
        click(auth, "btn_positive");
        idle();
        // Tapping the positive button on the auth dialog leaves it open, so no result goes back
        // yet.
        assertFalse(auth.isFinishing());

        click(auth, "btn_negative");
        // No StartApp runs here, so the auth dialog's result is delivered to the packet dialog by
        // hand: its recorded start-for-result intent with the code the auth dialog set.
        shadowOf(packet).receiveResult(shadowOf(packet).getNextStartedActivityForResult().intent,
                shadowOf(auth).getResultCode(), null);
        assertEquals(List.of("false -2 用户拒绝支付宝授权"), results);
        assertTrue(packet.isFinishing());
        // The server recorded no red packet claim.
        assertFalse(Ledger.redPacketClaimed());
    }

    @Test
    public void sevenDayWithdrawShowsTheDaysAndWantsItsVideoFirst() throws Exception {
        RewardsHost host = new RewardsHost().signedIn();
        List<String> results = new ArrayList<>();
        // The callback records only ok and code; the list must stay empty because the flow never
        // reports here.
        QuaroVanManager.getInstance().start(host.screen(), (ok, code, message) -> results.add(ok + " " + code));
        QuaroVanDialog list = host.openNext(QuaroVanDialog.class);
        assertTrue(texts(list).containsAll(List.of("0.3", "可领取", "第2天", "第7天")));

        int withdrawals = Ledger.withdrawals();
        click(list, "btn_positive");
        // today's withdrawal is paid for with a reward video, which the ad SDK (its start ends at the ad-limit
        // database) can't play: the withdrawal waits, no request goes out
        await(() -> "视频播放无效,请稍后重试".equals(RewardsHost.toast()));
        // No failure dialog started, the list stays open and the server counted no withdrawal: the
        // tap stops at the video.
        assertFalse(host.started(QuaroVanFailureDialog.class));
        assertFalse(list.isFinishing());
        assertTrue(results.isEmpty());
        assertEquals(withdrawals, Ledger.withdrawals());
    }

    @Test
    public void sevenDayWithdrawOnADayPastTheSevenShownLeavesTheButtonIdle() throws Exception {
        RewardsHost host = new RewardsHost().signedIn();
        // a list of eight days on its eighth, without ad: the dialog shows seven, none of them today's
        QuaroVanListModel model = new QuaroVanListModel();
        // currentDay 8 with eight items: days 1 to 7 carry state 1 and day 8 state 3, one coin
        // each.
        model.currentDay = 8;
        model.rtaNoAd = true;
        model.list = new ArrayList<>();
        for (int i = 1; i <= 8; i++) {
            QuaroVanItemModel day = new QuaroVanItemModel();
            day.alipayEveryQuaroVanEnum = i < 8 ? 1 : 3;
            day.coin = 1;
            model.list.add(day);
        }
        // The model goes in as the quaroVan extra, so the dialog opens without the manager or the
        // server.
        QuaroVanDialog list = host.open(new Intent(host.app, QuaroVanDialog.class).putExtra("quaroVan", model));

        click(list, "btn_positive");
        // The tap starts no failure dialog and keeps the dialog open.
        assertFalse(host.started(QuaroVanFailureDialog.class));
        assertFalse(list.isFinishing());
    }
}
