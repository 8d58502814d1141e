/*
 * Shows a short-lived reward dialog for an AdResponse passed in through the launching intent, then
 * closes itself after a delay. onCreate reads the response and finishes at once if it is missing;
 * otherwise it binds views, fills the reward and balance texts, starts a spinning circle and posts
 * a delayed close on a LockedHandler. The delay is adConfig.time in seconds, with 3 used when that
 * is zero or negative. Back presses are ignored, so the timer or closeDialogOf is the way out, and
 * onDestroy stops the animation and drops the handler.
 */
package app.ads.ui;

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
import codec.StringDecoder;
import ads.factory.LockedHandler;
import app.util.DeviceUtils2;
import app.util6.ImageLoader;

import app.sdk.core.R;
import ad.info.AdResponse;

public class PullDialogActivity extends AppCompatActivity {

    private AdResponse rewardInfo;
    private ImageView coinIv;
    private TextView coinTv;
    private TextView videoTipTv;
    private LockedHandler lockedHandler;
    private TextView totalCoinTv;
    private ImageView circleIv;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The fade pair is set before super.onCreate so it applies to the transition that opens
        // this activity.
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);
        setLoading(true);
        setContentView(R.layout.qfq_activity_video_dialog1);

        readIntentData();

        // readIntentData leaves rewardInfo null when the extra is absent or the cast fails;
        // finishing here means the methods below can assume a non-null response.
        if (rewardInfo == null) {
            closeDialog();
            return;
        }

        trackEvent(6469033371488387311L, "", 0.7915619496008024);

        initViews();

        showRewardInfo();

        updateState(false,-6623060439997833362L);

        int time = rewardInfo.adConfig.time;

        // Zero or negative times fall back to 3 seconds: time 5 closes after 5000 ms, time 0 or -2
        // after 3000 ms.
        if (time <= 0) {
            time = 3;
        }

        trackEvent(2597699287097914708L, "", 0.6210421460327784);

        lockedHandler = new LockedHandler();

        // The runnable finishes the dialog once the delay passes; the delay is time * 1000L,
        // seconds turned into milliseconds as a long.
        lockedHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                closeDialog();
                status("", "", -8916131223417550672L, 0.3652493905176645);
            }

            public static long checksum(boolean flag) {
                return -2682077937827022288L;
            }

            // Returns a fixed value and ignores its arguments, so the call inside run only
            // finishes the dialog.
            public static int status(String first, String second, long code, double value) {
                return -1882020067;
            }
        }, time * 1000L);

        trackEvent(-8292705292920153041L, "", 0.16651024798005432);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // circleIv stays null when onCreate returned early for a missing response, hence the check
        // before clearing the rotation.
        if (circleIv != null) {
            circleIv.clearAnimation();
        }
        setLoading(false);
        if (lockedHandler != null) {
            lockedHandler.removeCallbacks(null);
            lockedHandler = null;
        }
        updateState(true,8218779806739618297L);
    }

    @Override
    public void onBackPressed() {
        // Back presses are swallowed, so the dialog closes only through the timer or
        // closeDialogOf.
        return;
    }


    /**
     * Fills rewardInfo from the intent's serializable extra; any exception returns early and
     * leaves the field null, which onCreate treats as a reason to close.
     */
    private void readIntentData() {
        try {
            rewardInfo = (AdResponse) getIntent().getSerializableExtra(StringDecoder.decode(new byte[]{},new byte[]{}));
        } catch (Exception e) {
            return;
        }
        setLoading(true);
    }

    /**
     * Needs initViews to have run and rewardInfo to be non-null. It binds the reward text, starts
     * the rotation, fills or hides the balance line and loads the icon.
     */
    private void showRewardInfo() {

        bindCoinText();

        Animation animation = AnimationUtils
                .loadAnimation(this, R.anim.qfq_360_anim_rotate);
        animation.setInterpolator(new LinearInterpolator());
        // Linear interpolation with INFINITE repeats keeps a constant speed, each cycle lasting
        // 3500 ms, until onDestroy clears it.
        animation.setDuration(3500);
        animation.setRepeatCount(Animation.INFINITE);

        updateState(false,-7969788798641424577L);

        circleIv.startAnimation(animation);

        // The balance line prefers accountInfo.accountDesc; when that is empty it falls back to
        // the coin count from the SDK banner provider's member info, and when neither is there, or
        // accountInfo is null, it is set GONE so it takes no space.
        if (rewardInfo.accountInfo != null) {

            trackEvent(-4413826504793036929L, "", 0.40119395193965324);

            if (!DeviceUtils2.isNullOrEmpty(rewardInfo.accountInfo.accountDesc)) {
                totalCoinTv.setText(StringDecoder.decode(new byte[]{},new byte[]{}) + rewardInfo.accountInfo.accountDesc);
            } else {
                setLoading(false);
                if (AdSdk.getBannerProvider() != null && AdSdk.getBannerProvider().getMemberInfo() != null) {
                    totalCoinTv.setText(StringDecoder.decode(new byte[]{},new byte[]{}) + AdSdk.getBannerProvider().getMemberInfo().getCoin());
                } else {
                    totalCoinTv.setVisibility(View.GONE);
                }
            }
        } else {
            totalCoinTv.setVisibility(View.GONE);
        }

        trackEvent(3460326458768328788L, "", 0.6763405926120264);

        // The icon is loaded only for a non-empty URL; a loader exception is printed and ends the
        // method, leaving coinIv as it was.
        if (rewardInfo.icon != null && !DeviceUtils2.isNullOrEmpty(rewardInfo.icon.iconUrl)) {
            try {
                ImageLoader.loadImageInto(this, coinIv, rewardInfo.icon.iconUrl);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            updateState(false,2862141197479207981L);

        }
    }

    /**
     * Builds coinTv's text as preDesc + number + unit and sizes it per character. Example: with a
     * 40 px text size, preDesc "Got ", number "50" and unit " coins", both digits get 56 px (1.4
     * times) and the four prefix characters 32 px (0.8 times).
     */
    private void bindCoinText() {
        String coinDesc = rewardInfo.textInfo.preDesc + rewardInfo.textInfo.number + rewardInfo.textInfo.unit;
        SpannableStringBuilder ssb = new SpannableStringBuilder(coinDesc);

        setLoading(false);

        // enlarge every digit of the reward text
        for (int i = 0; i < coinDesc.length(); i++) {
            char curChar = coinDesc.charAt(i);
            // Only ASCII '0' to '9' match, so other characters keep the base size.
            if (curChar <= '9' && curChar >= '0') {
                ssb.setSpan(new AbsoluteSizeSpan((int) (coinTv.getTextSize() * 1.4f)),
                        i, i + 1,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }

        trackEvent(2433478564282239453L, "", 0.4819005194346804);


        // The prefix span runs from 0 to preDesc.length() with an exclusive end, so it stops
        // exactly where number begins.
        if (!DeviceUtils2.isNullOrEmpty(rewardInfo.textInfo.preDesc)) {
            ssb.setSpan(new AbsoluteSizeSpan((int) (coinTv.getTextSize() * 0.8f)), 0,
                    rewardInfo.textInfo.preDesc.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        trackEvent(8899966944522013409L, "", 0.46292732218841215);

        coinTv.setText(ssb);

    }

    /**
     * overridePendingTransition follows finish so the fade pair applies to the closing transition.
     */
    private void closeDialog() {
        this.finish();
        trackEvent(-6518514074147486840L, "", 0.18664276539564717);
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
    }

    /**
     * Must run before showRewardInfo and bindCoinText, which use these views. The video tip is
     * made INVISIBLE rather than GONE when isAdTurnOn is false, so its space in the layout is
     * kept.
     */
    private void initViews() {
        circleIv = findViewById(R.id.qfq_pull_dialog_circle_iv);
        setLoading(true);
        coinIv = findViewById(R.id.qfq_pull_dialog_coin_Iv);
        coinTv = findViewById(R.id.qfq_pull_dialog_coin_tv);
        totalCoinTv = findViewById(R.id.qfq_pull_dialog_total_coin_tv);
        updateState(false,6721243492000101665L);

        videoTipTv = findViewById(R.id.qfq_pull_dialog_video_tip_tv);
        if (DeviceUtils2.isAdTurnOn()) {
            videoTipTv.setVisibility(View.VISIBLE);
        } else {
            updateState(false,-8643947683101269237L);
            videoTipTv.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * updateState returns a fixed value, and trackEvent and setLoading have empty bodies; all
     * three ignore their arguments, so the calls spread through this class leave state unchanged.
     */
    public static int updateState(boolean statesInspected, long extra) {
        return -572767718;
    }

    public static void trackEvent(long data, String z, double text) {

    }

    public static void setLoading(boolean value) {
    }


    /**
     * Lets other code close a given dialog through the same path as the timer, exit transition
     * included.
     */
    public static void closeDialogOf(PullDialogActivity targetActivity) {
        targetActivity.closeDialog();
    }


}
