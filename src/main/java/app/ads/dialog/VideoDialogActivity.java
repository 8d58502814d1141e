/*
 * Shows a full-screen dialog built from an AdInfo passed in the intent, then closes itself after a
 * delay. onCreate reads the data and sets up the title, tip, a spinning ring and an optional gift
 * icon. It then schedules dismiss after the configured number of seconds. The back key is ignored,
 * so only the timer closes it. onDestroy stops the animation and the pending task.
 */
package app.ads.dialog;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.sdk.R;
import ad.model.AdInfo;
import codec.StringDecoder;
import ads2.DelayedTask;
import app.util.DeviceUtils2;
import app.util6.ImageLoader;

/**
 * 观看视频弹窗
 */
public class VideoDialogActivity extends AppCompatActivity {
    private ImageView circleImage;
    private ImageView giftImage;
    private TextView titleText;
    private TextView tipText;
    private DelayedTask delayTask;
    private AdInfo popupDataHolder;

    private void loadPopupData() {
        try {
            // Any failure leaves the holder null, and onCreate then closes at once.
            popupDataHolder = (AdInfo) getIntent().getSerializableExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Exception e) {
        }
    }

    private void initViews() {
        circleImage = findViewById(R.id.qfq_pull_dialog_circle_iv);
        giftImage = findViewById(R.id.qfq_pull_dialog_gift_Iv);
        titleText = findViewById(R.id.qfq_pull_dialog_title_tv);
        tipText = findViewById(R.id.qfq_pull_dialog_tip_tv);
        if (DeviceUtils2.hasAdTurn()) {
            tipText.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the tip's space in the layout.
            tipText.setVisibility(View.INVISIBLE);
        }
    }


    private void populateViews() {
        titleText.setText(popupDataHolder.text1);
        tipText.setText(popupDataHolder.text2);
        Animation rotateAnim = AnimationUtils.loadAnimation(this, R.anim.qfq_360_anim_rotate);
        LinearInterpolator linearManage = new LinearInterpolator();
        rotateAnim.setInterpolator(linearManage);
        rotateAnim.setDuration(3500);
        // -1 repeats the 3.5 second linear turn without end; onDestroy clears it.
        rotateAnim.setRepeatCount(-1);
        circleImage.startAnimation(rotateAnim);
        // No icon or an empty URL keeps the layout's default gift image.
        if (popupDataHolder.icon == null || DeviceUtils2.isNullOrEmpty(popupDataHolder.icon.iconUrl)) {
            return;
        }
        try {
            ImageLoader.loadImageInto(this, giftImage, popupDataHolder.icon.iconUrl);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void dismiss() {
        finish();
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_activity_video_dialog2);
        loadPopupData();
        if (popupDataHolder == null) {
            dismiss();
            return;
        }
        initViews();
        populateViews();
        int duration = popupDataHolder.adConfig.time;
        // Zero or negative times fall back to 3 seconds, e.g. a time of 5 closes after 5000 ms.
        if (duration <= 0) {
            duration = 3;
        }
        delayTask = new DelayedTask();
        delayTask.postDelayed(new Runnable() {
            @Override
            public void run() {
                // 延时结束后关闭弹窗
                callDismiss(VideoDialogActivity.this);
            }
        }, duration * 1000L);
    }

    public static void callDismiss(VideoDialogActivity videoDialog) {
        videoDialog.dismiss();
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (circleImage != null) {
            circleImage.clearAnimation();
        }
        if (delayTask != null) {
            // Asks the pending close task to cancel, then drops the reference so a second destroy
            // skips it.
            delayTask.cancel(null);
            delayTask = null;
        }
    }
}
