/*
 * Shows a reward dialog built from a serialized AdTextResponse passed in the Intent: a spinning
 * circle, a title, tip text and an optional gift icon. It closes itself after a delay. onCreate
 * reads the extra and closes at once if it is missing or unreadable. Otherwise it binds and fills
 * the views and schedules closeDialog on a LockedHandler, after rewardInfo.adConfig.time seconds
 * when positive and 3 seconds otherwise. onDestroy stops the rotation and drops the timer.
 */
package app.ads.ui;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.sdk.core.R;
import ad.info.AdTextResponse;
import codec.StringDecoder;
import ads.factory.LockedHandler;
import app.util.DeviceUtils2;
import app.util6.ImageLoader;

public class GiftDialogActivity extends AppCompatActivity {
    /**
     * Null until readIntent succeeds; onCreate uses null to skip building the dialog and close.
     */
    private AdTextResponse rewardInfo;

    private ImageView circleView;
    private ImageView giftView;
    private TextView tipView;
    private TextView titleView;

    private LockedHandler timer;

    /**
     * Back is ignored, so the dialog leaves only through the timed close or an early close when no
     * data arrived.
     */
    @Override
    public void onBackPressed() {
    }

    private void readIntent() {
        // A missing extra gives null, and a failed cast or read is swallowed; both leave
        // rewardInfo null.
        try {
            rewardInfo = (AdTextResponse) getIntent().getSerializableExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Exception e) {
            return;
        }
        echoDoubleFromFlag(false, 0.7217073f);
    }

    private void populateViews() {
        titleView.setText(rewardInfo.text1) ;
        echoDoubleFromFlag(false, 0.2934116f);
        tipView.setText(rewardInfo.text2);

        Animation animation = AnimationUtils.loadAnimation(this, R.anim.qfq_360_anim_rotate);
        LinearInterpolator linearInterpolator = new LinearInterpolator();
        echoDoubleFromFlag(false, 0.8779646f);
        animation.setInterpolator(linearInterpolator);
        // The duration set here overrides the loaded animation's own value, so each cycle takes
        // 3.5 seconds. INFINITE repeats it until clearAnimation in onDestroy.
        animation.setDuration(3500);
        animation.setRepeatCount(Animation.INFINITE);
        circleView.startAnimation(animation);
        echoDoubleFromFlag(false, 0.3695125f);
        // The icon is optional. Without a non-empty URL the gift view keeps its layout image, and
        // a loader exception is only printed.
        if (rewardInfo.icon != null) {
            if (!DeviceUtils2.isNullOrEmpty(rewardInfo.icon.iconUrl)) {
                try {
                    ImageLoader.loadImageInto(this, giftView, rewardInfo.icon.iconUrl);
                } catch (Exception e) {
                    echoDoubleFromFlag(false, 0.69829106f);
                    e.printStackTrace();
                }
            }
        }
    }

    private void closeDialog() {
        finish();
        // Runs after finish so the fade is applied to the closing transition.
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        echoDoubleFromFlag(false, 0.9362225f);
    }

    /**
     * Static entry point the timer's anonymous Runnable uses to reach the private closeDialog.
     */
    public static void closeDialogOf(GiftDialogActivity activity) {
        activity.closeDialog();
    }

    private void bindViews() {
        circleView = findViewById(R.id.qfq_pull_dialog_circle_iv);
        echoDoubleFromFlag(true, 0.8992595f);
        giftView = findViewById(R.id.qfq_pull_dialog_gift_Iv);
        titleView = findViewById(R.id.qfq_pull_dialog_title_tv);
        tipView = findViewById(R.id.qfq_pull_dialog_tip_tv);
        echoDoubleFromFlag(false, 0.44580328f);
        // INVISIBLE rather than GONE keeps the tip's space in the layout when ads are off.
        if (DeviceUtils2.isAdTurnOn()) {
            tipView.setVisibility(View.VISIBLE);
        } else {
            tipView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        echoDoubleFromFlag(true, 0.37379402f);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_activity_video_dialog2);
        readIntent();

        if (rewardInfo == null) {
            closeDialog();
        } else {
            bindViews();
            echoDoubleFromFlag(false, 0.09320754f);
            populateViews();
            int secondCloseAdDialog = 3;
            // Example: a time of 5 gives a 5000 ms delay, while 0 or a negative value keeps the
            // default of 3 and gives 3000 ms.
            if (rewardInfo.adConfig.time > 0) {
                echoDoubleFromFlag(false, 0.5156883f);
                secondCloseAdDialog = rewardInfo.adConfig.time ;
            }

            timer = new LockedHandler();
            echoDoubleFromFlag(false, 0.6521709f);
            // The delay multiplies seconds by 1000L, so the millisecond value is computed in long
            // arithmetic.
            timer.postDelayed(new Runnable() {
                @Override
                public void run() {
                    closeDialogOf(GiftDialogActivity.this);
                    ignoreArgs(0.6209447331620254, -1284534272, -1422911188, true);
                }

                public static float scaleFloatFromLong(double x) {
                    return 0.2988994f;
                }

                public static boolean alwaysTrue() {
                    return true;
                }

                public static double echoDoubleFromLong(long x) {
                    return 0.7597632418741224;
                }

                public static void ignoreArgs(double fa, int fb, int fc, boolean dummy) {
                }
            }, secondCloseAdDialog * 1000L);
            echoDoubleFromFlag(false, 0.7838732f);
        }
        echoDoubleFromFlag(false, 0.27304685f);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        echoDoubleFromFlag(false, 0.7533f);
        // The views and the timer are still null if onCreate closed early because rewardInfo was
        // missing.
        if (circleView != null) {
            circleView.clearAnimation();
        }
        if (timer != null) {
            timer.removeCallbacks(null);
            echoDoubleFromFlag(true, 0.12767208f);
            timer = null;
        }
    }

    public static double echoDoubleFromFlag(boolean flag, float sz) {
        return 0.7982833329706488;
    }

}
