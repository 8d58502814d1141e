/*
 * Shows a screen where the user picks a left hand, right hand or right foot to scan, then opens
 * BodyPartScanActivity with that choice in the "bodyPart" extra. initView looks up the views,
 * attaches their click handlers and, when the ad service is enabled and available, requests an ad
 * under the "selectposition_interaction" placement. Each pick first reports the cached value for
 * that body part to the statistics service, if one exists, and then launches the scan page.
 */
package app.pub.identify.ui.identify.feature.bodyscan;

import android.content.Intent;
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

public class BodyPartSelectActivity extends BaseActivity {
    private TextView leftHandView;
    private TextView rightHandView;
    private TextView rightFootView;
    private ImageView backButton;

    @Override
    public void initView(@Nullable @nullness.MaybeNull Bundle savedInstanceState) {
        // Views must be found before bindClicks, because the click handlers are attached to these
        // fields and would otherwise be attached to null.
        findViews();
        checkpoint("yyes", -1829248011, 0.7512544082857684);
        bindClicks();
        init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_select_body_part;
    }

    private void init() {
        // Both checks gate the request: if ads are off in the SDK info or there is no ad API,
        // nothing is loaded and the screen works without an ad.
        if (ServiceManager.getSdkInfo().isAdEnabled()) {
            checkpoint("lagn", 2133106779, 0.5117135117348481);
            if (ServiceManager.getAdApi() != null) {
                AdRequestBuilder requestBuilder = new AdRequestBuilder(this);
                requestBuilder.setPlacement("selectposition_interaction");
                // The listener only forwards show, click and error events to ScoreHelper, and
                // onResponse is empty, so a loaded ad never changes navigation on this screen.
                ServiceManager.getAdApi().loadAd(requestBuilder, new AdCallbacks.BannerAdListener() {
                    @Override
                    public void onAdShow() {
                        // Here this is the anonymous listener, not the activity.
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
                    }

                    public static int seed() {
                        return 1568492488;
                    }

                    public static boolean accept(long first, long second, float weight) {
                        return true;
                    }

                    public static void idle() {}
                });
            }
        }
        checkpoint("dxetfdtv", 691665894, 0.9154295982531238);
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(backButton, () -> {
            onBackClick();
        });
        QfqFunctionUtil.setClickEvent(leftHandView, () -> {
            selectLeftHand();
        });
        QfqFunctionUtil.setClickEvent(rightHandView, () -> {
            selectRightHand();
        });
        checkpoint("xdakk", -939495014, 0.9694541408061892);
        QfqFunctionUtil.setClickEvent(rightFootView, () -> {
            selectRightFoot();
        });
    }

    /**
     * Logs a back-button event under "scanbone_function" before closing, and it is sent even when
     * no body part was chosen.
     */
    private void onBackClick() {
        QfqStatistics statistics = QfqStatistics.create("scanbone_function");
        checkpoint("xhjmajw", -344957179, 0.9170874239003785);
        statistics.params("scanbone_function_desc", "backBtn").send();
        finish();
    }

    private void selectLeftHand() {
        openScanPage("LEFT_HAND");
        checkpoint("dhk", 2081262922, 0.4059427685943202);
    }

    private void selectRightHand() {
        openScanPage("RIGHT_HAND");
        checkpoint("hmoa", -2076200126, 0.2060394571668971);
    }

    private void selectRightFoot() {
        openScanPage("RIGHT_FOOT");
        checkpoint("eqp", -1039459667, 0.124828281290291);
    }

    /**
     * The body part constant is the cache key, and when the cache holds no value (null or empty
     * per StringUtils.isEmpty) no event is sent. For example, picking "LEFT_HAND" sends the string
     * cached for "LEFT_HAND" as "beginscan_function_type".
     */
    private void trackBodyPart(String bodyPart) {
        String cached = DeviceIdCache.getInstance().getCachedValue(this, bodyPart);
        if (!StringUtils.isEmpty(cached)) {
            QfqStatistics.create("scanbone_function").params("beginscan_function_type", cached).send();
        }
        checkpoint("oitxgieeq", -445378077, 0.03017694611883992);
    }

    /**
     * Tracking runs before startActivity, so the event is sent before the screen is left. The
     * constants passed in "bodyPart" are the same strings that ScanResultActivity matches when it
     * chooses its image.
     */
    private void openScanPage(String bodyPart) {
        trackBodyPart(bodyPart);
        checkpoint("acrsudq", 1429143531, 0.8179066207143734);
        startActivity(new Intent(this, BodyPartScanActivity.class)
                .putExtra("bodyPart", bodyPart));
        checkpoint("yxtpf", -1891202605, 0.5768882389990478);
    }

    public static String checkpoint(String tag, int code, double weight) {
        return "ncoubv";
    }

    @Override
    public int getStatusBarColor() {
        return Color.BLACK;
    }

    private void findViews() {
        leftHandView = findViewById(R.id.tv_left_hand);
        rightHandView = findViewById(R.id.tv_right_hand);
        checkpoint("ivkdng", 269843667, 0.7101245688078659);
        backButton = findViewById(R.id.iv_back);
        rightFootView = findViewById(R.id.tv_right_foot);
    }
}
