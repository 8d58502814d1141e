package com.scan.universalscan;

import static com.scan.universalscan.G6MainScreen.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

import app.scan.feature.main.MainActivity;
import clib.core.video.round_redpacket.ui.cjs_show.CsjShowFragment;
import clib.core.video.round_redpacket.ui.reward_pop.RewardPopActivityV2;
import clib.core.video.round_redpacket.widget.floating_redpacket.FloatingRedpacketRewardTipDialog;
import clib.core.video.round_redpacket.widget.round_redpacket.PriviNixGuideActivity;

/** The short-video tab with its red packets (clib/core/video/round_redpacket). */
@RunWith(AppTestRunner.class)
public class RedPacketFeedTest {

    @After
    public void endProcess() throws ReflectiveOperationException {
        G6MainScreen.endProcess();
    }

    @Test
    public void videoTabShowsTheFloatingRedPacketWhoseRewardWaitsForItsVideo() throws Exception {
        // the app's requests go out through the ad SDK's client, up once the SDK has started and signed in
        RewardsHost host = new RewardsHost().signedIn();
        // "native_cjs_show" is registered by the red-packet library's startup initializer
        MainActivity main = G6MainScreen.open(tab("native_cjs_show", "刷视频", null, null)).get();
        Fragment tab = G6MainScreen.shownTab(main);
        assertTrue(String.valueOf(tab), tab instanceof CsjShowFragment);

        // video/index tells the page how many floating red packets are left today; the round red packet's guide waits
        // for the user to sign in
        View floating = tab.getView().findViewById(R.id.view_floating_redpacket);
        RewardsHost.await(() -> floating.getVisibility() == View.VISIBLE);
        assertEquals("可领5次", ((TextView) floating.findViewById(R.id.tv_floating_redpacket_tip)).getText().toString());
        assertFalse(host.started(PriviNixGuideActivity.class));

        // a tap hides the packet for its cooldown and offers to open it with a reward video
        floating.findViewById(R.id.ll_floating_rp).performClick();
        RewardsHost.idle();
        assertEquals(View.GONE, floating.getVisibility());
        FloatingRedpacketRewardTipDialog tip = host.openNext(FloatingRedpacketRewardTipDialog.class);
        assertTrue(RewardsHost.texts(tip).contains("20秒后消失"));

        // opening asks for the video and closes; the ad SDK (its start ends at the ad-limit database) has no video,
        // so no coins are asked for and no reward pops up
        RewardsHost.click(tip, "btn_positive");
        assertTrue(tip.isFinishing());
        RewardsHost.idle();
        assertFalse(host.started(RewardPopActivityV2.class));
    }
}
