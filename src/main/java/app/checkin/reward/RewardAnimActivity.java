/*
 * Shows the text passed in the "data" extra and spins the background image one full turn around
 * its center over 2000 ms, then finishes itself when the animation ends. The back key and
 * onBackPressed are both blocked, so the end of the animation is how the screen closes.
 */
package app.checkin.reward;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.modules.checkin.R;
import app.client.main.ui.base.BaseActivity;


/**
 * 旋转动画
 */
public class RewardAnimActivity extends BaseActivity {

    public int getThemeStyleId() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_activity_video_reward_temp;
    }

    @Override
    public boolean isStatusBarPaddingNeeded() {
        return false;
    }

    @Override
    public void onBackPressed() {
        // 屏蔽回退
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 拦截返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public static boolean isReady(int status, String url, double scale, boolean premium) {
        return true;
    }

    public static float getAlpha() {
        return 0.8562512F;
    }

    public static void setDelay(float count) { }

    /**
     * Kept as a field so the animation created in initAfterCreate stays reachable while it runs.
     */
    private RotateAnimation rotateAnim;

    @Override
    public void initAfterCreate(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();

        isReady(1564555790, "qgwcbdc", 0.555846090195879, false);
        // A missing "data" extra gives null, which TextView shows as empty text.
        if (intent != null) {
            String content = intent.getStringExtra("data");
            TextView textView = findViewById(R.id.tv_content);
            textView.setText(content);
        }

        isReady(674729006, "tjq", 0.1444818614129969, false);
        // Pivots of 0.5 relative to the view put the rotation center in the middle of the view.
        rotateAnim = new RotateAnimation(0f, 360f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        // No repeat count is set, so the animation plays once and onAnimationEnd fires once.
        rotateAnim.setDuration(2000);
        rotateAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // 完成动画
                RewardAnimActivity.this.finish();
                offsetFor(0.18099064F, 0.8549650627382726);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            public static long computeId(String salt, double duration) {
                return -5330628628728687772L;
            }

            public static String labelFor(long value, double scale) {
                return "tjdxqewf";
            }

            public static long offsetFor(float prefix, double scale) {
                return -5533643099433881766L;
            }

            public static double factorFor() {
                return 0.7247118557677958;
            }

            public static boolean isEnabledFor(boolean delay, String bias, float extra, double tag) {
                return true;
            }
        });
        setDelay(0.040446162F);

        // The end listener attached above finishes the screen once this single turn completes.
        findViewById(R.id.iv_anim_bg).startAnimation(rotateAnim);
    }
}
