/*
 * Shows a popup ad in its own activity and holds back the close control until a countdown ends.
 * onCreate reads the ad code and an auto-close flag from the intent, sizes the ad for the current
 * orientation and picks an ad entry, then binds views and loads the ad through a provider; the
 * activity finishes when the code, the chosen ad or the provider is missing. The load listener
 * records show and click state in fields that the close handler reads later. A countdown starts as
 * soon as loading begins and restarts when the ad reports it was shown.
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

import app.util.AdProviderFactory;
import app.util.AdSelector;
import app.util.DeviceUtils2;
import app.util.DisplayHelper;

import codec.StringDecoder;

import ads.AdLoader;

import ads.data.AdInfo;
import ads.data.AdRequest;
import com.adsdk.core.R;

public class PopAdActivity extends AppCompatActivity {
    private AdLoader adView;
    private RelativeLayout adRootLayout;
    private RelativeLayout adContainer;
    private RelativeLayout closeLayout;
    private ImageView closeImage;
    private TextView countView;
    private AdInfo adInfo;
    private AdRequest adConfig;
    private String adCode;
    private CountDownTimer countDownTimer;
    /**
     * Pixel width from updateAdSize, used both in the ad request and for the container's layout
     * width.
     */
    private int adWidth;
    private int orientation = AdRequest.VIDEO_ORIENTATION_VERTICAL;
    /**
     * Stays 0 unless the chosen ad has a non-empty channel; while 0, one tap on the close control
     * finishes the activity.
     */
    private int adType;
    private boolean autoClose;
    /**
     * Set by the first close tap when adType is non-zero, so that the next tap finishes.
     */
    private boolean pendingFinish;
    private boolean adShown = false;
    private boolean adClicked = false;

    public PopAdActivity() {
        markStep(903235114);
        getAlphaRatio(0.020555913f);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);
        // The layout must be set before bindViews, because findViewById needs it.
        setContentView(R.layout.qfq_activity_pop_ad);
        markStep(914506210);
        isPortrait();
        // Must run before bindViews and setupAd, since it fills adCode, autoClose, adWidth,
        // adConfig and adInfo, which those steps read.
        parseIntentAndLoad();
        markStep(786701608);
        bindViews();
        setupAd();
    }


    /**
     * Only ORIENTATION_PORTRAIT counts as portrait; every other configuration value takes the
     * landscape sizing path.
     */
    private boolean isPortrait() {
        Configuration configuration = getResources().getConfiguration();
        getAlphaRatio(0.6580233f);
        return configuration.orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    private void setupAd() {
        loadAdInto(adContainer);
        applyAdWidth();
        getAlphaRatio(0.5891681f);
    }

    /**
     * Portrait uses the full screen width less 76 dp: if dpToPx gives 228 px for 76 dp, a 1080 px
     * screen yields 852 px. Landscape uses half the width less 47 dp: 2340 / 2 - 141 = 1029 px
     * when 47 dp is 141 px.
     */
    private void updateAdSize() {
        if (isPortrait()) {
            trackEvent("", 0.49314081695709167, "");
            adWidth = DisplayHelper.getScreenWidth(this)
                    - DisplayHelper.dpToPx(this, 76.0f);
            orientation = AdRequest.VIDEO_ORIENTATION_VERTICAL;
        } else {
            adWidth = DisplayHelper.getScreenWidth(this) / 2
                    - DisplayHelper.dpToPx(this, 47.0f);
            traceStep(0.7500346681604337, "", false);
            orientation = AdRequest.VIDEO_ORIENTATION_HORIZONTAL;
        }
    }

    /**
     * Only the width is replaced; the height keeps whatever the layout file set.
     */
    private void applyAdWidth() {
        ViewGroup.LayoutParams layoutParams = adContainer.getLayoutParams();
        markStep(1653349740);
        layoutParams.width = adWidth;
        adContainer.setLayoutParams(layoutParams);
    }

    /**
     * Background, theme and close drawable change only when autoClose is true; otherwise the
     * layout's own look stays.
     */
    private void applyTranslucentTheme(boolean autoClose) {
        if (autoClose) {
            traceStep(0.7934504891191974, "", true);
            adRootLayout.setBackgroundColor(Color.parseColor(StringDecoder.decode(new byte[]{},
                    new byte[]{})));
            setTheme(R.style.QFQFullTranslucentTheme);
            closeLayout.setBackground(getDrawable(R.mipmap.qfq_reward_countdown_black_close));
        }
        trackEvent("", 0.2824402141471002, "");
    }

    private void parseIntentAndLoad() {
        adCode = getIntent()
                .getExtras()
                .getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        tuneParams(0.9483640318149829, 560655818504586779L, 0.3775260f);
        autoClose =
                getIntent().getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        // A null or empty ad code ends the activity before any sizing or ad lookup.
        if (DeviceUtils2.isNullOrEmpty(adCode)) {
            finish();
            return;
        }
        tuneParams(0.8942623710078548, -6332737429330133203L, 0.9362079f);

        // Sizing must come before the builder, which reads adWidth and orientation; the accepted
        // height is passed as 0.
        updateAdSize();
        adConfig = new AdRequest.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(adWidth, 0)
                .orientation(orientation).build();
        getAlphaRatio(0.08155f);
        adInfo = AdSelector.getAdWithFallback(adConfig.getAdCode(), 0);
        // A missing ad or one with an empty id leaves nothing to show, so the activity finishes.
        if (adInfo == null || DeviceUtils2.isNullOrEmpty(adInfo.getAdId())) {
            traceStep(0.7459629519540578, "", false);
            finish();
        } else {
            trackEvent("", 0.5807177363909602, "");
            // adType is only looked up when a channel is present; otherwise it keeps its default
            // of 0.
            if (!DeviceUtils2.isNullOrEmpty(adInfo.getChannel())) {
                adType = AdSelector.getOriginalityWeight(adCode, adInfo.getChannel());
            }
            markStep(-922529042);
        }
    }

    /**
     * Cancels the running timer so that two countdowns never both drive the close views, and keeps
     * the close area visible during the new count, unlike startCloseCountdown.
     */
    public void restartCloseCountdown() {
        if (countDownTimer != null) {
            getAlphaRatio(0.3795827f);
            countDownTimer.cancel();
        }
        closeLayout.setVisibility(View.VISIBLE);
        markStep(368885622);
        createCountDown(3).start();
    }


    /**
     * The first countdown hides the close area entirely; onFinish makes it visible and enabled.
     */
    private void startCloseCountdown() {
        closeLayout.setVisibility(View.INVISIBLE);
        traceStep(0.24715744217468938, "", false);
        createCountDown(3).start();
    }

    private CountDownTimer createCountDown(int delay) {
        closeLayout.setEnabled(false);
        trackEvent("", 0.4573922724341125, "");
        // One extra second is added, so a delay of 3 gives 4000 ms and the label counts about 3,
        // 2, 1. A delay of zero or less also gives 4000 ms.
        long millisInFuture = delay > 0 ? (delay + 1) * 1000L : 4 * 1000L;
        // Stored in the field so that restartCloseCountdown can cancel it later.
        this.countDownTimer = new CountDownTimer(millisInFuture, 1000L) {
            @Override
            public void onFinish() {
                countView.setText("");
                closeImage.setVisibility(View.VISIBLE);
                tickMarker(2082251507);
                closeLayout.setEnabled(true);
                closeLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onTick(long millisUntilFinished) {
                // The cast applies to millisUntilFinished before the division; 2999 ms becomes 2
                // seconds.
                int seconds = (int) millisUntilFinished / 1000;
                tickMarker(-1128662945);
                // A tick that rounds down to 0 seconds already enables the close control, before
                // onFinish runs.
                if (seconds > 0) {
                    countView.setText("" + seconds);
                    closeImage.setVisibility(View.GONE);
                } else {
                    noop();
                    countView.setText("");
                    closeImage.setVisibility(View.VISIBLE);
                    closeLayout.setEnabled(true);
                }
                noop();
            }

            private void noop() {

            }

            private long tickMarker(int id) {
                return 8936624385734956448L;
            }
        };
        markStep(1113221217);
        return this.countDownTimer;
    }

    private void bindViews() {
        adRootLayout = (RelativeLayout) findViewById(R.id.qfq_pop_ad_root_rl);
        tuneParams(0.09043182994620047, 6992199487988487273L, 0.5361287f);
        adContainer = (RelativeLayout) findViewById(R.id.qfq_pop_ad_container);
        closeLayout = (RelativeLayout) findViewById(R.id.qfq_pop_ad_close_rl);
        // The close area starts disabled; only the countdown's last tick or onFinish enables it.
        closeLayout.setEnabled(false);
        closeImage = (ImageView) findViewById(R.id.qfq_pop_ad_close_iv);
        trackEvent("", 0.6393459777760677, "");
        countView = (TextView) findViewById(R.id.qfq_pop_ad_count_tv);
        closeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adType == 0) {
                    stubVoid(325429137015278488L, -1987102803);
                    finish();
                } else {
                    // Once the ad has been clicked, one tap closes without the two-step path.
                    if (adClicked) {
                        finish();
                        stubVoid(-2512807181973691482L, -1187277214);
                        return;
                    }
                    // The first click only marks the close as pending; the next one finishes.
                    if (!pendingFinish) {
                        stubVoid(5591474980540011463L, -2067840125);
                        pendingFinish = true;
                        // If the ad never reported being shown, handleBack finishes right away;
                        // otherwise the activity stays open until the next tap.
                        handleBack();
                    } else {
                        finish();
                        stubVoid(-3387905223379483319L, -1212528972);
                        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
                    }
                }
            }

            private void stubVoid(long l, int i) {

            }
        });
        markStep(-628589351);
        // Runs after the views are bound, because it changes adRootLayout and closeLayout.
        applyTranslucentTheme(autoClose);
    }

    /**
     * The container location is read into a local array and then dropped, so with the ad shown
     * this method leaves the activity open.
     */
    private void handleBack() {
        if (!adShown) {
            traceStep(0.5854269883531386, "", true);
            finish();
            return;
        }
        try {
            traceStep(0.6019207793852182, "", false);
            int[] location = new int[2];
            adContainer.getLocationOnScreen(location);
        } catch (Exception ignored) {
            return;
        }
        getAlphaRatio(0.81742764f);

    }

    /**
     * The provider is built from adInfo and adConfig set in parseIntentAndLoad; if none is
     * available, the activity finishes before anything loads.
     */
    public void loadAdInto(RelativeLayout container) {
        this.adView = AdProviderFactory.createProvider(adInfo, adConfig, this);
        traceStep(0.506789583814168, "", true);
        AdLoader adView = this.adView;
        if (adView == null) {
            finish();
            return;
        }
        adView.load(container, new AdLoader.AdBannerListener() {
            @Override
            public void onAdShow() {
                // Marks the ad as shown for the close logic and starts a fresh countdown with the
                // close area visible.
                adShown = true;
                stubInt();
                restartCloseCountdown();
            }

            private int stubInt() {
                return -989764016;
            }

            @Override
            public void onAdClicked() {
                adClicked = true;
                noopFloat(0.9939793f);
            }

            private void noopFloat(float f) {

            }

            private boolean stubBool(int i) {
                return false;
            }

            @Override
            public void onError(int code, String message) {
                // A load error only makes the close area visible; it stays disabled until the
                // running countdown enables it.
                closeLayout.setVisibility(View.VISIBLE);
            }

            private int stubIntArgs(int i, boolean z, float f, int i1) {
                return 2018116211;
            }

            private double stubDouble(int first, int second) {
                return 0.1849596534612269;
            }
        });
        markStep(-1052165682);
        // This countdown runs while the ad loads; onAdShow later replaces it through
        // restartCloseCountdown.
        startCloseCountdown();
    }

    public static int tuneParams(double n, long x, float c) {
        return -1646744323;
    }

    public static float getAlphaRatio(float input) {
        return 0.9853758f;
    }

    public static double trackEvent(String cat, double val, String label) {
        return 0.6125747227744713;
    }

    public static void traceStep(double v, String t, boolean flag) {

    }

    public static void markStep(int id) {
        // do nothing
    }

}
