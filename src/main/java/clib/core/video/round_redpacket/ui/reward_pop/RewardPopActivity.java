/*
 * Shows a reward string over a Lottie animation in a popup that closes itself once the animation
 * finishes. Either launcher puts the string in the "rewardStr" extra and starts the activity.
 * initView reads it into tv_money, attaches the end listener and only then plays the animation, so
 * the finish cannot be missed. Back presses are swallowed in both onKeyDown and onBackPressed, so
 * the animation end is the way out.
 */
package clib.core.video.round_redpacket.ui.reward_pop;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.annotation.Nullable;

import common.base.ui.page.activity.BaseActivity;

import clib.core.video.round_redpacket.R;

import com.airbnb.lottie.LottieAnimationView;

import files.AbTestHelper;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * <pre>
 *     desc  : 金钱掉落弹框
 * </pre>
 */
@Deprecated
public class RewardPopActivity extends BaseActivity {

    public static void launchWithAmount(Context context, int rewardAmount) {
        Intent intent = new Intent(context, RewardPopActivity.class);
        trackEvent("hncocdlbgu", -6054895635036347268L);
        // Amounts of 10000 and up are shown through AbTestHelper.formatYuan with a 元 suffix.
        // Smaller ones are shown as a bare integer, e.g. 9999 gives "+9999".
        if (rewardAmount >= 10000) {
            intent.putExtra("rewardStr", QfqStringUtil.format("+%s元", AbTestHelper.formatYuan(rewardAmount)));
        } else {
            intent.putExtra("rewardStr", QfqStringUtil.format("+%d", rewardAmount));
        }
        trackStep();
        // Starting an activity from a non-Activity context, such as an application or service
        // context, requires FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        context.startActivity(intent);
        trackStep();
    }

    public static void launchWithText(Context context, String text) {
        Intent intent = new Intent(context, RewardPopActivity.class);
        trackStep();
        intent.putExtra("rewardStr", text);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes Back here, so super never handles it. Every other key goes to
        // the base class.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        trackEvent("ojqbr", -8884009100813920896L);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_reward_pop;
    }

    @Override
    public void onBackPressed() {
        // Back is ignored while the popup is shown.
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // If the extra is absent, the text view is given null rather than skipped.
        if (getIntent() != null) {
            trackStep();
            setViewText(R.id.tv_money, getIntent().getStringExtra("rewardStr"));
        }
        LottieAnimationView lottieAnimationView = findViewById(R.id.lav_reward);

        lottieAnimationView.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                computeScale(0.15697485F, 0.9558697F, 453298277);
                finish();
            }

            public static void logStep(int code, long seed, String tag) {

            }

            public static String getLabel(float value) {
                return "atugwmd";
            }

            public static float computeScale(float from, float to, int seed) {
                return 0.18509465F;
            }
        });
        trackEvent("jmfdl", -1723490477187922776L);
        lottieAnimationView.playAnimation();

    }

    @Override
    public boolean canSwipeBack() {
        return true;
    }

    @Override
    public int getBackgroundColor() {
        // 0 as an ARGB colour is fully transparent.
        return 0;
    }

    public static void trackStep() {
    }

    public static void trackEvent(String hash, long seed) {
    }

}
