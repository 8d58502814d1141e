/*
 * Runs the cleaning screen for the junk paths chosen on the previous page. It spins two images and
 * passes the path list to EventReporter.requestScan with itself as the CleanCallback. The size
 * shown counts down while the clean runs. init posts a delayed onWaitOver and starts the request;
 * onCleanStart starts a 6–10 s progress animator. When that animator ends, it clears
 * awaitingResult and reaches onWaitOver, which shows a reward video, or the success screen when
 * there is no ad loader. The video result sets the coins passed to QfqSuccessActivity, and
 * onDestroy drops pending callbacks and listeners so nothing fires afterwards.
 */
package qlib.core.system.junk.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

import qlib.core.system.QfqSuccessActivity;
import qlib.core.system.R;

import qfq.system.EventReporter;

import storage.FileUtils2;

import app.scan2.CleanCallback;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.loader.QfqNetworkLoader;

public class QfqCleanRomActivity extends AppCompatActivity implements CleanCallback {
    private static final int REDIRECT_DELAY_MS = 3000;

    private TextView statusText;
    private TextView valueText;
    private ImageView broomView;
    private ImageView spinView;
    private Animation spinAnimation;
    private Animation broomAnimation;
    private TextView valueUnitText;
    private String feedCode;
    private int videoType;
    private String videoCode;
    /**
     * Read from the intent; the countdown starts from this value, and onComplete shows it again.
     */
    private long totalJunkSize;
    /**
     * Zero selects the plain video without the coin dialog, and then no award is reported.
     */
    private int rewardCoin;
    private ValueAnimator progressAnimator;
    private Handler handler = new Handler();
    private Random random = new Random();
    // 为 true 时延迟回调不展示视频; 进度动画结束时置为 false
    private boolean awaitingResult = true;

    /**
     * Shows the video only once awaitingResult is false. The delayed call from init returns while
     * the flag is still true; the call made after the flag is cleared shows the video.
     */
    private void onWaitOver() {
        if (awaitingResult) return;
        showRewardVideo();
    }

    /**
     * Without an ad loader the success screen opens at once with a zero reward, so reportAward is
     * skipped.
     */
    private void showRewardVideo() {
        QfqAdLoader adLoader = EventReporter.getInstance().getAdLoader();
        if (adLoader == null) {
            showSuccess(0);
            return;
        }
        QfqAdLoader.QfqVideoCallback callback = this::onVideoFinished;
        Toast.makeText(this, "正在瘦身中...\n先看段有趣视频吧", Toast.LENGTH_LONG).show();
        if (rewardCoin > 0) {
            QfqStatistics.create("phoneclean").params("clean_event", "视频播放蒙板展示").send();
            adLoader.loadVideoWithDialog(this, videoType, videoCode, "+", rewardCoin, "金币", callback);
        } else {
            QfqStatistics.create("phoneclean").params("clean_event", "视频播放没有蒙板展示").send();
            adLoader.loadVideo(this, videoType, videoCode, callback);
        }
    }

    /**
     * finish() removes this screen, so the success screen does not return here.
     */
    private void showSuccess(int rewardValue) {
        if (rewardValue > 0) {
            reportAward();
        }
        QfqSuccessActivity.start(this, "垃圾清理", "清理完成", feedCode, rewardValue, "#FFB600", "#F77E00");
        finish();
    }

    /**
     * Listeners are removed before cancel because cancelling a ValueAnimator also calls
     * onAnimationEnd. That callback would clear the flag and open the video after the screen is
     * gone.
     */
    private void stopAnimations() {
        if (spinAnimation != null) {
            spinAnimation.cancel();
        }
        if (broomAnimation != null) {
            broomAnimation.cancel();
        }
        if (spinView != null) {
            spinView.clearAnimation();
        }
        if (broomView != null) {
            broomView.clearAnimation();
        }
        if (progressAnimator != null) {
            progressAnimator.removeAllListeners();
            progressAnimator.cancel();
        }
    }

    /**
     * For a formatted result like "12.5 MB", "12.5" goes to valueText and "MB" to valueUnitText; a
     * result without a space leaves both views unchanged.
     */
    private void updateSizeText(long size) {
        String sizeText = FileUtils2.formatSize(size);
        String[] split = sizeText.split(" ");
        if (split.length > 1) {
            valueText.setText(split[0]);
            valueUnitText.setText(split[1]);
        }
    }

    /**
     * Back presses do nothing, so this screen is left only through the success screen.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The flags are set before super.onCreate. Painting the status bar color needs
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS and a non-translucent status bar.
        Window window = getWindow();
        if (window != null) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(Color.parseColor("#FFB600"));
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qfq_clean_rom);
        init();
    }

    public void init() {
        broomView = findViewById(R.id.iv_broom);
        spinView = findViewById(R.id.iv_spin);
        statusText = findViewById(R.id.tv_status);
        valueText = findViewById(R.id.tv_value);
        valueUnitText = findViewById(R.id.tv_value_unit);
        statusText.setText("正在清理");
        // One linear full turn every 500 ms around the view's center.
        spinAnimation = new RotateAnimation(0.0f, 360.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);//围绕自身中心旋转
        spinAnimation.setDuration(500);//设置动画持续时间
        spinAnimation.setFillAfter(true);
        spinAnimation.setRepeatMode(Animation.RESTART);
        spinAnimation.setInterpolator(new LinearInterpolator());
        // An INFINITE repeat count repeats forever; stopAnimations cancels it.
        spinAnimation.setRepeatCount(Animation.INFINITE);
        spinView.startAnimation(spinAnimation);

        // REVERSE makes the broom swing from -15° to 15° and back, instead of jumping back to
        // -15°.
        broomAnimation = new RotateAnimation(-15.0f, 15.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);//围绕自身中心旋转
        broomAnimation.setDuration(500);//设置动画持续时间
        broomAnimation.setFillAfter(true);
        broomAnimation.setRepeatMode(Animation.REVERSE);
        broomAnimation.setInterpolator(new LinearInterpolator());
        broomAnimation.setRepeatCount(Animation.INFINITE);
        broomView.startAnimation(broomAnimation);
        // This call runs at 3000 ms. The progress animator lasts at least 6000 ms from
        // onCleanStart, so the flag is still true here.
        handler.postDelayed(this::onWaitOver, REDIRECT_DELAY_MS);
        Intent intent = getIntent();
        ArrayList<String> items = null;
        if (intent != null) {
            feedCode = intent.getStringExtra("FEED_CODE");
            // When the extra is missing, the video type defaults to 4.
            videoType = intent.getIntExtra("VIDEO_TYPE", 4);
            videoCode = intent.getStringExtra("VIDEO_CODE");
            totalJunkSize = intent.getLongExtra("TOTAL_JUNK_FILE_SIZE", totalJunkSize);
            rewardCoin = intent.getIntExtra("REWARD_COIN", 0);
            items = intent.getStringArrayListExtra("SELECTED_JUNK_PATH");
        }
        // items stays null when there is no intent, and it is passed on as is.
        EventReporter.getInstance().requestScan(items, this);
    }

    @Override
    public void onCleanStart() {
        // 进度动画时长随机取 6~10 秒
        long animDuration = 6000L + random.nextInt(4000);
        // The animator runs from 1 down to 0, so the shown size shrinks from the full total
        // towards zero.
        progressAnimator = ValueAnimator.ofFloat(1.0f, 0.0f);
        progressAnimator.setDuration(animDuration);
        progressAnimator.addUpdateListener(this::onProgressUpdate);
        progressAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The flag is cleared before notifyWaitOver, so that call shows the video
                // through onWaitOver.
                awaitingResult = false;
                notifyWaitOver();
            }
        });
        progressAnimator.start();
    }

    private void notifyWaitOver() {
        onWaitOver();
    }

    private void onProgressUpdate(ValueAnimator animation) {
        // For example, a fraction of 0.25 with a 200 MB total shows 50 MB.
        float fraction = ((Float) animation.getAnimatedValue()).floatValue();
        updateSizeText((long) (fraction * totalJunkSize));
    }

    @Override
    public void onDestroy() {
        // Removes the pending delayed onWaitOver so it cannot run after the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
        stopAnimations();
        super.onDestroy();
    }

    private void onVideoFinished(boolean result) {
        // An unfinished video yields 0, so showSuccess skips the award report.
        int rewardValue = result?rewardCoin:0;
        showSuccess(rewardValue);
    }

    private void reportAward() {
        QfqNetworkLoader networkLoader = EventReporter.getInstance().getNetworkLoader();
        if (networkLoader != null) {
            JSONObject jsonObject = new JSONObject();
            try {
                // If put throws, the trace is printed and the request is still posted with an
                // empty object.
                jsonObject.put("type", 4);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            networkLoader.postQfqDataWithPath("http://app-server.example/", "api/power-saving/award", jsonObject, null);
        }
    }

    @Override
    public void onComplete() {
        // The flag is set back to true and the full size is shown again. A progress update that
        // arrives later overwrites this text.
        awaitingResult = true;
        updateSizeText(totalJunkSize);
    }
}
