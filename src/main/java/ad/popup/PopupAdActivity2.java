/*
 * Shows a banner ad in a popup activity and holds back its close button behind a short countdown.
 * onCreate reads the ad code and theme flag from the intent, sizes the ad for the current
 * orientation, resolves the ad entry, then loads the banner. The countdown starts hidden while
 * loading, and restarts with the button visible once the ad is shown. The ad listener sets the
 * shown and clicked flags that the close handler reads. With a nonzero channel, the close handler
 * may need two taps.
 */
package ad.popup;

import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.ads.sdk.R;
import ads.config.model.AdSlotConfig;
import ads.config.model.AdReportInfo;
import ads.sdk.BannerAdLoader;
import codec.StringDecoder;
import app.util6.AdFactory;
import app.util6.AdPlatformSelector;
import android.text.TextUtils;
import app.util6.DeviceUtils2;

public class PopupAdActivity2 extends AppCompatActivity {
    private BannerAdLoader adController;
    /**
     * Set by the first close tap on a nonzero channel, so the second tap finishes.
     */
    private boolean exitRequested = false;
    private boolean adClicked = false;
    private boolean adDisplayed = false;
    //关闭按钮
    private RelativeLayout closeLayout;
    private ImageView closeIcon;
    private RelativeLayout adContainer;
    private AdSlotConfig adConfig;
    //倒计时
    private CountDownTimer countDownTimer;
    private TextView countText;
    //背景容器
    private RelativeLayout rootLayout;
    private int adWidth;
    /**
     * Stays 0 when the ad entry has no channel, and 0 means a single tap closes.
     */
    private int channel;
    /**
     * Overwritten by computeAdSize before the slot config is built.
     */
    private int orientation = AdSlotConfig.VIDEO_ORIENTATION_VERTICAL;
    private String adCode;
    private AdReportInfo adInfo;
    private boolean transparentTheme = false;

    /**
     * 广告未展示时直接关闭页面，否则只读取广告容器在屏幕上的位置
     */
    private void handleExit() {
        if (!adDisplayed) {
            finish();
        } else {
            try {
                final int[] range = new int[2];
                adContainer.getLocationOnScreen(range);
            } catch (Exception e) {
            }
        }
    }

    private void loadIntentExtras() {
        // An empty ad code finishes the page before any size or config work.
        adCode = getIntent().getExtras().getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        transparentTheme = getIntent().getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        if (TextUtils.isEmpty(adCode)) {
            finish();
            return;
        }
        computeAdSize();
        // Only the width is given; the height of 0 leaves it to the ad loader.
        adConfig = new AdSlotConfig.Builder().adCode(adCode).adViewAcceptedSize(adWidth, 0).orientation(orientation).build();
        adInfo = AdPlatformSelector.getPositionAd(adConfig.getAdCode(), 0);
        // Finishes when no ad entry or ad id is found for this code.
        if (adInfo == null || TextUtils.isEmpty(adInfo.getAdId())) {
            finish();
            return;
        }
        if (!TextUtils.isEmpty(adInfo.getChannel())) {
            channel = AdPlatformSelector.getOriginalityStyle(adCode, adInfo.getChannel());
        }
    }

    private void computeAdSize() {
        if (isPortrait()) {
            // Portrait leaves 76dp of margin, e.g. a 1080px screen at density 3 gives 1080 - 228 =
            // 852px.
            adWidth = DeviceUtils2.screenWidth(this) - DeviceUtils2.dpToPx(this, 76.0F);
            orientation = AdSlotConfig.VIDEO_ORIENTATION_VERTICAL;
        } else {
            // Landscape uses half the screen minus 47dp, so the ad fills only part of the wider
            // screen.
            adWidth = DeviceUtils2.screenWidth(this) / 2 - DeviceUtils2.dpToPx(this, 47.0F);
            orientation = AdSlotConfig.VIDEO_ORIENTATION_HORIZONTAL;
        }
    }

    private void updateContainerWidth() {
        ViewGroup.LayoutParams layParams = adContainer.getLayoutParams();
        // Only the width changes; the layout's height rule stays as it is.
        layParams.width = adWidth;
        adContainer.setLayoutParams(layParams);
    }

    private void initViews() {
        rootLayout = findViewById(R.id.qfq_pop_ad_root_rl);
        adContainer = findViewById(R.id.qfq_pop_ad_container);
        closeLayout = findViewById(R.id.qfq_pop_ad_close_rl);
        // Disabled until a countdown reaches zero, so early taps do nothing.
        closeLayout.setEnabled(false);
        closeIcon = findViewById(R.id.qfq_pop_ad_close_iv);
        countText = findViewById(R.id.qfq_pop_ad_count_tv);
        // 倒计时结束后，关闭按钮可响应
        closeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Channel 0 always closes on the first tap.
                if (channel == 0) {
                    finish();
                } else {
                    if (adClicked) {
                        //广告已被点击过，直接关闭
                        finish();
                        return;
                    }
                    // The first tap closes only if the ad never showed (see handleExit); otherwise
                    // the second tap closes with a fade.
                    if (!exitRequested) {
                        exitRequested = true;
                        handleExit();
                    } else {
                        finish();
                        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
                    }
                }
            }
        });
        // Runs after the views are found, because it recolors rootLayout and closeLayout.
        applyTranslucentTheme(transparentTheme);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_activity_pop_ad);
        isPortrait();
        // Must run before initViews, which reads the channel and theme flag, and before refreshAd,
        // which needs adInfo, adConfig and adWidth.
        loadIntentExtras();
        initViews();
        refreshAd();
    }

    private boolean isPortrait() {
        Configuration mConfiguration = this.getResources().getConfiguration();
        return mConfiguration.orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    private void applyTranslucentTheme(boolean transparentTheme) {
        // 透明主题：修改背景色、主题以及关闭按钮背景
        if (transparentTheme) {
            rootLayout.setBackgroundColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
            setTheme(R.style.QFQFullTranslucentTheme);
            closeLayout.setBackground(getDrawable(R.mipmap.qfq_reward_countdown_black_close));
        }
    }

    /**
     * Called when the ad shows. It cancels the loading countdown and starts a fresh three second
     * one with the button visible.
     */
    public void resetCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        closeLayout.setVisibility(View.VISIBLE);
        countDownTimer = createCountDown(3).start();
    }

    private void startCountDown() {
        // Hidden while the ad loads; onAdShow, onError or the timer's end makes it visible again.
        closeLayout.setVisibility(View.INVISIBLE);
        countDownTimer = createCountDown(3);
        countDownTimer.start();
    }

    /**
     * Disables the button, builds a timer of (seconds + 1) seconds, and also stores it in
     * countDownTimer. A count of zero or less falls back to 4000 ms.
     */
    private CountDownTimer createCountDown(int seconds) {
        closeLayout.setEnabled(false);
        long millisInFuture = 4000L;
        if (seconds > 0) {
            // With 3 this gives 4000 ms, so ticks show 3, 2, 1 and a final tick under 1000 ms
            // enables the button.
            millisInFuture = (seconds + 1) * 1000L;
        }
        countDownTimer = new CountDownTimer(millisInFuture, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The cast happens before the division, e.g. 2999 becomes 2.
                int seconds = (int) millisUntilFinished / 1000;
                if (seconds > 0) {
                    countText.setText("" + seconds);
                    closeIcon.setVisibility(View.GONE);
                } else {
                    countText.setText("");
                    closeIcon.setVisibility(View.VISIBLE);
                    closeLayout.setEnabled(true);
                }
            }

            @Override
            public void onFinish() {
                countText.setText("");
                closeIcon.setVisibility(View.VISIBLE);
                closeLayout.setEnabled(true);
                // Also covers the hidden case from startCountDown, so the button is always usable
                // once the timer ends.
                closeLayout.setVisibility(View.VISIBLE);
            }
        };
        return countDownTimer;
    }

    private void refreshAd() {
        loadAdInto(adContainer);
        // Sets the width after the loader is handed the container.
        updateContainerWidth();
    }

    public void loadAdInto(RelativeLayout adContainer) {
        // 加载广告
        adController = AdFactory.createAdLoader(adInfo, adConfig, this);
        // No loader for this ad entry closes the page.
        if (adController == null) {
            finish();
            return;
        }
        adController.loadBanner(adContainer, new BannerAdLoader.BannerListener() {
            @Override
            public void onAdShow() {
                adDisplayed = true;
                resetCountDown();
            }

            @Override
            public void onAdClicked() {
                adClicked = true;
            }

            @Override
            public void onError(int code, String err) {
                // Shows the button on failure, but it stays disabled until the running countdown
                // ends.
                closeLayout.setVisibility(View.VISIBLE);
            }
        });
        // Started right after the load request, so the close button stays hidden while loading.
        startCountDown();
    }
}
