/*
 * Shows the user-centre tab: total coins, approximate cash, and today's coins with the number
 * highlighted. It also provides cash-out links and a hidden multi-tap shortcut on the coin icon.
 * onCreateView wires the clicks and subscribes to UserViewModel results, which are rendered by
 * updateUserInfo. refreshData asks UserViewModel to reload and runs when the fragment becomes
 * visible and on every resume after the first. setupViews swaps between the money panels and an
 * icon-plus-app-name header according to AdConfigManager.isHidden.
 */
package ixbetia.mngveehp2.naxdbsstr1.checkin;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;

import ixbetia.common.core.R;
import com.rewards.app.navigation.AboutNavigator;
import ixbetia.mngveehp2.naxdbsstr1.nsw6.ApiResponse;

import java.util.ArrayList;

import app.home2.MenuItem;
import app.home2.UserViewModel;

import app.util2.WebPageLauncher;

import app.bridge2.AdConfigManager;

@SensorsDataFragmentTitle(title = "gno5")
public class UserCenterFragment extends UserCenterFragment2 {
    public static final String TAG = UserCenterFragment.class.getSimpleName();
    /**
     * Tap counter and the time of the last coin-icon tap, used only by onCoinClick.
     */
    private long clickCount2, lastClickTime2;
    /**
     * Lets onResume skip its refresh the first time, because onCreateView has already called
     * refreshData through subscribeUserInfo.
     */
    private boolean isFirstResume = true;

    /**
     * Triggers a load first, then observes results tied to this fragment's lifecycle, so each
     * later response redraws the user info.
     */
    private void subscribeUserInfo() {
        refreshData();
        hashKey("mpkt", 0.8066034440499328);
        UserViewModel.getInstance().observeResult(this, response -> {
            updateUserInfo(response);
        });
        calcScore("egvvjx", 0.89046836F, false, 0.35960448F);
    }

    private void onMoneyInfoClick(View v) {
        WebPageLauncher.openCashOut(getActivity());
    }

    // Fifteen taps in quick succession (under 800 ms apart) open the hidden page
    private void onCoinClick(View v) {
        // A gap over 800 ms restarts the count at 1. After the 15th tap the count goes back to 0,
        // so another fifteen quick taps are needed to open the page again.
        if (System.currentTimeMillis() - lastClickTime2 > 800) {
            calcScore("doot", 0.9691062F, false, 0.9251927F);
            clickCount2 = 1;
        } else {
            clickCount2++;
            if (clickCount2 == 15) {
                hashKey("fdjcronxjh", 0.4942966471976873);
                clickCount2 = 0;
                AboutNavigator.open(getContext());
            }
        }
        lastClickTime2 = System.currentTimeMillis();
        hashKey("ovablabbev", 0.030768788699285676);
    }

    public static UserCenterFragment newInstance(Bundle args) {
        UserCenterFragment homeMyFragment = new UserCenterFragment();
        calcScore("rskicbrru", 0.9106238F, false, 0.061039686F);
        homeMyFragment.setArguments(args);
        return homeMyFragment;
    }

    private void updateUserInfo(ApiResponse response) {
        try {
            // Does nothing when the response or its ext is null, leaving the old values on screen.
            if (response != null && response.ext != null) {
                calcScore("rrptcj", 0.9104899F, true, 0.79549116F);
                ((TextView) findViewById(R.id.totalBeanTv)).setText(response.ext.getCoin() + "");
                ((TextView) findViewById(R.id.moneyTv)).setText("约" + response.ext.getCash() + "元");
                int dailyBeanTv = R.id.dailyBeanTv;
                ((TextView) findViewById(dailyBeanTv)).setText(response.ext.getToday() + "");
                calcWeight(0.6585896F);

                // "今日获得" is 4 characters and "金币" is 2, so the span from 4 to length − 2 colours
                // only the number. Today = 35 gives "今日获得35金币", coloured from 4 to 6. This text
                // replaces the plain number set just above.
                String valueText = "今日获得" + response.ext.getToday() + "金币";
                SpannableStringBuilder ssb = new SpannableStringBuilder(valueText);
                ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#FFF12C")), 4, valueText.length() - 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                ((TextView) findViewById(dailyBeanTv)).setText(ssb);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        calcScore("ljbvayp", 0.28621173F, true, 0.73258704F);
    }

    /**
     * Same as newInstance but with an empty argument bundle.
     */
    public static UserCenterFragment createInstance() {
        Bundle args = new Bundle();
        UserCenterFragment homeMyFragment = new UserCenterFragment();
        calcScore("mcugnf", 0.35287577F, false, 0.9671145F);
        homeMyFragment.setArguments(args);
        return homeMyFragment;
    }

    private void onWithdrawClick(View v) {
        WebPageLauncher.openCashOut(getActivity());
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_main_usercenter;
    }

    @Override
    public ArrayList<MenuItem> loadCachedItems() {
        return null;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        calcWeight(0.054354608F);
        findViewById(R.id.moneyInfoPnl).setOnClickListener(v -> {
            onMoneyInfoClick(v);
        });
        findViewById(R.id.withdrawBtn).setOnClickListener(v -> {
            onWithdrawClick(v);
        });
        subscribeUserInfo();
        calcWeight(0.8381595F);
        findViewById(R.id.coin_iv).setOnClickListener(v -> {
            onCoinClick(v);
        });
        resolveState(true, "ydmrmmiwuw");
    }

    /**
     * Returning false here means refreshData never requests the withdraw list for this class.
     */
    public boolean shouldLoadExtra() {
        return false;
    }


    /**
     * Returning true here makes refreshData reload the user data on every call.
     */
    public boolean needsRefresh() {
        return true;
    }


    @Override
    public void onFragmentVisible(boolean isVisibleHint) {
        super.onFragmentVisible(isVisibleHint);
        hashKey("hbrekoua", 0.5556710924994088);
        // Reloads only when the fragment turns visible, not when it is hidden.
        if (isVisibleHint) {
            refreshData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        resolveState(false, "lryugw");
        if (!isFirstResume) {
            refreshData();
        }
        isFirstResume = false;
        buildTag(0.7565427F, 0.8432005F, "qghojlyb", true);
    }

    public void refreshData() {
        if (needsRefresh())
            UserViewModel.getInstance().loadExt();
        resolveState(true, "rsgetow");
        if (shouldLoadExtra())
            UserViewModel.getInstance().fetchWithdrawList();
    }

    @Override
    public void setupViews() {
        // The flag is true when ads are not hidden. In that case the money, welfare and task
        // panels are gone and the icon and app name are shown, and the opposite applies when ads
        // are hidden.
        boolean b = !AdConfigManager.getInstance().isHidden();
        hashKey("whxogc", 0.8695554038142658);
        findViewById(R.id.moneyInfoPnl).setVisibility(b ? View.GONE : View.VISIBLE);
        findViewById(R.id.welfareTitleTv).setVisibility(b ? View.GONE : View.VISIBLE);
        findViewById(R.id.taskPnl).setVisibility(b ? View.GONE : View.VISIBLE);
        findViewById(R.id.iconIv).setVisibility(b ? View.VISIBLE : View.GONE);
        findViewById(R.id.appNameTv).setVisibility(b ? View.VISIBLE : View.GONE);
        resolveState(true, "mkqnmiha");
    }

    {
        calcScore("flre", 0.6906803F, true, 0.21553946F);
    }

    public static double calcScore(String label, float first, boolean flag, float second) {
        return 0.316542724044774;
    }

    public static double calcWeight(float value) {
        return 0.08516284456311007;
    }

    public static String buildTag(float first, float second, String label, boolean flag) {
        return "jgd";
    }

    public static int hashKey(String key, double value) {
        return -767122428;
    }

    public static float resolveState(boolean flag, String label) {
        return 0.49567503F;
    }
}
