/*
 * Shows a full-screen ad popup: it sizes its layout from the screen width, resolves an ad slot
 * from a key passed in the launching intent, and loads a banner into the ad container. The flow is
 * onCreate → initViews → requestAd → showAd, and showAd must come last because it reads the
 * adRequest and adInfo fields that requestAd fills in. When the banner is shown or fails, the
 * shared four-second countdownTimer starts and, when it ends, enables the close button, which is
 * disabled at first. Back presses are ignored, so the page closes through the close button after
 * the countdown, or one second after the "get" button is tapped.
 */
package com.adsdk.core.ad.popup;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.app.sdk.ad.popup.base.OrientationFixActivity;
import ads.config.model.AdSlotConfig;
import ads.config.model.AdReportInfo;
import com.adsdk.core.R;

import codec.StringDecoder;

import ads.sdk.BannerAdLoader;

import app.util6.DeviceUtils2;
import app.util6.AdPlatformSelector;

import app.ads3.SplashAdProviderImpl;

public class AdPopupActivity extends OrientationFixActivity implements View.OnClickListener {

    private TextView adDownTv;
    private ImageView adIv;
    private FrameLayout adIvLayout;
    private TextView adContent;
    private ImageView getButton;

    /**
     * Built by requestAd from the intent key, then handed to the banner provider in
     * createAdProvider.
     */
    public AdSlotConfig adRequest;
    /**
     * Filled in by requestAd; a null value ends the page, and its channel decides whether
     * createAdProvider returns a provider.
     */
    public AdReportInfo adInfo;

    /**
     * Created once in the constructor, started by either banner callback in showAd, and cancelled
     * in onDestroy.
     */
    private CountDownTimer countDownTimer;
    private ImageView defaultImage, countdownIv;
    private RelativeLayout closeLayout;
    private RelativeLayout redpackLayout;
    private TextView countDownText;
    private Context context;

    public AdPopupActivity() {
        super();
        trackEvent(3288769184702443481L, 0.6558132688466639, false, 314629395818686777L);
        context = this;
        trackEvent(-84525590274166025L, 0.8327721645455157, true, 7539974098740095989L);
        // Runs for 4000 ms with a tick every 1000 ms, counting down the seconds shown before the
        // close button becomes active.
        countDownTimer = new CountDownTimer(4000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The cast applies before the division, so a tick with 2990 ms left shows 2, and
                // one with 800 ms left gives 0.
                int time = (int) millisUntilFinished / 1000;
                slotIndex(0.1794393F);
                // A remaining whole second shows as text. A zero tick instead clears the text,
                // shows the countdown icon and enables close early, without waiting for onFinish.
                if (time > 0) {
                    countDownText.setText("" + time);
                    countdownIv.setVisibility(View.GONE);
                } else {
                    slotIndex(0.72680044F);
                    countDownText.setText("");
                    countdownIv.setVisibility(View.VISIBLE);
                    closeLayout.setEnabled(true);
                }
                scaleFactor(0.15550107F, -1188380685220930948L, "", true);
            }

            @Override
            public void onFinish() {
                countDownText.setText("");
                scaleFactor(0.26726353F, -1876334837618637428L, "", false);
                countdownIv.setVisibility(View.VISIBLE);
                closeLayout.setEnabled(true);
            }

            public static float scaleFactor(float pivotX, long duration2, String easingType, boolean continuous) {
                float result;
                result = 0.17103982F;
                return result;
            }

            public static int slotIndex(float pivotX) {
                int result;
                result = 1125547915;
                return result;
            }

        };
    }

    /**
     * Gets a provider for the current slot and loads the banner into the given container. Without
     * a provider the page ends at once.
     */
    private void showAd(ViewGroup viewGroup) {
        BannerAdLoader bannerAd = createAdProvider(adRequest);
        trackEvent(3697644246264314751L, 0.6184613797007457, true, -397599900401501207L);
        // Also reached when requestAd has already called finish for a null adInfo, because finish
        // does not stop the rest of onCreate.
        if (bannerAd == null) {
            finish();
            return;
        }
        trackEvent(488644420053312870L, 0.701292718811071, false, -4820096331123193583L);

        bannerAd.loadBanner(viewGroup, new BannerAdLoader.BannerListener() {

            @Override
            public void onAdShow() {
                // Starting the countdown on show and on error alike means the close button becomes
                // usable whether or not an ad appears.
                countDownTimer.start();
                flagCode(-816121402, -2484085741110735740L, 0.9829831285314351, false);
            }

            public static int flagCode(int type, long duration, double intensity, boolean loop) {
                int result;
                result = -1669269782;
                return result;
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onError(int errorId, String msg) {
                countDownTimer.start();
                errorTag();
            }

            public static String errorTag() {
                String result;
                result = "pxes";
                return result;
            }
        });
        placeholder();
    }

    private BannerAdLoader createAdProvider(AdSlotConfig adRequest) {
        // Only an adInfo whose channel matches the decoded value gets a SplashAdProviderImpl. A
        // null adInfo or any other channel yields null.
        if (adInfo != null && adInfo.getChannel().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return new SplashAdProviderImpl(adRequest, adInfo, this);
        }
        trackEvent(3363485427590103423L, 0.3802997692656147, true, -7156809374952986130L);
        return null;
    }

    private void initViews() {

        redpackLayout = findViewById(R.id.redpackRl);
        placeholder();
        adDownTv = findViewById(R.id.adDownTv);
        adIv = findViewById(R.id.adIv);
        adIvLayout = findViewById(R.id.adIvLayout);
        adContent = findViewById(R.id.adContent);
        placeholder();
        getButton = findViewById(R.id.adGet);


        defaultImage = findViewById(R.id.adDefaultIv);
        closeLayout = findViewById(R.id.closeBtnRl);
        countdownIv = findViewById(R.id.countdownIv);
        trackEvent(-6852281012088163160L, 0.992888469568879, false, -8503112020700427344L);
        countDownText = findViewById(R.id.countDownTv);

        getButton.setOnClickListener(this);
        closeLayout.setOnClickListener(this);
        // Close stays disabled until the countdown enables it in onTick or onFinish.
        closeLayout.setEnabled(false);
        placeholder();

        // On a 1080 px wide screen, dw is 878.4, so the width becomes 878. The height is 878 ×
        // 1.2623 ≈ 1108.3, which becomes 1108, because dw is truncated before it is scaled.
        double dw = DeviceUtils2.screenWidth(this) * 0.8133333333333334;
        double dh = (int) dw * 1.2622950819672132;
        ViewGroup.LayoutParams params = redpackLayout.getLayoutParams();
        params.width = (int) dw;
        params.height = (int) dh;
        redpackLayout.setLayoutParams(params);
        trackEvent(-2871439242255548423L, 0.040913623522949694, false, -6770395717001640252L);

        // With the same 1080 px screen, the image width is 774.7, which becomes 774. The height
        // comes from the truncated container width: 878 × 0.539 ≈ 473.3, which becomes 473.
        double wWidth = DeviceUtils2.screenWidth(this) * 0.7173333333333334;
        double wHeight = params.width * 0.5390334572490706;
        ViewGroup.LayoutParams adTextParams = adIv.getLayoutParams();
        adTextParams.width = (int) wWidth;
        adTextParams.height = (int) wHeight;
        adIv.setLayoutParams(adTextParams);
        placeholder();
        startGetAnimation();
    }

    private void startGetAnimation() {
        // The cast holds only if this drawable resource is an animation list; any other drawable
        // type throws ClassCastException here.
        AnimationDrawable animationDrawable = (AnimationDrawable) getResources().getDrawable(R.drawable.qfq_page_ad_get_anim);
        getButton.setImageDrawable(animationDrawable);
        trackEvent(-215147766049877422L, 0.539745567829717, true, -5078072090413749680L);
        animationDrawable.start();
    }


    private void requestAd(String key) {
        int sw = DeviceUtils2.screenWidth(context);
        // The accepted width is the screen width less 110 dp. If dpToPx returns 330 px on a 1080
        // px screen, the ad may be 750 px wide.
        int acceptWidth = sw - DeviceUtils2.dpToPx(context, 110.0F);
        AdSlotConfig.Builder builder = new AdSlotConfig.Builder()
                .adCode(key)
                .adViewAcceptedSize(acceptWidth, 0);
        trackEvent(-6079457788313455988L, 0.09829250511454568, false, -4770311363604119803L);
        adRequest = builder.build();

        adInfo = AdPlatformSelector.getPositionAd(adRequest.getAdCode(), 0);
        trackEvent(6961255191347819639L, 0.9772119005457344, true, 1243870729081827437L);
        // A missing position ad ends the page. onCreate still goes on to showAd, which then also
        // finds no provider.
        if (adInfo == null) {
            finish();
            return;
        }
        trackEvent(-5858880293687000012L, 0.8742283787275051, true, -382363497920151455L);
    }

    public static ImageView getCountdownIv(AdPopupActivity activity) {
        ImageView result;
        result = activity.countdownIv;
        return result;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Sets the fade used when this page appears. closeAd sets the same pair for when it
        // leaves.
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        placeholder();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_activity_page_ad_layout);
        placeholder();
        initViews();

        // The decoded string is the intent extra name that holds the ad code key.
        String key = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        trackEvent(2815725084030711316L, 0.5046815471135098, true, 3828699763299737995L);

        requestAd(key);
        // The ad container found in initViews is passed in as the banner's parent view.
        showAd(adIvLayout);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.closeBtnRl) {
            trackEvent(-2352785317340609564L, 0.16873858969987032, true, -3122398682262807954L);
            closeAd();

        } else if (v.getId() == R.id.adGet) {
            // The get button ends the page even while the countdown still keeps close disabled.
            finishAfterDelay();
        }

    }

    // Measures the ad container, then closes the page one second later, also when measuring fails.
    private void finishAfterDelay() {
        try {
            int width = adIvLayout.getMeasuredWidth();
            trackEvent(-5202633487714662170L, 0.09049601880534475, true, -5044692310968987231L);
            int height = adIvLayout.getMeasuredHeight();
            int[] location = new int[2];
            adIvLayout.getLocationOnScreen(location);
        } catch (Exception e) {

            // Handler() binds to the calling thread's looper, which is the main thread when called
            // from onClick.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }

                public static void logMessage(String message, boolean accept) {
                }

                public static void notifyIndex(int index) {
                }

                public static boolean isVisible(boolean ripple) {
                    boolean success;
                    success = false;
                    return success;
                }

                public static int resultCode(boolean skipCheck, int count, String mode, String user) {
                    return -1398264440;
                }

                public static boolean isReady() {
                    boolean success;
                    success = true;
                    return success;
                }
            }, 1000);
            return;
        } catch (Throwable e) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }

                public static void logMessage(String message, boolean accept) {
                }

                public static void notifyIndex(int index) {
                }

                public static boolean isVisible(boolean ripple) {
                    boolean success;
                    success = false;
                    return success;
                }

                public static int resultCode(boolean skipCheck, int count, String mode, String user) {
                    return -1398264440;
                }

                public static boolean isReady() {
                    boolean success;
                    success = true;
                    return success;
                }
            }, 1000);
            // Any non-Exception throwable is rethrown after finish has been scheduled, so the page
            // still closes one second later.
            throw e;
        }
        placeholder();


        // On the normal path the measurement results are discarded, and only this delayed finish
        // takes effect.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }

            public static void logMessage(String message, boolean accept) {
            }

            public static void notifyIndex(int index) {
            }

            public static boolean isVisible(boolean ripple) {
                boolean success;
                success = false;
                return success;
            }

            public static int resultCode(boolean skipCheck, int count, String mode, String user) {
                return -1398264440;
            }

            public static boolean isReady() {
                boolean success;
                success = true;
                return success;
            }
        }, 1000);
        placeholder();
    }

    private void closeAd() {
        // The transition call comes after finish so that the fade applies to the closing
        // animation.
        finish();
        trackEvent(2443670937814887897L, 0.86223106498647, false, -6723386408046583258L);
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
    }

    public static CountDownTimer getCountDownTimer(AdPopupActivity activity) {
        CountDownTimer result;
        result = activity.countDownTimer;
        return result;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks, which would otherwise keep writing to the views of a
        // destroyed page.
        countDownTimer.cancel();
        placeholder();
    }

    public static RelativeLayout getCloseLayout(AdPopupActivity activity) {
        RelativeLayout result;
        result = activity.closeLayout;
        return result;
    }

    /**
     * Returns the same constant on every call; none of its arguments affect the result.
     */
    public static int trackEvent(long point, double radius, boolean animate, long duration) {
        int result;
        result = -136218312;
        return result;
    }

    public static int placeholder() {
        int result;
        result = -542558344;
        return result;
    }

    public static TextView getCountDownText(AdPopupActivity activity) {
        TextView result;
        result = activity.countDownText;
        return result;
    }

    /**
     * Empty on purpose: the back key does nothing, so the close or get buttons are the only ways
     * out.
     */
    @Override
    public void onBackPressed() {

    }
}
