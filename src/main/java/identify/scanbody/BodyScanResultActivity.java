/*
 * Shows a result picture for the body part named by the "bodyPart" intent extra and closes the
 * page from either the back or the rescan button. Each of showing the result, going back and
 * rescanning sends a "scanbone_function" statistics event carrying the body part's label and a
 * description of the action, but only when that label is non-empty. The interstitial-ad method
 * closes the page when the ad service responds.
 */
package identify.scanbody;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;

import app.client.main.ui.base.BaseActivity;
import com.obmeren.identify.R;

import ad.bridge.AdCallbacks.BannerCallback;

import app.sdk.ServiceLocator;

import app.history.IdentifyManager;

import app.dialog.DialogConfig;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class BodyScanResultActivity extends BaseActivity {
    private String bodyPart;
    private ImageView backButton;
    private TextView restartButton;
    private ImageView resultImage;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_body_scan_result;
    }

    @Override
    public int getMainThemeColor() {
        return Color.BLACK;
    }

    // Shows the interstitial ad and closes the page once it responds
    private void showInterstitialAd() {
        // With no ad service, nothing happens and the page stays open.
        if (ServiceLocator.getAdService() != null) {
            DialogConfig dialogConfig = new DialogConfig(this);
            dialogConfig.setMessage("continueScan_interaction");
            ServiceLocator.getAdService().loadInterstitialAd(dialogConfig, new BannerCallback() {
                @Override
                public void onError(int errorCode, String message) {
                    BannerCallback.super.onError(errorCode, message);
                }

                @Override
                public void onResponse(boolean show) {
                    // The page closes on any response, whether or not an ad was shown.
                    finish();

                }
            });
        }
    }

    private void onRescanClick() {
        // The label only gates and tags the statistics event; the page finishes even when it is
        // empty.
        String typeLableStr = IdentifyManager.getInstance().getPositionLabel(this, bodyPart);
        if (!StringUtils.isEmpty(typeLableStr)) {
            QfqStatistics.create("scanbone_function")
                    .params("beginscan_function_type", typeLableStr)
                    .params("beginscan_funciton_desc", "scanagainBtn").send();
        }
        finish();
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(backButton, () -> onBackClick());
        QfqFunctionUtil.setClickEvent(restartButton, () -> onRescanClick());
    }

    private void onBackClick() {
        String typeLableStr = IdentifyManager.getInstance().getPositionLabel(this, bodyPart);
        // Sends the same event as the rescan handler, told apart only by the description
        // "showResult_backBtn".
        if (!StringUtils.isEmpty(typeLableStr)) {
            QfqStatistics.create("scanbone_function")
                    .params("beginscan_function_type", typeLableStr)
                    .params("beginscan_funciton_desc", "showResult_backBtn").send();
        }
        finish();

    }

    private void initViews() {
        resultImage = findViewById(R.id.iv_result);
        backButton = findViewById(R.id.iv_back);
        restartButton = findViewById(R.id.tv_restart_scan);
    }

    private void showResultImage() {
        String typeLableStr = IdentifyManager.getInstance().getPositionLabel(this, bodyPart);
        if (!StringUtils.isEmpty(typeLableStr)) {
            QfqStatistics.create("scanbone_function")
                    .params("beginscan_function_type", typeLableStr)
                    .params("beginscan_funciton_desc", "showResult").send();
        }
        // The empty check also keeps a null bodyPart out of the switch, which would throw a
        // NullPointerException on a null string.
        if (!StringUtils.isEmpty(bodyPart)) {
            // -1 marks no match: a value such as "LEFT_FOOT" hits no case, so no image is set and
            // the layout's own image stays.
            int resId = -1;
            switch (bodyPart) {
                case "LEFT_HAND":
                    resId = R.drawable.pub_identify_4_left_hand_result;
                    break;
                case "RIGHT_FOOT":
                    resId = R.drawable.pub_identify_4_right_foot_result;
                    break;
                case "RIGHT_HAND":
                    resId = R.drawable.pub_identify_4_right_hand_result;
                    break;
            }

            if (resId != -1) {
                resultImage.setImageResource(resId);
            }
        }
    }

    @Override
    public void initAfterCreate(@Nullable Bundle savedInstanceState) {
        if (getIntent() != null) {
            // Without the extra, bodyPart stays null and no result image is set.
            bodyPart = getIntent().getStringExtra("bodyPart");
        }
        // Views must be bound before showResultImage, which writes to resultImage.
        initViews();
        setListeners();
        showResultImage();
    }
}
