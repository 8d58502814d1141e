package com.scan.universalscan;

import static com.scan.universalscan.RewardsHost.click;
import static com.scan.universalscan.RewardsHost.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;

import app.newcomer.NewcomerRewardDialog;
import app.scan.feature.main.MainActivity;
import server.Ledger;

/** The rewards: newcomer gift, check-in, red packets, withdrawals. */
@RunWith(AppTestRunner.class)
public class RewardsTest {

    @Test
    public void exploreCheckin() throws Exception {
        RewardsHost host = new RewardsHost().signedIn();
        Activity main = org.robolectric.Robolectric.buildActivity(Activity.class).setup().get();
        app.main.task.manager.NewcomerManager.getInstance().start(main);
        app.main.task.manager.NewcomerManager.getInstance().doCheckIn();
        Activity page = host.openNext(app.pub.newcomer.checkin.popup.CheckInActivity.class);
        RewardsHost.await(() -> !texts(page).isEmpty());
        RewardsHost.idle();
        System.out.println("[g5] checkin " + texts(page));
        int before = Ledger.coins();
        click(page, "btn_normal");
        Activity result = host.openNext(app.checkin.result.popup.CheckinResultActivity.class);
        System.out.println("[g5] result " + texts(result) + " coins " + (Ledger.coins() - before));
        click(result, "btn_positive");
        RewardsHost.idle();
        Activity doubled = host.openNext(app.checkin.result.popup.CheckinResultActivity.class);
        System.out.println("[g5] doubled " + texts(doubled) + " coins " + (Ledger.coins() - before));
    }

    @Test
    public void explore() throws Exception {
        RewardsHost host = new RewardsHost().signedIn().sessionReady();
        StartApp start = new StartApp();
        Activity top = start.run(host.app, StartApp.launchIntent(host.app));
        System.out.println("[g5] top " + top + " crash " + start.crash);
        for (Throwable t = start.crash; t != null; t = t.getCause()) {
            System.out.println("[g5] cause " + t);
            for (StackTraceElement e : t.getStackTrace()) {
                if (!e.getClassName().startsWith("org.robolectric") && !e.getClassName().startsWith("java")) System.out.println("[g5]    at " + e);
            }
        }
        NewcomerRewardDialog gift = (NewcomerRewardDialog) top;
        System.out.println("[g5] gift " + texts(gift));
        click(gift, "ll_countdown");
        RewardsHost.await(() -> Ledger.newcomerClaimed());
        RewardsHost.idle();
        Thread.sleep(500);
        RewardsHost.idle();
        for (android.content.Intent i; (i = org.robolectric.Shadows.shadowOf(host.app).getNextStartedActivity()) != null; ) {
            System.out.println("[g5] started " + i);
        }
    }
}
