package com.scan.universalscan;

import static com.scan.universalscan.RewardsHost.await;
import static com.scan.universalscan.RewardsHost.click;
import static com.scan.universalscan.RewardsHost.idle;
import static com.scan.universalscan.RewardsHost.texts;
import static com.scan.universalscan.RewardsHost.toast;
import static com.scan.universalscan.RewardsHost.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.CheckBox;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.security.Permission;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import adsdk.core.component.debug.DebugInfoActivity;
import ads.sdk.AuthApi;
import ads.sdk.ServiceManager;
import app.auth3.AuthCallback;
import app.auth3.AuthFlow;
import app.member.vip.ui.VipPurchaseActivity;
import app.feed.MenuItem;
import app.feed.UserViewModel;
import app.risk.RiskActivity;
import app.sdk.core.ui.SettingsActivity;
import app.tabs.MineModule;
import com.app.main.wxapi.WxLoginActivity;
import server.Ledger;

/** The account side: VIP purchase, WeChat login, the "Mine" tab and the blocked-device page. */
@RunWith(AppTestRunner.class)
public class AccountTest {

    /** The login answer's config of an account whose app has a WeChat app id (the bottom-nav template). */
    private static final String WECHAT_ACCOUNT = "{\"template\":{\"weChatAppID\":\"wx4f2a9c7d1e8b3a60\"}}";

    @Test
    public void vipPurchaseNeedsTheAgreementAndEndsWithoutAnOrder() throws Exception {
        RewardsHost host = new RewardsHost().signedIn(WECHAT_ACCOUNT);
        VipPurchaseActivity.start(host.screen());
        VipPurchaseActivity vip = host.openNext(VipPurchaseActivity.class);
        int orders = Ledger.orders();

        click(vip, "tv_buy");
        assertEquals("请先阅读并同意《会员服务协议》", toast());
        int toasts = ShadowToast.shownToastCount();
        ((CheckBox) view(vip, "cb_privacy")).setChecked(true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        click(vip, "tv_buy");
        // the plans keep only the channels the payment manager lists, which it asks of a lost endpoint: no plan is
        // left to buy, so nothing is bound, ordered or paid
        assertEquals(0, ((RecyclerView) view(vip, "rv_price")).getAdapter().getItemCount());
        assertEquals(toasts, ShadowToast.shownToastCount());
        assertEquals(orders, Ledger.orders());
        assertFalse(Ledger.vip());
    }

    @Test
    public void wechatLoginReportsWeChatAbsentThroughItsSdk() throws Exception {
        RewardsHost host = new RewardsHost().signedIn(WECHAT_ACCOUNT);
        List<String> results = new ArrayList<>();
        ServiceManager.getAuthApi().authLogin(host.screen(), AuthApi.WECHAT,
                (ok, message) -> results.add(ok + " " + message));
        idle();
        assertEquals(List.of("false 绑定微信取消,没有微信"), results);
        assertEquals("没有安装微信", toast());

        // WeChat's answer to a sign-in is read only through the SDK, which finds no WeChat: it is left unread
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "0a1b2c";
        Bundle answer = new Bundle();
        resp.toBundle(answer);
        int toasts = ShadowToast.shownToastCount();
        Activity callback = host.open(new Intent(host.app, WxLoginActivity.class).putExtras(answer));
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertFalse(callback.isFinishing());
    }

    @Test
    public void mineTabShowsTheAccountAndItsMenuAndFifteenTapsOpenTheDebugPage() throws Exception {
        RewardsHost host = new RewardsHost().signedIn();
        RewardsHost.TabScreen main = Robolectric.buildActivity(RewardsHost.TabScreen.class).setup().get();
        Fragment mine = new MineModule().createFragment();
        main.getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, mine).commitNow();
        String coins = String.valueOf(Ledger.coins());
        await(() -> texts(main).contains(coins));
        assertTrue(texts(main).containsAll(List.of("联系客服", "隐私权限管理", "提现")));

        for (int i = 0; i < 14; i++) {
            view(main, "coin_iv").performClick();
        }
        assertFalse(host.started(DebugInfoActivity.class));
        view(main, "coin_iv").performClick();
        DebugInfoActivity debug = host.openNext(DebugInfoActivity.class);
        assertTrue(texts(debug).contains("确定"));

        // a "settings" row, added to the menu through the view model, opens the settings screen of the manifest
        UserViewModel.getInstance().appendMenuItem(new MenuItem("设置", "settings", R.drawable.user_permission));
        idle();
        ToolScreens.tapItem(main, "recyclerView", ((RecyclerView) view(main, "recyclerView")).getAdapter().getItemCount() - 1);
        SettingsActivity settings = host.openNext(SettingsActivity.class);
        assertNotNull(host.app.getPackageManager().resolveActivity(settings.getIntent(), 0));
        assertTrue(texts(settings).contains("v1.0"));
    }

    @Test
    public void blockedDevicePageClosesTheApp() throws Exception {
        RewardsHost host = new RewardsHost();
        SecurityManager before = System.getSecurityManager();
        List<Integer> exits = new ArrayList<>();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                exits.add(status);
                throw new SecurityException("exit " + status);
            }
        });
        try {
            RiskActivity.startWithCode1Feedback(host.screen());
            host.openNext(RiskActivity.class);
            fail("the page stayed");
        } catch (SecurityException expected) {
            assertEquals(List.of(0), exits);
        } finally {
            System.setSecurityManager(before);
        }
    }

    @Test
    public void phoneCheckWithoutItsAuthConfigEndsWithAnError() throws Exception {
        List<String> errors = new CopyOnWriteArrayList<>();
        // the config's endpoint is lost, so no app id or token comes: the caller hears of it instead of waiting
        AuthFlow.startAuthDefault(new RewardsHost().screen(), "", new AuthCallback() {
            public void onSuccess(String id) { errors.add("success"); }
            public boolean onCancel() { return true; }
            public boolean isCancellable() { return true; }
            public void onError(String msg) { errors.add("error " + msg); }
            public void onResult(String result) { errors.add("result"); }
        });
        await(() -> !errors.isEmpty());
        assertEquals(List.of("error "), errors);
    }
}
