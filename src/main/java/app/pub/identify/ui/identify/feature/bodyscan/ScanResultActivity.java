/*
 * Shows the result image for the body part named in the launching intent's "bodyPart" extra, with
 * back and scan-again buttons that both close the screen. initView reads the extra first, then
 * finds the views, attaches clicks and runs init, which logs a "showResult" event and picks the
 * drawable. Each statistics event uses the value that DeviceIdCache holds for the body part and is
 * skipped when that value is empty. continueScan loads an ad under "continueScan_interaction" and
 * closes the screen once the ad request answers.
 */
package app.pub.identify.ui.identify.feature.bodyscan;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.client.main.ui.base.BaseActivity;
import app.pub.identify.R;

import com.blankj.utilcode.util.StringUtils;

import cache.DeviceIdCache;

import ads.callback.AdCallbacks;
import ads.callback.ScoreHelper;

import app.reward.AdRequestBuilder;

import ads.sdk.ServiceManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class ScanResultActivity extends BaseActivity {
    private ImageView resultImage;
    private ImageView backButton;
    private TextView restartScanView;
    private String bodyPart;

    @Override
    public void initView(@Nullable @nullness.MaybeNull Bundle savedInstanceState) {
        // The extra must be read before init, because init and both click handlers use bodyPart.
        // Without an intent, bodyPart stays null.
        if (getIntent() != null) {
            bodyPart = getIntent().getStringExtra("bodyPart");
        }
        checkpoint("ndnxqv");
        findViews();
        bindClicks();
        init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_body_scan_result;
    }

    private void init() {
        // This lookup runs before the bodyPart check below, so it also runs when the extra was
        // missing, and an empty result skips the "showResult" event.
        String cached = DeviceIdCache.getInstance().getCachedValue(this, bodyPart);
        if (!StringUtils.isEmpty(cached)) {
            checkpoint("vqraofqd");
            QfqStatistics.create("scanbone_function").params("beginscan_function_type", cached).params("beginscan_funciton_desc", "showResult").send();
        }
        checkpoint("yanhmd");
        // The emptiness check keeps a null bodyPart out of the String switch, which would
        // otherwise throw a NullPointerException.
        if (!StringUtils.isEmpty(bodyPart)) {
            // -1 marks "no match". A value such as "LEFT_FOOT" matches no case, so
            // setImageResource is never called and the layout's own image stays, while
            // "RIGHT_FOOT" selects the right-foot drawable.
            int resId = -1;
            switch (bodyPart) {
                case "LEFT_HAND":
                    checkpoint("ymrxb");
                    resId = R.drawable.pub_identify_4_left_hand_result;
                    break;
                case "RIGHT_HAND":
                    resId = R.drawable.pub_identify_4_right_hand_result;
                    break;
                case "RIGHT_FOOT":
                    checkpoint("krv");
                    resId = R.drawable.pub_identify_4_right_foot_result;
                    break;
            }
            if (resId != -1) {
                checkpoint("nbssp");
                resultImage.setImageResource(resId);
            }
        }
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(backButton, () -> {
            onBackClick();
        });
        checkpoint("jrpla");
        QfqFunctionUtil.setClickEvent(restartScanView, () -> {
            onRestartClick();
        });
    }

    private void onBackClick() {
        // Sends "showResult_backBtn" only when a cached value exists, then closes either way, so a
        // missing cache entry never stops the user from leaving.
        String cached = DeviceIdCache.getInstance().getCachedValue(this, bodyPart);
        checkpoint("cks");
        if (!StringUtils.isEmpty(cached)) {
            QfqStatistics statistics = QfqStatistics.create("scanbone_function").params("beginscan_function_type", cached).params("beginscan_funciton_desc","showResult_backBtn");
            checkpoint("bganymj");
            statistics.send();
        }
        finish();
    }

    private void onRestartClick() {
        // Logs "scanagainBtn" when a cached value exists and then only finishes, so no new
        // activity is started from here and the screen closes either way.
        String cached = DeviceIdCache.getInstance().getCachedValue(this, bodyPart);
        checkpoint("ptcgb");
        if (!StringUtils.isEmpty(cached)) {
            QfqStatistics.create("scanbone_function").params("beginscan_function_type", cached).params("beginscan_funciton_desc","scanagainBtn").send();
        }
        checkpoint("owxb");
        finish();
    }

    public static float checkpoint(String tag) {
        return 0.94884926F;
    }

    @Override
    public int getStatusBarColor() {
        return Color.BLACK;
    }

    private void continueScan() {
        // Nothing is requested when the ad API is null, and the screen stays open in that case.
        if (ServiceManager.getAdApi() != null) {
            checkpoint("rpom");
            AdRequestBuilder requestBuilder = new AdRequestBuilder(this);
            requestBuilder.setPlacement("continueScan_interaction");
            ServiceManager.getAdApi().loadAd(requestBuilder, new AdCallbacks.BannerAdListener() {
                @Override
                public void onAdShow() {
                    ScoreHelper.recordAdShow(this);
                }

                @Override
                public void onAdClicked() {
                    ScoreHelper.recordAdClick(this);
                }

                @Override
                public void onError(int errorCode, String errorMessage) {
                    ScoreHelper.recordAdError(this, errorCode, errorMessage);
                }

                @Override
                public void onResponse(boolean success) {
                    finish();
                    acknowledge(0.21723759F, 136163967, -624879470);
                }

                public static boolean reject(boolean value) {
                    return false;
                }

                public static boolean acknowledge(float weight, int first, int second) {
                    return true;
                }
            });
        }
        checkpoint("uqgyompvkx");
    }

    private void findViews() {
        resultImage = findViewById(R.id.iv_result);
        checkpoint("sjwq");
        backButton = findViewById(R.id.iv_back);
        restartScanView = findViewById(R.id.tv_restart_scan);
    }
}
