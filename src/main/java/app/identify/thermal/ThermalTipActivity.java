/*
 * Offers a prompt page where the user can watch a reward ad to open the thermal-imaging guide, or
 * leave. Tapping the background or the leave text finishes the page. The content area gets an
 * empty click handler, so taps inside the card are consumed there and do not reach the
 * background's close handler. Tapping watch requests the reward ad through IdentifyManager, and
 * when its callback fires the page opens the guide and finishes.
 */
package app.identify.thermal;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.client.main.ui.base.BaseActivity;
import com.app.identify.R;

import app.history.IdentifyManager;
import app.history.ThermalGuideHelper;

import ad.bridge.AdCallbacks;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 热成像提示页面，观看激励广告后显示热成像引导
 */
public class ThermalTipActivity extends BaseActivity {

    // 父容器
    private ConstraintLayout parentLayout;
    // 内容容器
    private ConstraintLayout contentLayout;
    // 观看 文案
    private TextView watchText;
    // 离开 文案
    private TextView leaveText;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_dialog_thermal_imagery_tip;
    }

    @Override
    public void initAfterCreate(@Nullable Bundle savedInstanceState) {
        // Views are bound before the listeners are set, since setClickListeners registers handlers
        // on these fields.
        bindViews();
        setClickListeners();
        loadAd();
    }

    @Override
    public int getMainThemeColor() {
        return 0;
    }

    private void loadAd() {
    }

    /**
     * 设置点击事件监听
     */
    private void setClickListeners() {
        // 内容区域点击不做处理
        QfqFunctionUtil.setClickEvent(contentLayout, () -> {
        });
        // 点击背景关闭页面
        QfqFunctionUtil.setClickEvent(parentLayout, this::onParentClick);
        // 关闭页面
        QfqFunctionUtil.setClickEvent(leaveText, this::onCloseClick);
        // 点击观看
        QfqFunctionUtil.setClickEvent(watchText, this::onWatchClick);
    }

    /**
     * 绑定视图元素
     */
    private void bindViews() {
        parentLayout = findViewById(R.id.cl_parent);
        contentLayout = findViewById(R.id.cl_content);
        watchText = findViewById(R.id.tv_watch);
        leaveText = findViewById(R.id.tv_leave);
    }

    /**
     * 父容器点击
     */
    private void onParentClick() {
        finish();
    }

    /**
     * 关闭页面
     */
    private void onCloseClick() {
        finish();
    }

    /**
     * 看激励广告，结束后显示热成像引导并关闭页面
     */
    private void onWatchClick() {
        // The callback ignores isReward and msg, so the guide opens and the page closes whenever
        // the ad flow reports back, rewarded or not.
        IdentifyManager.getInstance().showRewardAd(14, this, new AdCallbacks.VideoCallback() {
            @Override
            public void onResponse(boolean isReward, String msg) {
                ThermalGuideHelper.getInstance().showThermalGuide(ThermalTipActivity.this, false);
                // finish runs after the guide call, so the activity is still alive when it is
                // passed as the context.
                finish();
            }
        });
    }
}
