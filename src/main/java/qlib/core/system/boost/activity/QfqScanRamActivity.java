/*
 * Drives the scanning screen that leads to QfqBoostActivity. init starts a BoostManager run on the
 * shared executor, stores its estimated freed amount, and counts the shown size up to it over 5000
 * to 6999 ms. When the count ends, the scan view starts and reports statuses to onScanStatus:
 * first finish text, then an accelerate phase that counts the size back to zero with smoke and a
 * rocket, then exit animations. The end of the rocket's exit animation, received through this
 * class's AnimationListener, leads to a reward video. The video's result then opens the result
 * screen with the amount and any earned coins.
 */
package qlib.core.system.boost.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

import qlib.core.system.R;
import qlib.core.system.views.ScanView;

import qfq.system.EventReporter;

import storage.FileUtils2;

import app.boost.BoostManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.loader.QfqNetworkLoader;

/**
 * Implements Animation.AnimationListener so the rocket's translate-out can report its end;
 * scaleOutAnimation registers no listener.
 */
public class QfqScanRamActivity extends AppCompatActivity
        implements Animation.AnimationListener {

    /**
     * Used once, to randomise the count-up duration.
     */
    private final Random random;
    private BoostManager ramScanner;
    private String feedCode;
    private String videoCode;
    /**
     * Ad video type from VIDEO_TYPE, 4 when the extra is absent; passed unchanged to the ad
     * loader.
     */
    private int videoType;
    /**
     * Coins offered for watching the video; a value above 0 selects the dialog-style video and
     * allows the award post.
     */
    private int rewardCoin;

    private ScanView scanView;
    private ImageView smogView;
    private ImageView rocketView;

    private TextView statusView;
    private TextView valueView;
    private TextView valueUnitView;
    /**
     * Largest value shown during the count-up, so the labels only ever move upward.
     */
    private long shownMemory;
    private View scanContent;
    /**
     * Estimated freed bytes, read once in init; both counters scale their fraction by it, and it
     * is passed on as FAKE_MEMORY.
     */
    private long totalMemory;
    private AnimationDrawable smogAnimation;
    /**
     * Loaded lazily on the first exit and reused on any later call.
     */
    private Animation translateOutAnimation;
    private Animation scaleOutAnimation;
    private ValueAnimator countUpAnimator;
    private ValueAnimator countDownAnimator;

    public QfqScanRamActivity() {
        this.random = new Random();
        this.shownMemory = 0;
        this.totalMemory = 0;
    }

    /**
     * Must run after setContentView, since it looks up views; the smog view's drawable must be an
     * AnimationDrawable or the cast throws.
     */
    private void init() {
        this.ramScanner = new BoostManager();
        scanView = findViewById(R.id.scan_view);
        smogView = findViewById(R.id.anim_smog);
        rocketView = findViewById(R.id.iv_rocket);
        scanContent = findViewById(R.id.scan_content);
        statusView = findViewById(R.id.tv_status);
        valueView = findViewById(R.id.tv_value);
        valueUnitView = findViewById(R.id.tv_value_unit);

        smogAnimation = (AnimationDrawable) smogView.getDrawable();
        statusView.setText("正在扫描");
        // ScanView reports its progress as integer statuses, which onScanStatus handles.
        scanView.setOnScanCallback(status -> onScanStatus(status));

        Intent intent = getIntent();
        if (intent != null) {
            this.feedCode = intent.getStringExtra("FEED_CODE");
            this.videoCode = intent.getStringExtra("VIDEO_CODE");
            this.videoType = intent.getIntExtra("VIDEO_TYPE", 4);
            this.rewardCoin = intent.getIntExtra("REWARD_COIN", 0);
        }

        // Starts the boost work on EventReporter's executor, then reads the estimate once; it is
        // not refreshed afterwards.
        this.ramScanner.startBoost(this, EventReporter.getInstance().getExecutorService(), null);
        this.totalMemory = ramScanner.getEstimatedFreed();

        countUpAnimator = ValueAnimator.ofFloat(0, 1f);
        // Duration is 5000 ms plus 0 to 1999 ms, so it falls between 5000 and 6999 ms.
        countUpAnimator.setDuration(5000 + random.nextInt(2000));
        countUpAnimator.setInterpolator(new DecelerateInterpolator(1.5f));
        countUpAnimator.addUpdateListener(animator -> updateCountUp(animator));
        // The scan starts only after the count-up ends. onDestroy removes this listener before
        // cancelling, so a cancel does not start a scan on a closing screen.
        countUpAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                super.onAnimationEnd(animator);
                scanView.startScan();
            }
        });
        countUpAnimator.start();
    }

    /**
     * Maps the animated fraction onto totalMemory; for example, 0.25 of 8,000,000 gives 2,000,000.
     * The labels are rewritten only when the value passes shownMemory, so with totalMemory 0 they
     * never change.
     */
    private void updateCountUp(ValueAnimator animator) {
        long tempValue = (long) ((float) animator.getAnimatedValue() * totalMemory);
        if (tempValue > shownMemory) {
            shownMemory = tempValue;
            String sizeDisplay = FileUtils2.formatSize(tempValue);
            String[] array = sizeDisplay.split(" ");
            if (array.length == 2) {
                valueView.setText(array[0]);
                valueUnitView.setText(array[1]);
            }
        }
    }

    /**
     * Hides the smoke, then flies the rocket out while shrinking the scan content; only the end of
     * the rocket animation continues the flow into showRewardVideo.
     */
    private void playExitAnimation() {
        smogView.setVisibility(View.GONE);
        if (translateOutAnimation == null) {
            translateOutAnimation = AnimationUtils.loadAnimation(this, R.anim.translate_out);
            translateOutAnimation.setAnimationListener(this);
        }
        rocketView.startAnimation(translateOutAnimation);

        if (scaleOutAnimation == null) {
            scaleOutAnimation = AnimationUtils.loadAnimation(this, R.anim.scale_zoom_out);
        }
        scanContent.startAnimation(scaleOutAnimation);
    }

    /**
     * Posts the award only for a positive coin count. It then opens the result screen with the
     * amount, codes and coins, and finishes this screen so it is not returned to.
     */
    private void launchBoostActivity(int rewardCoin) {
        if (rewardCoin > 0) {
            postPowerSavingAward();
        }
        Intent boostIntent = new Intent(this, QfqBoostActivity.class);
        boostIntent.putExtra("FAKE_MEMORY", totalMemory);
        boostIntent.putExtra("FEED_CODE", feedCode);
        boostIntent.putExtra("VIDEO_CODE", videoCode);
        boostIntent.putExtra("REWARD_COIN", rewardCoin);
        startActivity(boostIntent);
        finish();
    }

    /**
     * With an ad loader, it shows a toast and loads a video whose reward flag decides the coins;
     * without one, the result screen opens at once with no coins.
     */
    private void showRewardVideo() {
        QfqAdLoader adLoader = EventReporter.getInstance().getAdLoader();
        if (adLoader != null) {
            QfqAdLoader.QfqVideoCallback callback = hasReward -> onVideoResult(hasReward);
            Toast.makeText(this, "正在瘦身中...\n"+"先看段有趣视频吧", Toast.LENGTH_LONG).show();
            // A positive reward uses the dialog variant, which shows the amount with a plus sign
            // and a coin label; otherwise the plain video loads. Each path logs a different
            // statistics event.
            if (rewardCoin > 0) {
                QfqStatistics.create("phoneaccelerate")
                        .params("accelerate_event", "视频播放蒙板展示")
                        .send();
                adLoader.loadVideoWithDialog(this, videoType, videoCode, "+", rewardCoin,
                        "金币", callback);
            } else {
                QfqStatistics.create("phoneaccelerate")
                        .params("accelerate_event", "视频播放没有蒙版展示")
                        .send();
                adLoader.loadVideo(this, videoType, videoCode, callback);
            }
        } else {
            launchBoostActivity(0);
        }
    }

    /**
     * Coins are granted only when the video reports a reward; for example, a rewardCoin of 50
     * gives 50 on reward and 0 otherwise.
     */
    private void onVideoResult(boolean hasReward) {
        launchBoostActivity(hasReward ? rewardCoin : 0);
    }

    /**
     * Any status other than 3, 4 or 5 is ignored.
     */
    private void onScanStatus(int status) {
        // 3: scan finished, 4: start accelerating, 5: play exit animation
        if (status == 3) {
            statusView.setText("扫描完毕");
        }

        if (status == 4) {
            startAccelerating();
        }

        if (status == 5) {
            playExitAnimation();
        }
    }

    /**
     * Builds a body with type 3 and posts it to the award path with no callback; nothing is sent
     * when no network loader is set.
     */
    private void postPowerSavingAward() {
        QfqNetworkLoader networkLoader = EventReporter.getInstance().getNetworkLoader();
        if (networkLoader != null) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("type", 3);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            networkLoader.postQfqDataWithPath("http://webapp.beta.example/",
                    "api/power-saving/award", jsonObject, null);
        }
    }

    /**
     * Shows the smoke and the rocket, then counts the displayed size from totalMemory down to 0
     * over 3000 ms.
     */
    private void startAccelerating() {
        statusView.setText("正在加速");
        smogView.setVisibility(View.VISIBLE);
        rocketView.setVisibility(View.VISIBLE);
        if (smogAnimation != null) {
            smogAnimation.start();
        }

        // An earlier count-down is cancelled and stripped of its update listeners, so a repeated
        // status 4 never leaves two animators writing the labels.
        if (countDownAnimator != null) {
            countDownAnimator.cancel();
            countDownAnimator.removeAllUpdateListeners();
        }

        countDownAnimator = ValueAnimator.ofFloat(1, 0f);
        countDownAnimator.setDuration(3000);
        countDownAnimator.setInterpolator(new DecelerateInterpolator(1.5f));
        countDownAnimator.addUpdateListener(animator -> updateCountDown(animator));
        countDownAnimator.start();
    }

    /**
     * Static accessor to the scan view.
     */
    public static ScanView getScanView(QfqScanRamActivity activity) {
        return activity.scanView;
    }

    /**
     * Unlike the count-up, this has no monotonic check, so every frame rewrites the labels; for
     * example, a ratio of 0.5 with 8,000,000 shows 4,000,000 formatted.
     */
    private void updateCountDown(ValueAnimator animator) {
        float ratio = (float) animator.getAnimatedValue();
        long tempValue = (long) (ratio * totalMemory);
        String sizeDisplay = FileUtils2.formatSize(tempValue);
        String[] array = sizeDisplay.split(" ");
        if (array.length == 2) {
            valueView.setText(array[0]);
            valueUnitView.setText(array[1]);
        }
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    /**
     * Only translateOutAnimation registers this listener, so the end of the rocket's exit is what
     * starts the video step.
     */
    @Override
    public void onAnimationEnd(Animation animation) {
        showRewardVideo();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        Window window = getWindow();
        if (window != null) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(Color.parseColor("#02BEFF"));
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qfq_scan_ram);
        init();

        QfqStatistics.create("phoneaccelerate")
                .params("accelerate_event", "手机加速页面展示")
                .send();
    }

    @Override
    public void onBackPressed() {
        // ignore
    }

    @Override
    public void onDestroy() {
        // Listeners are removed before cancel, because cancelling a ValueAnimator calls
        // onAnimationEnd, which would otherwise start the scan during destruction.
        if (countUpAnimator != null && countUpAnimator.isRunning()) {
            countUpAnimator.removeAllListeners();
            countUpAnimator.cancel();
        }

        if (countDownAnimator != null && countDownAnimator.isRunning()) {
            countDownAnimator.cancel();
        }

        // Stops the smoke frame animation if it is still running.
        if (smogAnimation != null && smogAnimation.isRunning()) {
            smogAnimation.stop();
        }

        if (translateOutAnimation != null) {
            translateOutAnimation.cancel();
        }

        if (scaleOutAnimation != null) {
            scaleOutAnimation.cancel();
        }
        super.onDestroy();
    }
}
