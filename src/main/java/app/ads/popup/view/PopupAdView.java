/*
 * A pop-up banner ad view that builds all its state in the four-argument constructor: loadAd sizes
 * the slot from the screen orientation and picks an ad from AdPlatformSelector, initViews inflates
 * the layout, and setupAdView loads the banner into the container. The close button stays disabled
 * behind a countdown that restarts when the ad reports it was shown. Closing removes the view from
 * its parent, or hides it when there is none. What a close tap does depends on adSource, whether
 * the ad was clicked or shown, and whether close was already tapped once.
 */
package app.ads.popup.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ads.config.model.AdSlotConfig;
import ads.config.model.AdReportInfo;
import app.ads.sdk.R;

import codec.StringDecoder;

import ads.sdk.BannerAdLoader;

import app.util6.DeviceUtils2;
import app.util6.AdPlatformSelector;
import app.util6.AdFactory;

public class PopupAdView extends FrameLayout {

    private ImageView closeImage;
    private RelativeLayout closeLayout;
    private RelativeLayout rootLayout;
    private RelativeLayout adContainer;
    private BannerAdLoader ad;
    private String adCode;
    private AdSlotConfig adRequest;
    private AdReportInfo adData;
    /**
     * Stays 0 unless the ad data names a channel; 0 makes a single close tap close the view.
     */
    private int adSource;
    private int adWidth;
    private int orientation;

    public PopupAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        adShown = false;
        adClicked = false;
        orientation = AdSlotConfig.VIDEO_ORIENTATION_VERTICAL;
    }

    public PopupAdView(Context context, AttributeSet attrs, String adCode, boolean isVideo) {
        this(context, attrs);
        // Stored before loadAd because updateAdWidth and initViews read this field for screen
        // size, dp conversion and inflation.
        this.context = context;

        isPortrait();

        // Runs before initViews, which reads the fullScreen flag that loadAd sets; the later steps
        // still run when loadAd has already closed the view.
        loadAd(adCode, isVideo);
        initViews();

        setupAdView();
    }

    private boolean isPortrait() {
        Configuration config = getResources().getConfiguration();
        return config.orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    private void loadAd(String adCode, boolean isVideo) {
        this.adCode = adCode;
        this.fullScreen = isVideo;

        if (app.util.DeviceUtils2.isNullOrEmpty(adCode)) {
            close();
            return;
        }

        // Must run before the builder, which takes the width and orientation computed here.
        updateAdWidth();

        adRequest = new AdSlotConfig.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(adWidth, 0)
                .orientation(orientation)
                .build();

        adData = AdPlatformSelector.getPositionAd(adRequest.getAdCode(), 0);

        // A missing ad or ad id closes the view and leaves adSource at 0.
        if (adData == null || app.util.DeviceUtils2.isNullOrEmpty(adData.getAdId())) {
            close();
            return;
        }

        if (!app.util.DeviceUtils2.isNullOrEmpty(adData.getChannel())) {
            adSource = AdPlatformSelector.getOriginalityStyle(adCode, adData.getChannel());
        }
    }

    private void updateAdWidth() {
        if (isPortrait()) {
            // Portrait leaves a 76 dp margin: on a 1080 px wide screen where 76 dp is 228 px, the
            // ad gets 852 px.
            adWidth = DeviceUtils2.screenWidth(context) - DeviceUtils2.dpToPx(context, 76.0f);
            orientation = AdSlotConfig.VIDEO_ORIENTATION_VERTICAL;
        } else {
            // Landscape takes half the screen less 47 dp: 2340 px wide at 3 px per dp gives 1170 -
            // 141 = 1029 px.
            adWidth = DeviceUtils2.screenWidth(context) / 2 - DeviceUtils2.dpToPx(context, 47.0f);
            orientation = AdSlotConfig.VIDEO_ORIENTATION_HORIZONTAL;
        }
    }

    private void initViews() {
        View root = LayoutInflater.from(context)
                .inflate(R.layout.qfq_activity_pop_ad, this);

        rootLayout = root.findViewById(R.id.qfq_pop_ad_root_rl);
        adContainer = root.findViewById(R.id.qfq_pop_ad_container);
        closeLayout = root.findViewById(R.id.qfq_pop_ad_close_rl);
        // Disabled until the countdown timer reaches its last tick or finishes.
        closeLayout.setEnabled(false);

        closeImage = root.findViewById(R.id.qfq_pop_ad_close_iv);
        countText = root.findViewById(R.id.qfq_pop_ad_count_tv);

        closeLayout.setOnClickListener(this::onCloseClick);

        applyFullScreen(fullScreen);
    }

    private void applyFullScreen(boolean isVideo) {
        if (isVideo) {
            // Color.parseColor throws IllegalArgumentException if the decoded text is not a colour
            // string it accepts.
            rootLayout.setBackgroundColor(
                    Color.parseColor(StringDecoder.decode(
                            new byte[]{},
                            new byte[]{})));

            context.setTheme(R.style.QFQFullTranslucentTheme);
            closeLayout.setBackground(context.getDrawable(R.mipmap.qfq_reward_countdown_black_close));
        }
    }

    private void onCloseClick(View v) {
        // With adSource 0 the first tap closes; otherwise a clicked ad closes at once, and an
        // unclicked one needs a second tap unless closeIfUnshown already removed it because the ad
        // never showed.
        if (adSource == 0) {
            close();
        } else {
            if (adClicked) {
                close();
                return;
            }
            // The first close tap on an unclicked ad is handled separately; the second one closes.
            if (!closeRequested) {
                // Never reset, so every later tap takes the close branch.
                closeRequested = true;
                closeIfUnshown();
            } else {
                close();
            }
        }
    }

    private void setupAdView() {
        showAd(adContainer);
        updateContainerWidth();
    }

    private void updateContainerWidth() {
        ViewGroup.LayoutParams params = adContainer.getLayoutParams();
        // Only the width is set; the height keeps what the inflated layout gave it.
        params.width = adWidth;
        adContainer.setLayoutParams(params);
    }

    /**
     * Called from onAdShow: cancelling the old timer first keeps two timers from updating the same
     * views, and the delay is counted again from when the ad appeared.
     */
    public void restartCountdown() {
        if (countDownTimer != null) countDownTimer.cancel();
        if (closeLayout != null) {
            closeLayout.setVisibility(View.VISIBLE);
            createCountdownTimer(3).start();
        }
    }

    public void showAd(RelativeLayout container) {
        // The context must be an Activity; the cast throws ClassCastException otherwise.
        ad = AdFactory.createAdLoader(adData, adRequest, (Activity) context);
        if (ad == null) {
            close();
            return;
        }
        ad.loadBanner(container, new BannerAdLoader.BannerListener() {
            @Override
            public void onAdShow() {
                adShown = true;
                restartCountdown();
            }
            @Override
            public void onAdClicked() {
                adClicked = true;
            }
            @Override
            public void onError(int code, String msg) {
                // On a load error the close area becomes visible, but it stays disabled until the
                // running countdown enables it.
                closeLayout.setVisibility(View.VISIBLE);
            }
        });

        // Hides the close area and starts the first countdown right after the load request, so the
        // close button appears even if the ad never reports back.
        startCloseCountdown();
    }

    /**
     * Holds the latest timer so restartCountdown can cancel it; each createCountdownTimer call
     * overwrites it.
     */
    private CountDownTimer countDownTimer;

    private CountDownTimer createCountdownTimer(int countdown) {
        closeLayout.setEnabled(false);

        // One extra second is added, so countdown 3 gives 4000 ms; zero or negative also gives
        // 4000 ms, with ticks every 1000 ms.
        long total = countdown > 0 ? (countdown + 1) * 1000 : 4000L;

        countDownTimer = new CountDownTimer(total, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division drops the remainder: 2600 ms left shows 2, and anything under
                // 1000 ms takes the else branch and enables the close button before onFinish.
                int seconds = (int) millisUntilFinished / 1000;
                if (seconds > 0) {
                    countText.setText(String.valueOf(seconds));
                    closeImage.setVisibility(View.GONE);
                } else {
                    countText.setText("");
                    closeImage.setVisibility(View.VISIBLE);
                    closeLayout.setEnabled(true);
                }
            }
            @Override
            public void onFinish() {
                countText.setText("");
                closeImage.setVisibility(View.VISIBLE);
                closeLayout.setEnabled(true);
                // Also makes the close area visible, which startCloseCountdown had left invisible.
                closeLayout.setVisibility(View.VISIBLE);
            }
        };
        return countDownTimer;
    }

    private void startCloseCountdown() {
        closeLayout.setVisibility(View.INVISIBLE);
        createCountdownTimer(3).start();
    }

    private void close() {
        // Made without an ad, the view has no parent yet: it stays hidden instead.
        if (getParent() == null) {
            setVisibility(View.GONE);
            return;
        }
        ((ViewGroup) getParent()).removeView(this);
    }

    /**
     * An ad that never showed is removed at once; a shown ad only has its screen position read, so
     * the view stays open until the next tap reaches close().
     */
    private void closeIfUnshown() {
        if (!adShown) {
            ((ViewGroup) getParent()).removeView(this);
            return;
        }

        // Reads the ad container's position on screen; failures are ignored.
        try {
            int[] loc = new int[2];
            adContainer.getLocationOnScreen(loc);
        } catch (Exception e) {
            return;
        }
    }

    private TextView countText;

    /**
     * Set by the banner listener on a click; a clicked ad closes on its first close tap.
     */
    private boolean adClicked;
    /**
     * Marks that the first close tap on an unclicked ad has been handled.
     */
    private boolean closeRequested;
    private boolean fullScreen;
    private Context context;
    /**
     * Set by onAdShow; decides whether closeIfUnshown removes the view at once.
     */
    private boolean adShown;
}
