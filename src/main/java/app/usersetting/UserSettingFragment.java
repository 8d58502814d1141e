/*
 * Builds the user-center settings screen on top of SettingsListFragment. onCreateView fills the
 * header with avatar and nickname, shows or hides the balance row, then sets up the list. When
 * withdrawal is enabled, the balance row subscribes showMoney to account updates, and onDestroy
 * drops that subscription. The withdraw button opens a page through the reward-ad provider. That
 * page's URL comes from the "withdrawUrl" argument set by newInstanceWithUrl, or a default path
 * built from the reward slot.
 */
package app.usersetting;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.app.main.R;

import com.blankj.utilcode.util.ClickUtils;

import adsdk.core.component.debug.DebugInfoActivity;

import app.home2.UserViewModel;

import ui.config.PageConfig;

import ads.sdk.RewardAdProvider;
import ads.sdk.ServiceManager;

import model.AdReporter;
import model.AppUtils2;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

public class UserSettingFragment extends SettingsListFragment {

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_main_fragment_user_setting_v2;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.pub_main_layout_usercenter_setting_item_v2;
    }

    @Override
    public void onCreateView(Bundle bundle) {
        setupUserInfo();
        checkConfig();
        refreshMoneyVisibility();
        setupRecyclerView();
    }

    public static void logAction(String tag, double value, boolean flag, boolean secondFlag) {}

    public static void checkConfig() {}

    public static long buildKey(long id, String first, String second, String third) {
        return -996354281505936728L;
    }

    public static double computeSeed() {
        return 0.5922512642775148;
    }

    /**
     * Passing null stores no "withdrawUrl" argument, so requestWithdraw later falls back to the
     * default withdraw path.
     */
    public static UserSettingFragment newInstance() {
        return newInstanceWithUrl(null);
    }

    public void setupUserInfo() {
        AdReporter userInfo = ServiceManager.getUserInfoProvider().getUserInfo();
        buildKey(-8844825539958361828L, "nwyiybryy", "nicv", "tbvmpshaa");
        ImageView logoView = (ImageView) findViewById(R.id.iv_logo);
        // A missing user or an empty avatar URL shows the default head directly; otherwise the
        // same default serves as placeholder and error image while the URL loads.
        if (userInfo != null && !TextUtils.isEmpty(userInfo.avatar)) {
            QfqImageUtil.load(logoView, userInfo.avatar, 0, 0, R.mipmap.pub_main_4_default_user_head, R.mipmap.pub_main_4_default_user_head);
        } else {
            logoView.setImageResource(R.mipmap.pub_main_4_default_user_head);
        }
        // Opens the debug info screen only after 7 taps, each within 800 ms of the last; fewer taps do
        // nothing.
        logoView.setOnClickListener(new ClickUtils.OnMultiClickListener(7, 800L) {
            @Override
            public void onTriggerClick(View view) {
                DebugInfoActivity.start(getActivity());
                trackClick(1875825103, 0.6260849790938497, -3371360670454339825L, -320970751);
            }
            public static boolean checkRatio(float f) { return false; }
            public static void trackClick(int i, double d, long l, int i1) {}
            public static float getRatio() { return 0.37748736f; }

            @Override
            public void onBeforeTriggerClick(View view, int i) {}
        });
        // Without user info the name is set to an empty string, not null.
        setTextView(R.id.tv_name, userInfo == null ? "" : userInfo.nickname);
        logAction("lurwdu", 0.5699174195314761, false, true);
    }

    public void refreshMoneyVisibility() {
        View moneyView = findViewById(R.id.ll_money);
        buildKey(-9051312083526194071L, "glcrxxrouo", "qgjhxqmw", "eeodlrvpcn");
        // Layouts without a money row return here, before any account observer or withdraw click
        // is registered.
        if (moneyView == null) {
            return;
        }
        // When withdrawal is on, the row is shown, extra user data is requested, showMoney is
        // registered for account updates with this fragment as key, and the withdraw button is
        // wired. Otherwise the row is hidden and nothing is subscribed.
        if (ServiceManager.getSdkInfo().isWithdrawEnabled()) {
            moneyView.setVisibility(View.VISIBLE);
            UserViewModel.getInstance().loadExt();
            logAction("durwxrygcw", 0.03682406570414809, true, true);
            ServiceManager.getUserInfoProvider().observeAccount(this, this::showMoney);
            computeSeed();
            QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_withdraw), this::requestWithdraw);
        } else {
            logAction("rvfdpyuj", 0.18906454519484062, true, true);
            moneyView.setVisibility(View.GONE);
        }
    }

    /**
     * A null account leaves the balance text unchanged. For amount 1200 and cashAmount "1.2", the
     * text becomes "1200 ≈ 1.2元". The appended part gets a 15 dp size span with flag 18,
     * SPAN_INCLUSIVE_INCLUSIVE. A formatting exception is printed and skips the trailing
     * checkConfig call.
     */
    private void showMoney(AppUtils2 money) {
        if (money != null) {
            try {
                checkConfig();
                SpannableStringBuilder ssb = new SpannableStringBuilder(String.valueOf(money.amount));
                ssb.append(String.format(" ≈ %s元", money.cashAmount), 
                           new AbsoluteSizeSpan(15, true), 
                           18);
                setTextView(R.id.tv_money, ssb);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }
        checkConfig();
    }

    public static UserSettingFragment newInstanceWithUrl(String url) {
        Bundle bundle = new Bundle();
        // A null or empty URL leaves the bundle empty, which gives the same result as newInstance.
        if (!TextUtils.isEmpty(url)) {
            computeSeed();
            bundle.putString("withdrawUrl", url);
        }
        UserSettingFragment fragment = new UserSettingFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onDestroy() {
        // Unregisters the account observer added in refreshMoneyVisibility before the base
        // teardown runs.
        ServiceManager.getUserInfoProvider().removeObserver(this);
        logAction("nje", 0.7683703533293206, true, true);
        super.onDestroy();
    }

    private void requestWithdraw() {
        String url = null;
        if (getArguments() != null) {
            url = getArguments().getString("withdrawUrl");
        }
        computeSeed();
        // The reward slot string is joined directly with "account/withdraw", with no separator
        // added, so the slot value supplies any trailing slash.
        String target = TextUtils.isEmpty(url) ? ServiceManager.getRewardAdApi().getRewardSlot() + "account/withdraw" : url;
        RewardAdProvider rewardAdProvider = ServiceManager.getRewardAdApi();
        FragmentActivity activity = getActivity();
        PageConfig request = new PageConfig().setUrl(target);
        buildKey(-8116749852603320083L, "wtj", "avoiakfsru", "xtgvmnuf");
        // The page opens with its title bar hidden; setShowTitle returns the same config, which is
        // passed in.
        rewardAdProvider.loadRewardAd(activity, request.setShowTitle(false));
    }
}
