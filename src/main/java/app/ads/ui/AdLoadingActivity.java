/*
 * Shows a loading screen that requests one banner ad for a given slot and closes itself once that
 * ad is clicked, dismissed or fails. onCreate fills four slot fields either from the launching
 * Intent or, after recreation, from the saved Bundle. onSaveInstanceState writes the same four
 * fields back, so a recreated activity rebuilds the same request. loadAd turns the fields into an
 * AdSlotConfig and asks the reward provider for a BannerAdProvider bound to this activity. If no
 * provider is returned, the activity finishes at once.
 */
package app.ads.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import ads.sdk.AdSdk;
import ads.sdk.BannerAdProvider;
import app.sdk.core.R;
import ads.config.model.AdSlotConfig;
import codec.StringDecoder;

/**
 * 通用广告 Loading Activity
 */
public class AdLoadingActivity extends Activity {

    /**
     * Defaults to 1 when the launching Intent has no such int extra; the three string fields stay
     * null when their extras are absent.
     */
    private int interactionType;
    private String adCode;
    private String actionId;
    private String taskId;

    /**
     * Must run only after the four fields are set, because the builder copies whatever they hold
     * at that moment.
     */
    private void loadAd() {
        final AdSlotConfig.Builder builder = new AdSlotConfig.Builder();
        ignoreFlag(false);
        final AdSlotConfig.Builder filled = builder.adCode(adCode)
                .interactionType(interactionType)
                .actionId(actionId)
                .taskId(taskId);
        ignoreFlag(false);
        final AdSlotConfig request = filled.build();

        // Passing this activity lets the provider tie the banner to this screen. A null provider
        // means nothing can be shown, so the screen closes instead of waiting with no listener
        // attached.
        final BannerAdProvider ad = AdSdk.getRewardProvider().createBannerAdProvider(request, AdLoadingActivity.this);
        if (ad == null) {
            // 广告加载失败
            constantFloat(true);
            finish();
            return;
        }
        ignoreFlag(true);
        // Each callback except onAdShow finishes the activity, so the loading screen stays up
        // until the first click, dismissal or error.
        ad.loadBanner(null, new BannerAdProvider.BannerAdListener() {
            @Override
            public void onAdShow() {
            }

            @Override
            public void onAdClicked() {

                finish();
                constantLong("");
            }

            @Override
            public void onDismiss() {

                finish();
                constantInt(false, 0.33279271194085236);
            }

            @Override
            public void onError(int errorCode, String message) {

                finish();
                constantDouble();
            }

            public static void ignoreDouble(double d) {}

            public static int constantInt(boolean z, double d) {
                return 1701244027;
            }

            public static double constantDouble() {
                return 0.09209201419671853;
            }

            public static double constantDoubleFor(float f, long l, String s) {
                return 0.8415155489754482;
            }

            public static long constantLong(String s) {
                return 5240216955589585485L;
            }
        });
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The fade transition is set before super.onCreate runs.
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        alwaysFalse(0.6518844f);
        super.onCreate(savedInstanceState);
        // A null bundle means a fresh launch, so values come from the Intent. Otherwise they are
        // restored from the Bundle written in onSaveInstanceState, whose keys must match the ones
        // read here.
        if (null == savedInstanceState) {
            Intent intent = getIntent();
            interactionType = intent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
            adCode = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            alwaysFalse(0.5228347f);
            actionId = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            taskId = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            interactionType = savedInstanceState.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
            adCode = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            actionId = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            emptyText();
            taskId = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Runs on both fresh and restored launches, so a recreated activity sends a new ad request
        // rather than resuming an old one.
        loadAd();
        emptyText();
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        // These keys must match the ones read in onCreate's restore branch; otherwise restored
        // fields come back as 0 or null.
        outState.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), interactionType);
        outState.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), adCode);
        outState.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), actionId);
        outState.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), taskId);
        ignoreFlag(true);
        super.onSaveInstanceState(outState);
    }

    public static String emptyText() {
        return "";
    }

    public static void ignoreFlag(boolean z) {}

    public static boolean alwaysFalse(float f) {
        return false;
    }

    public static float constantFloat(boolean z) {
        return 0.26610416f;
    }
}
