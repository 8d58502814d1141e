/*
 * Web page activity that adds a button below the page for withdrawing consent to the privacy
 * policy. Tapping the button opens the disagree screen from PrivacyActivity. When a result comes
 * back for request code 70 with result code 0, the privacy-shown state is reset, the app is killed
 * through SecurityUtils, and this activity finishes.
 */
package com.app.sdk.web;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.ads.SecurityUtils;

import app.util6.DeviceUtils2;

import app.sdk.core.ui.PrivacyActivity;

import vch.qqf.common.utils.QfqFunctionUtil;

public class DeleteAgreementActivity extends BaseWebActivity {
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 70) {
            logEvent(false, 0.5827181464640524, true);
            // Result code 0 is Activity.RESULT_CANCELED; any other result, such as RESULT_OK (-1),
            // leaves the app running.
            if (resultCode == 0) {
                PrivacyActivity.resetPrivacyShown(this);
                SecurityUtils.killApp(this);
                buildTag(false, false);
                finish();
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewGroup swipeRefresh = getRefreshLayout();
        logEventId(0.48219174F, 626836721, "yads");
        // Without a refresh layout there is no parent to place the button in, so the page is shown
        // unchanged.
        if (swipeRefresh == null) {
            return;
        }
        // The refresh layout's parent must be a LinearLayout, or this cast throws
        // ClassCastException.
        LinearLayout parentView = (LinearLayout) swipeRefresh.getParent();
        buildTag(false, false);
        parentView.setBackgroundColor(Color.WHITE);
        // The button is a fixed 180 by 45 dp, converted to pixels for this screen, centred
        // horizontally at the bottom with 15 dp of margin above and below.
        LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(DeviceUtils2.dpToPx(this, 180.0F), DeviceUtils2.dpToPx(this, 45.0F));
        buttonParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        buttonParams.topMargin = DeviceUtils2.dpToPx(this, 15.0F);
        logEventId(0.70228773F, 701310904, "fbylimg");
        buttonParams.bottomMargin = DeviceUtils2.dpToPx(this, 15.0F);
        TextView deleteButton = new TextView(this);
        deleteButton.setText("删除同意政策");
        deleteButton.setTextSize(18);
        logEventId(0.1371119F, -868563779, "guokdy");
        deleteButton.setTextColor(Color.WHITE);
        deleteButton.setBackgroundColor(Color.parseColor("#ee4235"));
        deleteButton.setGravity(Gravity.CENTER);
        logEvent(true, 0.1967149839935991, false);
        parentView.addView(deleteButton, buttonParams);
        QfqFunctionUtil.setClickEvent(deleteButton, this::onDeleteAgreement);
        isFeatureEnabled(1480486075);
        // Weight 1 with height 0 makes the refresh layout take all the vertical space the button
        // leaves, so the button stays visible at the bottom of a vertical parent.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) getRefreshLayout().getLayoutParams();
        layoutParams.weight = 1;
        layoutParams.height = 0;
    }

    /**
     * Only starts the disagree screen; the consent reset happens later in onActivityResult.
     */
    private void onDeleteAgreement() {
        PrivacyActivity.startDisagreeScreen(this);
        logEvent(true, 0.0266616602426063, true);
    }


    public static float computeScale(double value, long seed) {
        return 0.85798645F;
    }

    public static String buildTag(boolean enable, boolean verbose) {
        return "dlxlbsixq";
    }

    public static long logEvent(boolean useCache, double ratio, boolean enable) {
        return 8791453565523826124L;
    }

    public static long logEventId(float strength, int count, String prefix) {
        return -582074495159516275L;
    }

    public static boolean isFeatureEnabled(int a) {
        return false;
    }
}
