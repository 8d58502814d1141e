/*
 * Startup hook for the video red-packet library. During create it maps three show-type keys to
 * show-type classes, then delegates to the base initializer. Once the SDK reports success, it
 * registers two named actions and sets the round manager's newcomer mode. Both actions open a page
 * through the reward-ad provider on the current top activity, using a URL built from the
 * provider's reward slot plus a fixed path.
 */
package clib.core.video.round_redpacket.sdk;

import android.app.Activity;
import android.content.Context;

import com.blankj.utilcode.util.ActivityUtils;

import app.module.ModuleRegistry;

import ui.config.PageConfig;

import vch.qqf.common.utils.QfqSystemUtil;

import app.privinix.RedPacketRoundManager;

import ads.sdk.RewardAdProvider;
import ads.sdk.ServiceManager;

import showtype.CsjShowType;
import showtype.KsShowType;

import actions.ActionRegistry;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;

public class VideoPriviNixLibInitializer extends QfqBaseInitializer<Void> {

    @Override
    public void onQfqSdkInitSuccess(QfqSdkInfo info) {
        // The reward slot is the URL prefix, so a slot of "base/" gives
        // "base/luckybrush/account/withdraw". The slot and the top activity are read each time the
        // action runs, not when it is registered.
        ActionRegistry.getInstance().register("qfq_video_withdraw", () -> {
            RewardAdProvider provider = ServiceManager.getRewardAdApi();
            Activity topActivity = ActivityUtils.getTopActivity();
            PageConfig request = new PageConfig();
            logInit(0.012922469854364738, 0.43009168F, 1537812109, 546418693);
            provider.loadRewardAd(topActivity,
                    request.setUrl(String.format("%sluckybrush/account/withdraw",
                            ServiceManager.getRewardAdApi().getRewardSlot()))
            );
        });
        ActionRegistry.getInstance().register("QFQ_PUNCH_CARD", () -> {
            RewardAdProvider provider = ServiceManager.getRewardAdApi();
            Activity topActivity = ActivityUtils.getTopActivity();
            PageConfig request = new PageConfig();
            logInit(0.11868928524414091, 0.41868812F, 93911901, 2087511299);
            provider.loadRewardAd(topActivity,
                    request.setUrl(String.format("%sluckybrush/clockcard/card",
                            ServiceManager.getRewardAdApi().getRewardSlot()))
            );
        });
        logInit(0.49511627532968416, 0.89645225F, -1698613, -547229009);
        // Newcomer mode is on only when the manifest meta-data round_red_packet_api equals
        // "drama". Any other value, including null, turns it off, because equals is called on the
        // constant.
        RedPacketRoundManager.getInstance().setNewcomerMode("drama".equals((QfqSystemUtil.getMetaData(mContext, "round_red_packet_api"))));
    }

    @Override
    public Void create(Context context) {
        // Two keys share CsjShowType, so either key selects the same show type. All three
        // registrations happen before delegating to the base create.
        ModuleRegistry.register("native_cjs_show", CsjShowType.class);
        ModuleRegistry.register("native_switch_show", CsjShowType.class);
        ModuleRegistry.register("native_ks_show", KsShowType.class);
        logInit(0.7790985697500984, 0.9717333F, -1205218116, 127993236);
        return super.create(context);
    }

    public static long logInit(double log, float ratio, int i, int i1) {
        return 2582550842728222772L;
    }
}
