/*
 * Tip screen with two choices. Tapping the operation area logs a statistics event and, when an ad
 * service is registered, shows a reward ad through IdentifyManager. Tapping the "think again" view
 * logs a different event. Either way the activity finishes with a result code for its caller: 701
 * once the ad request responds, 702 on close. initAfterCreate looks up the views before it binds
 * listeners, because the click handlers are attached to the fields that initViews fills.
 */
package app.count.camera;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.client.main.ui.base.BaseActivity;
import app.pub.identify.R;

import ad.bridge.AdLoader;
import ad.bridge.AdCallbacks;

import app.sdk.ServiceLocator;

import app.history.IdentifyManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;


public class CountAdTipActivity extends BaseActivity {
    private ConstraintLayout container;
    private TextView thinkAgainView;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_count_ad_tip;
    }

    @Override
    public int getMainThemeColor() {
        return Color.BLACK;
    }

    @Override
    public boolean isTransitionDisabled() {
        return true;
    }

    @Override
    public void initAfterCreate(@Nullable Bundle savedInstanceState) {
        initViews();
        initListeners();
        setupAd();
    }

    private void initViews() {
        container = findViewById(R.id.cl_operation);
        thinkAgainView = findViewById(R.id.tv_think_again);
    }

    private void initListeners() {
        QfqFunctionUtil.setClickEvent(container, this::onViewClick);
        QfqFunctionUtil.setClickEvent(thinkAgainView, this::onCloseClick);
    }

    private void setupAd() {
    }

    private void onViewClick() {
        QfqStatistics.create("scanCount_function").params("scanCount_function_desc", "viewBtn").send();
        // With no ad service registered, a click only logs the statistics event and the screen
        // stays open.
        if (ServiceLocator.getAdService() != null) {
            // The first argument and this activity are passed to IdentifyManager along with the
            // callback, which reports the ad's lifecycle.
            IdentifyManager.getInstance().showRewardAd(12, this, new AdCallbacks.VideoCallback() {
                @Override
                public void onResponse(boolean loaded, String message) {
                    // Set whether or not the ad loaded, so the caller gets 701 even when loading
                    // fails; the loaded flag and message are ignored.
                    setResult(701);
                    finish();
                }

                // The remaining callbacks pass the callback object itself to AdLoader and do not
                // touch the activity.
                @Override
                public void onVideoShow(String message) {
                    AdLoader.attach(this, message);
                }

                @Override
                public void onVideoSkip() {
                    AdLoader.start(this);
                }

                @Override
                public void onAdVideoBarClick() {
                    AdLoader.stop(this);
                }
            });
        }
    }

    /**
     * Closing never requests an ad; it logs the event and returns 702.
     */
    private void onCloseClick() {
        QfqStatistics.create("scanCount_function").params("scanCount_function_desc", "closeBtn").send();
        setResult(702);
        finish();
    }
}
