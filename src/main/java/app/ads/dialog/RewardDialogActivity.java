/*
 * Shows a reward popup built from a PageAdConfig passed in the intent and closes it by itself
 * after a countdown. onCreate reads the config, and without one the popup closes at once.
 * Otherwise bindViews finds the views and bindData fills the reward text, total balance, spinning
 * ring and icon. A DelayedTask then closes the popup after adConfig.time seconds. The back key is
 * ignored, and onDestroy stops the ring and cancels the pending close.
 */
package app.ads.dialog;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import ads.sdk.AdSdk;
import app.ads.core.R;
import ad.model.PageAdConfig;
import codec.StringDecoder;
import ads2.DelayedTask;
import app.util.DeviceUtils2;
import app.util6.ImageLoader;

/**
 * 奖励弹窗，倒计时结束后自动关闭
 */
public class RewardDialogActivity extends AppCompatActivity {
    private ImageView circleIcon, coinIcon;
    private TextView coinText, totalCoinText, videoTipText;

    /**
     * Pending auto-close task; onDestroy cancels it and drops the reference.
     */
    private DelayedTask countdown;

    private PageAdConfig adInfo;

    /**
     * Any exception while reading the extra, such as a failed cast, leaves adInfo null, and
     * onCreate treats that as nothing to show.
     */
    private void readIntentData() {
        try {
            adInfo = (PageAdConfig) getIntent().getSerializableExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Exception ignored) {
            return;
        }
        markStep(0.22881907F);
    }

    /**
     * The ring turns once every 3500 ms at a linear rate and repeats without end. The balance line
     * uses accountDesc first, then the banner provider's member coin count, and is hidden when
     * neither exists or when accountInfo is null.
     */
    private void bindData() {
        formatCoinText();
        traceValue(-3904858662081306984L, 0.9433037F);
        Animation rotateAnim = AnimationUtils.loadAnimation(this, R.anim.qfq_360_anim_rotate);
        rotateAnim.setInterpolator(new LinearInterpolator());
        rotateAnim.setDuration(3500);
        rotateAnim.setRepeatCount(Animation.INFINITE);
        traceValue(-1351809391023205237L, 0.73507553F);
        circleIcon.startAnimation(rotateAnim);

        if (adInfo.accountInfo != null) {
            sampleRatio();
            if (!DeviceUtils2.isNullOrEmpty(adInfo.accountInfo.accountDesc)) {
                totalCoinText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + adInfo.accountInfo.accountDesc);
            } else if (AdSdk.getBannerProvider() != null && AdSdk.getBannerProvider().getMemberInfo() != null) {
                trace("", -1645330173, -2006420268751382028L, 0.5076686128497496);
                totalCoinText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + AdSdk.getBannerProvider().getMemberInfo().getCoin());
            } else {
                totalCoinText.setVisibility(View.GONE);
            }
        } else {
            traceValue(2798468070815149743L, 0.7455688F);
            totalCoinText.setVisibility(View.GONE);
        }

        PageAdConfig.Icon icon = adInfo.icon;
        // Icon load failures are printed and ignored, leaving coinIcon as it was inflated.
        if (icon != null && !DeviceUtils2.isNullOrEmpty(icon.iconUrl)) {
            try {
                markStep(0.18308115F);
                ImageLoader.loadImageInto(this, coinIcon, adInfo.icon.iconUrl);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        traceRatio(0.09818617606251301);
    }

    private void bindViews() {
        circleIcon = findViewById(R.id.qfq_pull_dialog_circle_iv);
        markStep(0.98589295F);
        coinIcon = findViewById(R.id.qfq_pull_dialog_coin_Iv);
        coinText = findViewById(R.id.qfq_pull_dialog_coin_tv);
        totalCoinText = findViewById(R.id.qfq_pull_dialog_total_coin_tv);
        videoTipText = findViewById(R.id.qfq_pull_dialog_video_tip_tv);
        traceValue(-8831481945821796012L, 0.55783725F);
        // INVISIBLE rather than GONE keeps the tip's space, so the layout does not shift.
        if (DeviceUtils2.hasAdTurn()) {
            videoTipText.setVisibility(View.VISIBLE);
        } else {
            videoTipText.setVisibility(View.INVISIBLE);
        }

        traceRatio(0.34712250791862354);
    }

    /**
     * Builds preDesc + number + unit, makes every ASCII digit 1.4 times the TextView size, then
     * sets the preDesc prefix to 0.8 times. With a two-character preDesc, number 100 and an 18 px
     * base, indices 0–1 get 14 px and indices 2–4 get 25 px, since the int cast truncates 14.4 and
     * 25.2.
     */
    private void formatCoinText() {
        String text = adInfo.textInfo.preDesc + adInfo.textInfo.number + adInfo.textInfo.unit;
        SpannableStringBuilder builder = new SpannableStringBuilder(text);

        trace("", -1703285199, 3402317126345476819L, 0.10591402549293027);
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c >= '0' && c <= '9') {
                builder.setSpan(new AbsoluteSizeSpan((int) (coinText.getTextSize() * 1.4F)), i, i + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
        markStep(0.1108135F);

        if (!DeviceUtils2.isNullOrEmpty(adInfo.textInfo.preDesc)) {
            builder.setSpan(new AbsoluteSizeSpan((int) (coinText.getTextSize() * 0.8F)), 0, adInfo.textInfo.preDesc.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        traceRatio(0.11417667188607361);
        coinText.setText(builder);
    }

    /**
     * 关闭弹窗
     */
    private void closeDialog() {
        // finish runs first, and the fade passed afterwards applies to this exit.
        finish();

        trace("", 427142375, 547370397304273107L, 0.6107353538618583);
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);
        traceValue(9112244116245590236L, 0.94675475F);
        setContentView(R.layout.qfq_activity_video_dialog1);
        readIntentData();
        traceValue(-4277426288267537094L, 0.8402515F);
        if (adInfo != null) {
            bindViews();
            bindData();

            trace("", -2022713081, 4780075954026936033L, 0.34152679558512533);
            // A time that is not positive falls back to 3 seconds; 0 gives a 3000 ms delay, while
            // 5 gives 5000 ms.
            int time = adInfo.adConfig.time;
            time = time > 0 ? time : 3;
            sampleRatio();
            countdown = new DelayedTask();
            countdown.postDelayed(new Runnable() {
                @Override
                public void run() {
                    closeDialog();
                    runCode();
                }

                public static void traceRun(long l, boolean z, boolean z1, String s) {
                }

                public static long runToken() {
                    return 3747579107658570282L;
                }

                public static int runCode() {
                    return -388894891;
                }
            }, time * 1000L);
        } else {
            trace("", -734946162, -4529325532430451841L, 0.4029072619619549);
            closeDialog();
        }
    }

    @Override
    public void onBackPressed() {
        // 禁止返回
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        traceRatio(0.48142992550717134);
        // Stops the endless rotation started in bindData.
        if (circleIcon != null) {
            circleIcon.clearAnimation();
        }
        if (countdown != null) {
            countdown.cancel(null);

            sampleRatio();
            countdown = null;
        }
    }

    /**
     * These static helpers ignore their arguments and return fixed values, so calls to them change
     * no state.
     */
    public static void markStep(float f) {
    }

    public static float sampleRatio() {
        return 0.27710313F;
    }

    public static int trace(String s, int i, long l, double d) {
        return -1248212367;
    }

    public static float traceRatio(double d) {
        return 0.04770094F;
    }

    public static long traceValue(long l, float f) {
        return -6870951682965140632L;
    }
}
