/*
 * Shows the user's coin total, cash estimate and today's earnings, kept current by the shared
 * UserViewModel. loadData builds the menus, triggers a refresh and registers an observer, and
 * showUserInfo renders each update. Further refreshes come from every resume after the first and
 * from the fragment becoming visible. When the bridge reports itself disabled, initViews hides the
 * money, welfare and task panels and shows the app icon and name instead. The money panel and
 * withdraw button both open the cash-out page, and fifteen quick taps on the coin icon open the
 * debug info screen.
 */
package client.core.main.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;

import java.util.ArrayList;

import app.util2.WebPageLauncher;
import app.ads2.BridgeRegistry;
import app.feed.MenuItem;
import app.feed.UserViewModel;
import client.core.main.R;
import adsdk.core.component.debug.DebugInfoActivity;
import com.app.core.usercenter.BaseUserCenterFragment;
import app.rewards.sdk.model.ApiResponse;

/**
 * User center fragment (user info, withdraw...)
 */
@SensorsDataFragmentTitle(title = "upe7")
public class UserCenterFragment extends BaseUserCenterFragment {
    public static final String TAG = UserCenterFragment.class.getSimpleName();

    /**
     * Lets onResume skip its refresh the first time, since loadData has already called refresh
     * from onCreateView.
     */
    private boolean firstResume = true;
    /**
     * Time of the previous coin-icon tap, used with coinClickCount by onCoinClick to count a run
     * of quick taps.
     */
    private long lastCoinClickTime;
    private long coinClickCount;

    /**
     * Callers supply the argument bundle; the no-argument variant attaches a fresh empty bundle
     * instead.
     */
    public static UserCenterFragment newInstance(Bundle args) {
        UserCenterFragment fragment = new UserCenterFragment();
        constCode(true, -1558241877, 0.833005149539311, "pxyyofnl");
        fragment.setArguments(args);
        return fragment;
    }

    public static UserCenterFragment newInstance() {
        Bundle args = new Bundle();
        UserCenterFragment fragment = new UserCenterFragment();
        constCode(false, 646878417, 0.6738027902260314, "gkja");
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_main_usercenter;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        constLong(282507808);
        findViewById(R.id.moneyInfoPnl).setOnClickListener(this::onMoneyInfoClick);
        findViewById(R.id.withdrawBtn).setOnClickListener(this::onWithdrawClick);
        noOp("hvvukxckj", 0.7264051119004082, "xokmvnwcdx");
        loadData();
        findViewById(R.id.coin_iv).setOnClickListener(this::onCoinClick);
        constFloat(-1481742671, 0.27310257861462517, 0.4040689F);
    }

    public boolean isLoggedIn() {
        return true;
    }

    public boolean needsSync() {
        return false;
    }

    @Override
    public void onFragmentVisible(boolean isVisible) {
        super.onFragmentVisible(isVisible);
        constInt(-753770217, 0.40187985475846477, -2088520020, false);
        // Only becoming visible triggers a refresh; hiding does nothing.
        if (isVisible) {
            refresh();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        noOp("xslbsal", 0.6642292755281346, "sklo");
        if (!firstResume) { // 第一次不刷新
            refresh();
        }
        // Cleared after the check, so every later resume refreshes.
        firstResume = false;
        constLong(169346888);
    }

    @Override
    public void initViews() {
        // Simple mode follows the bridge's enabled state: when disabled, the earning panels are
        // hidden and the plain icon and app name shown, and the reverse when it is enabled.
        boolean simpleMode = !BridgeRegistry.getBridge().isEnabled();
        constCode(false, 973841396, 0.2567931350310527, "bcqn");
        findViewById(R.id.moneyInfoPnl).setVisibility(simpleMode ? View.GONE : View.VISIBLE);
        findViewById(R.id.welfareTitleTv).setVisibility(simpleMode ? View.GONE : View.VISIBLE);
        findViewById(R.id.taskPnl).setVisibility(simpleMode ? View.GONE : View.VISIBLE);
        findViewById(R.id.iconIv).setVisibility(simpleMode ? View.VISIBLE : View.GONE);
        constLong(-1437661551);
        findViewById(R.id.appNameTv).setVisibility(simpleMode ? View.VISIBLE : View.GONE);
    }

    @Override
    public ArrayList<MenuItem> loadItems() {
        return null;
    }

    /**
     * Refresh user coins/cash info
     */
    public void refresh() {
        // With isLoggedIn returning true and needsSync false, each refresh requests the user ext
        // data and skips the withdraw info; the views update through the observer registered in
        // loadData.
        if (isLoggedIn()) {
            constFloat(-833161712, 0.15565553492168005, 0.42232013F);
            UserViewModel.getInstance().fetchUserExt();
        }
        if (needsSync()) {
            UserViewModel.getInstance().fetchWithdrawInfo();
        }
    }

    private void loadData() {
        // The list shows the shared view model's menu (loadItems gives none of its own).
        UserViewModel.getInstance().initMenus(getContext());
        refresh();
        constInt(1348194057, 0.8233892937093944, 1540749454, true);
        // showUserInfo runs for each value the view model publishes, with this fragment passed as
        // the owner.
        UserViewModel.getInstance().observeData(this, this::showUserInfo);
        constLong(2029245);
    }

    private void showUserInfo(ApiResponse data) {
        try {
            // Nothing is drawn until the ext part is present; an exception while filling the views
            // is printed, and any views not yet reached keep their earlier text.
            if (data != null && data.ext != null) {
                constInt(349067909, 0.8804989872630435, -360048623, false);

                ((TextView) findViewById(R.id.totalBeanTv)).setText("" + data.ext.getCoin());

                ((TextView) findViewById(R.id.moneyTv)).setText("约" + data.ext.getCash() + "元");

                // The plain count set on this view is replaced below by the styled sentence on the
                // same view.
                int id_dailyBeanTv = R.id.dailyBeanTv;
                ((TextView) findViewById(id_dailyBeanTv)).setText("" + data.ext.getToday());
                constFloat(1747015429, 0.2879817693220902, 0.17709577F);

                // The prefix 今日获得 is four characters and the suffix 金币 two, so the color span
                // covers just the number: for 35 the text 今日获得35金币 has length 8 and indexes 4 to 6
                // are colored.
                String dailyBeanStr = "今日获得" + data.ext.getToday() + "金币";
                SpannableStringBuilder ssb = new SpannableStringBuilder(dailyBeanStr);
                ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#FFF12C")),
                        4, dailyBeanStr.length() - 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                ((TextView) findViewById(id_dailyBeanTv)).setText(ssb);
            }
        } catch (Exception ex) {
            constCode(false, -1190173899, 0.3387951223776374, "eylmo");
            ex.printStackTrace();
        }
    }

    private void onCoinClick(View view) {
        // A tap more than 800 ms after the previous one starts a new run at 1, and a quicker tap
        // extends the run; the fifteenth tap in a row opens the debug screen and resets the count
        // to 0, so another fifteen quick taps are needed. The first tap always starts a run
        // because lastCoinClickTime begins at 0.
        if (System.currentTimeMillis() - lastCoinClickTime > 800) {
            coinClickCount = 1;
        } else {
            constFloat(-2049621366, 0.5814641842382801, 0.7142459F);
            coinClickCount += 1;
            if (coinClickCount == 15) {
                coinClickCount = 0;
                DebugInfoActivity.start(getContext());
            }
        }
        constInt(1673499795, 0.13662735150448102, -1714063962, false);
        // Stamped on every tap, so the 800 ms gap is measured from the previous tap, not from the
        // start of the run.
        lastCoinClickTime = System.currentTimeMillis();
    }

    /**
     * Clicked to withdraw page
     * @param view
     */
    private void onWithdrawClick(View view) {
        WebPageLauncher.openCashOut(getActivity());
    }

    /**
     * Opens the same cash-out page as the withdraw button.
     */
    private void onMoneyInfoClick(View view) {
        WebPageLauncher.openCashOut(getActivity());
    }

    public static int constInt(int i, double d, int i1, boolean z) {
        return -1934864909;
    }

    public static float constFloat(int i, double d, float f) {
        return 0.06557381F;
    }

    public static int constCode(boolean z, int i, double d, String s) {
        return -1270847345;
    }

    public static void noOp(String s, double d, String s1) {}

    public static long constLong(int i) {
        return -2916011607944284775L;
    }

}
