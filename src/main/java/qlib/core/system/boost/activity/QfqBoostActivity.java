/*
 * Renders the result screen. onCreate styles the status bar and reads the feed code, memory amount
 * and coin reward from the launching intent into fields. init then loads a feed ad, shows the
 * formatted amount, starts two staggered, endlessly repeating ripples and, for a positive reward,
 * reveals the coin text and finish button. The ripple animations are kept in fields so that
 * onDestroy can stop them through cancelAnimations. A statistics event is sent on each display of
 * the screen.
 */
package qlib.core.system.boost.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import qlib.core.system.R;

import qfq.system.EventReporter;

import storage.FileUtils2;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.loader.QfqAdLoader;

/**
 * Shows the boost result with ripple animations, the reward coins and a feed ad.
 */
public class QfqBoostActivity extends AppCompatActivity {
    /**
     * Placement code for the feed ad; a null or empty value hides the ad container instead of
     * loading an ad.
     */
    private String feedCode;
    /**
     * Byte count shown on screen, read from FAKE_MEMORY; it stays 0 when the extra is absent.
     */
    private long fakeMemory;
    /**
     * Coin amount from REWARD_COIN; only a value above 0 reveals the coin views and the finish
     * button.
     */
    private int rewardCoin;
    private View ripple1;
    private View ripple2;
    /**
     * Kept so cancelAnimations can stop both ripples; each stays null until its ripple starts.
     */
    private AnimationSet ripple1Animation;
    private AnimationSet ripple2Animation;

    /**
     * The back text and the finish button both simply close this screen.
     */
    private void onBackClick(View v) {
        finish();
    }

    private void onFinishClick(View v) {
        finish();
    }

    private void startSecondRipple() {
        // Built fresh, so the second ripple runs on its own cycle, offset from the first by the
        // 800 ms delay set in startRipples.
        ripple2Animation = createRippleAnimation();
        ripple2Animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // Visibility is switched on only when the animation starts, after the 800 ms
                // delay.
                getRipple2(QfqBoostActivity.this).setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        ripple2.startAnimation(ripple2Animation);
    }

    @Override
    public void onDestroy() {
        // Stops the endlessly repeating ripples before the activity is torn down.
        cancelAnimations();
        super.onDestroy();
    }

    /**
     * Builds one ripple cycle: every 3000 ms the view grows from zero to three times its size
     * around its centre while fading, then restarts without end.
     */
    private AnimationSet createRippleAnimation() {
        Animation scaleAnimation = new ScaleAnimation(0, 3, 0, 3, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(3000);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setRepeatMode(Animation.RESTART);
        scaleAnimation.setInterpolator(new LinearInterpolator());
        scaleAnimation.setRepeatCount(Animation.INFINITE);

        // Alpha runs linearly from 1.5 down to 0, so it only drops below 1.0 after 1000 ms of each
        // 3000 ms cycle; at 1500 ms, for example, it is 0.75.
        Animation animationAlpha = new AlphaAnimation(1.5F, 0);
        animationAlpha.setDuration(3000);
        animationAlpha.setFillAfter(true);
        animationAlpha.setRepeatMode(Animation.RESTART);
        animationAlpha.setInterpolator(new LinearInterpolator());
        animationAlpha.setRepeatCount(Animation.INFINITE);

        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(animationAlpha);

        return animationSet;
    }

    /**
     * With no shared ad loader or no feed code, the container is set INVISIBLE, which keeps its
     * space in the layout; otherwise the feed ad is loaded into it.
     */
    private void loadFeedAd() {
        QfqAdLoader adLoader = EventReporter.getInstance().getAdLoader();
        final ViewGroup adContainer = findViewById(R.id.ad_container);
        if (adLoader == null || TextUtils.isEmpty(feedCode)) {
            adContainer.setVisibility(View.INVISIBLE);
        } else {
            adLoader.loadFeed(this, adContainer, feedCode, new QfqAdLoader.QfqFeedCallback() {
                @Override
                public void onAdError(int code, String message) {
                    // A failed load collapses the container with GONE, so it takes no space.
                    adContainer.setVisibility(View.GONE);
                }

                @Override
                public void onAdShow() {
                    // The rounded white background is applied only once an ad is actually shown.
                    adContainer.setBackgroundResource(R.drawable.shape_round_rectangle_white);
                }
            });
        }
    }

    /**
     * Static accessor used by the first ripple's listener to reach its view.
     */
    public static View getRipple1(QfqBoostActivity activity) {
        return activity.ripple1;
    }

    /**
     * Each animation and view is null-checked, because this can run before startRipples or the
     * delayed second ripple has set them, for example on an early destroy.
     */
    public void cancelAnimations() {
        if (ripple1Animation != null) {
            ripple1Animation.cancel();
        }
        if (ripple2Animation != null) {
            ripple2Animation.cancel();
        }

        if (ripple1 != null) {
            ripple1.clearAnimation();
        }
        if (ripple2 != null) {
            ripple2.clearAnimation();
        }
    }

    public static View getRipple2(QfqBoostActivity activity) {
        return activity.ripple2;
    }

    /**
     * Needs ripple1 and ripple2 to be found first, as init does. It starts the first ripple at
     * once and posts the second 800 ms later on ripple2's queue, so the two rings pulse out of
     * phase.
     */
    public void startRipples() {
        ripple1Animation = createRippleAnimation();

        ripple1Animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                getRipple1(QfqBoostActivity.this).setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        ripple1.startAnimation(ripple1Animation);
        ripple2.postDelayed(() -> QfqBoostActivity.this.startSecondRipple(), 800);
    }

    public void init() {
        loadFeedAd();
        ripple1 = findViewById(R.id.ripple1);
        ripple2 = findViewById(R.id.ripple2);

        // The formatted size is split on spaces. Only a result with exactly two parts, such as
        // "512 MB", fills the value and unit labels; any other result leaves the layout text in
        // place.
        String sizeDisplay = FileUtils2.formatSize(fakeMemory);
        String[] array = sizeDisplay.split(" ");
        if (array.length == 2) {
            ((TextView) findViewById(R.id.tv_value)).setText(array[0]);
            ((TextView) findViewById(R.id.tv_value_unit)).setText(array[1]);
        }
        startRipples();
        findViewById(R.id.tv_back).setOnClickListener(view -> onBackClick(view));
        // A zero or negative reward leaves the coin tip, the amount and the finish button in their
        // layout state.
        if (rewardCoin > 0) {
            findViewById(R.id.tv_coin_tips).setVisibility(View.VISIBLE);
            TextView textView = findViewById(R.id.tv_coin);
            textView.setText(String.valueOf(rewardCoin));
            textView.setVisibility(View.VISIBLE);
            Button button = findViewById(R.id.btn_finish);
            button.setVisibility(View.VISIBLE);
            button.setOnClickListener(view -> onFinishClick(view));
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The status bar colour is set before super.onCreate; drawing of system bar backgrounds
        // must be enabled and translucent status cleared for setStatusBarColor to take effect.
        Window window = getWindow();
        if (window != null) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(Color.parseColor("#02BEFF"));
        }

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qfq_boost);
        Intent intent = getIntent();
        // Without an intent the fields keep null and 0, so no ad loads and no reward is shown.
        if (intent != null) {
            this.feedCode = intent.getStringExtra("FEED_CODE");
            this.fakeMemory = intent.getLongExtra("FAKE_MEMORY", 0);
            this.rewardCoin = intent.getIntExtra("REWARD_COIN", 0);
        }
        init();

        QfqStatistics.create("phoneaccelerate")
                .params("accelerate_event", "加速成功页面展示")
                .send();
    }
}
