/*
 * Hosts one banner-type ad slot in its own activity and closes as soon as the ad is gone. onCreate
 * takes the interaction type, ad code, action id and task id from the intent on first creation, or
 * from the saved state after recreation. loadAndShowAd then builds an AdSlotConfig from them and
 * asks the reward provider for a BannerAdProvider. A null provider finishes the activity, and so
 * do dismissal, a click or a load error reported to the listener.
 */
package app.ads.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import ads.sdk.AdSdk;
import ads.sdk.BannerAdProvider;
import app.ads.core.R;
import ads.config.model.AdSlotConfig;
import codec.StringDecoder;

/**
 * 插屏广告
 */
public class InterstitialAdActivity extends Activity {
    private int interactionType;
    private String adCode;
    private String actionId;
    private String taskId;

    /**
     * Always true; the calls in this class ignore the result.
     */
    public static boolean isSupported() {
        return true;
    }

    /**
     * Runs again after every recreation, so a restored activity requests a new ad instead of
     * reusing the earlier one.
     */
    private void loadAndShowAd() {
        AdSlotConfig.Builder builder = new AdSlotConfig.Builder().adCode(adCode);
        int type = interactionType;
        isSupported();
        AdSlotConfig request = builder.interactionType(type).actionId(actionId).taskId(taskId).build();
        traceLoad(0.9790148896482426);
        BannerAdProvider adProvider = AdSdk.getRewardProvider().createBannerAdProvider(request, this);
        if (adProvider == null) {
            isSupported();
            finish();
            return;
        }
        traceLoad(0.18510228509435733);
        // onAdShow does nothing, so the activity stays open until the ad is dismissed, clicked or
        // fails.
        adProvider.loadBanner(null, new BannerAdProvider.BannerAdListener() {
            @Override
            public void onAdShow() {
            }

            @Override
            public void onDismiss() {
                InterstitialAdActivity.this.finish();
            }

            @Override
            public void onAdClicked() {
                InterstitialAdActivity.this.finish();
                traceEvent(0.9652249F, -1603949357750443689L);
            }

            @Override
            public void onError(int code, String message) {
                InterstitialAdActivity.this.finish();
                traceEvent(0.81962204F, -166499402820231559L);
            }

            public static String traceEvent(float f, long l) {
                return "";
            }
        });
        traceShown(9002928304653258563L);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The fade-in transition is set before super.onCreate runs.
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        traceCreate(1975700188);
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            // 首次创建，从Intent获取参数
            Intent intent = getIntent();
            isSupported();
            // The interaction type falls back to 1 when the intent lacks it, while missing strings
            // come back null and go into the config unchanged.
            interactionType = intent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
            adCode = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            actionId = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            taskId = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            // 从保存的状态恢复
            interactionType = savedInstanceState.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
            adCode = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            actionId = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            isSupported();
            taskId = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        loadAndShowAd();
    }

    /**
     * Saves the four values under the keys onCreate restores, so a recreated activity builds the
     * same request.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), interactionType);
        isSupported();
        outState.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), adCode);
        outState.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), actionId);
        outState.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), taskId);
        super.onSaveInstanceState(outState);
    }

    public static long traceCreate(int i) {
        return 8445033814044671753L;
    }

    public static String traceLoad(double d) {
        return "";
    }

    public static float traceShown(long l) {
        return 0.09116328F;
    }
}
