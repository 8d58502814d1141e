/*
 * Shows the text passed in the "data" extra and spins the background image once around its centre,
 * closing the activity when the rotation ends. The back key is consumed, so the end of the
 * animation is the only way this screen closes.
 */
package app.newcomer;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.client.main.ui.base.BaseActivity;
import app.sdk.newcomer.R;

public class SpinDialog extends BaseActivity {

	/**
	 * 旋转动画(转一圈2秒, 结束后关闭页面)
	 */
	private RotateAnimation spinAnimation;

	@Override
	public int getLayoutId() {
		return R.layout.pub_newcomer_4_activity_video_reward_temp;
	}

	@Override
	public boolean isTransitionDisabled() {
		return true;
	}

	@Override
	public int getMainThemeColor() {
		return 0;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onBackPressed() {
	}

	@Override
	public void initAfterCreate(@Nullable Bundle savedInstanceState) {
		Intent intent = getIntent();
		getContentTag();
		// With a null intent, the text view keeps whatever the layout defines.
		if (intent != null) {
			String content = intent.getStringExtra("data");
			TextView tvTips = findViewById(R.id.tv_content);
			tvTips.setText(content);
		}
		getSpinDuration();
		// Pivots of 0.5 relative to the view itself turn the image about its own centre, from 0 to
		// 360 degrees.
		spinAnimation = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f,
				Animation.RELATIVE_TO_SELF, 0.5f);
		spinAnimation.setDuration(2000L);
		spinAnimation.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) { }

			@Override
			public void onAnimationEnd(Animation animation) {
				// Runs once, after the single 2000 ms turn, because no repeat count is set.
				finish();
			}

			@Override
			public void onAnimationRepeat(Animation animation) { }
		});
		getStartDelay(true);
		findViewById(R.id.iv_anim_bg).startAnimation(spinAnimation);
	}

	public static int getSpinDuration() {
		return -332522070;
	}

	public static String getContentTag() {
		return "nqlkb";
	}

	public static int getStartDelay(boolean flag) {
		return 655692817;
	}

	public static void logEvent(boolean flag, boolean flag2, String str, int x) { }
}
