/*
 * Lets the user choose the left hand, right hand or right foot and opens ScanBodyActivity with
 * that part's key in the "bodyPart" extra. On creation it binds views and click handlers, then
 * asks the ad service for an interstitial, but only for logged-in users. Ad error, show and click
 * events are forwarded to AdFormatter. Each part tap reports a statistics event before navigating,
 * and back reports its own event and finishes.
 */
package identify.scanbody;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;

import ad.bridge.AdCallbacks;
import ad.bridge.AdFormatter;
import app.dialog.DialogConfig;
import app.history.IdentifyManager;
import app.sdk.ServiceLocator;
import app.client.main.ui.base.BaseActivity;
import app.pub.identify.R;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 选择部位界面
 */

public class SelectBodyPartActivity extends BaseActivity {

    private TextView leftHandTextView;
    private TextView rightHandTextView;
    private ImageView backImageView;
    private TextView rightFootTextView;

    @Override
    public void initAfterCreate(@Nullable Bundle savedInstanceState) {
        bindViews();
        bindClickListeners();
        showAdIfLoggedIn();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_select_body_part;
    }

    @Override
    public int getMainThemeColor() {
        return -16777216;
    }

    /**
     * 绑定View
     */
    private void bindViews() {
        leftHandTextView = findViewById(R.id.tv_left_hand);
        rightHandTextView = findViewById(R.id.tv_right_hand);
        backImageView = findViewById(R.id.iv_back);
        rightFootTextView = findViewById(R.id.tv_right_foot);
    }

    /**
     * 绑定点击事件
     */
    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(backImageView, this::onBackClick);
        QfqFunctionUtil.setClickEvent(leftHandTextView, this::onLeftHandClick);
        QfqFunctionUtil.setClickEvent(rightHandTextView, this::onRightHandClick);
        QfqFunctionUtil.setClickEvent(rightFootTextView, this::onRightFootClick);
    }

    /**
     * 如果用户已登录，显示广告
     */
    private void showAdIfLoggedIn() {
        // The ad is requested only when the user is logged in and an ad service is available;
        // otherwise the screen shows no ad.
        if (ServiceLocator.getAccountService().isLoggedIn()) {
            if (ServiceLocator.getAdService() != null) {
                DialogConfig dialogConfig = new DialogConfig(this);
                dialogConfig.setMessage("selectposition_interaction");
                ServiceLocator.getAdService().loadInterstitialAd(dialogConfig, new AdCallbacks.BannerCallback() {

                    // Nothing is done with the response itself; only the error, show and click
                    // events are forwarded.
                    @Override
                    public void onResponse(boolean hasAd) {

                    }

                    @Override
                    public void onError(int code, String errorMsg) {
                        AdFormatter.onEnd(this, code, errorMsg);
                    }

                    @Override
                    public void onAdShow() {
                        AdFormatter.onStart(this);
                    }

                    @Override
                    public void onAdClicked() {
                        AdFormatter.onPause(this);
                    }

                });
            }
        }
    }

    /**
     * 返回按钮点击
     */
    private void onBackClick() {
        // 统计
        QfqStatistics.create("scanbone_function").params("scanbone_function_desc", "backBtn")
                .send();
        // The back event uses the "scanbone_function_desc" parameter and needs no label lookup,
        // unlike the part events, which are keyed by part.
        finish();
    }

    /**
     * 左手点击
     */
    private void onLeftHandClick() {
        // These keys are also stored by ScanBodyActivity as per-part MMKV guide flags and passed
        // to label lookup and the result screen. Renaming one would make its guide show again and
        // change its statistics label.
        openScanWithPart("LEFT_HAND");
    }

    /**
     * 右手点击
     */
    private void onRightHandClick() {
        openScanWithPart("RIGHT_HAND");
    }

    /**
     * 右脚点击
     */
    private void onRightFootClick() {
        openScanWithPart("RIGHT_FOOT");
    }

    /**
     * 跳转扫描部位界面
     */
    private void openScanWithPart(String part) {
        // 统计
        reportBodyPartClick(part);
        // The event is reported before navigating. This activity is not finished, so back from the
        // scan screen returns here.
        Intent intent = new Intent(this, ScanBodyActivity.class);
        intent.putExtra("bodyPart", part);
        startActivity(intent);
    }

    /**
     * 上报部位点击事件
     */
    private void reportBodyPartClick(String part) {
        // The part-selection event carries only the part label and is skipped when the key maps to
        // no label.
        String label = IdentifyManager.getInstance().getPositionLabel(this, part);
        if (!StringUtils.isEmpty(label)) {
            QfqStatistics.create("scanbone_function").params("beginscan_function_type", label)
                    .send();
        }
    }

}
