/*
 * Shows a box dialog that the back key cannot close, with a text button that spins repeatedly and
 * shows a seconds countdown; the box opens automatically when the countdown ends. The countdown
 * runs only while the fragment is resumed: onResume starts it from the remaining time, onPause
 * cancels it, and onDestroy restores three seconds and stops the animation. A click on the text
 * and the end of the countdown both go through closeAndDismiss, which tells the close listener.
 * The close button only sends its event, stops the countdown and dismisses, without notifying the
 * listener.
 */
package app.identify.result;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.core.identify.R;
import app.base.BaseDialogFragment;
import listener.CloseListener;
import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class RareBoxDialog extends BaseDialogFragment {

	private static final String TAG = RareBoxDialog.class.getSimpleName();

	private TextView timeText;
	private ImageView closeButton;
	private CloseListener callback;
	private CountDownTimer countDownTimer;
	private Handler handler;

	// 延迟时长，单位ms
	private long delayMillis = 3 * 1000;

	@Override
	public int getLayoutId() {
		return R.layout.pub_identify_4_dialog_fragment_rare_box;
	}

	@Override
	public boolean isBackPressEnabled() {
		return false;
	}

	@Override
	public void onViewCreated(@NonNull View contentView, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(contentView, savedInstanceState);

		findViews();

		setupClickListeners();

		initRotation();
	}

	private void findViews() {
		closeButton = contentView.findViewById(R.id.iv_close);
		timeText = contentView.findViewById(R.id.tv_time);
	}

	private void setupClickListeners() {
		QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClicked);
		QfqFunctionUtil.setClickEvent(timeText, this::onOpenClicked);
	}

	/**
	 * 叉，关闭
	 */
	private void onCloseClicked() {
		QfqStatistics.create("scanGetredpaper_function")
				.params("chestPopup_function_desc", "chestPopup_closeBtn")
				.send();
		// Cancelled before dismissing so the timer cannot later reach onFinish and report an
		// automatic open.
		cancelCountdown();
		dismiss();
	}

	private void onOpenClicked() {
		QfqStatistics.create("scanGetredpaper_function")
				.params("chestPopup_function_desc", "openBtn")
				.send();
		closeAndDismiss();
	}

	/**
	 * 初始化旋转动画
	 */
	private void initRotation() {
		startRotateAnimation();
	}

	/**
	 * 播放旋转动画，每次结束后延迟1秒重新播放
	 */
	private void startRotateAnimation() {
		Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.pub_identify_4_rotate);
		// 设置无限循环显示旋转动画
		animation.setRepeatCount(Animation.INFINITE);
		timeText.startAnimation(animation);
		// The listener goes on the animation the view now holds; when that animation ends, the
		// same animation is restarted one second later through a handler that is created on first
		// use.
		timeText.getAnimation().setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) { }

			@Override
			public void onAnimationEnd(Animation animation) {
				if (handler == null)
					handler = new Handler();

				handler.postDelayed(new Runnable() {
					@Override
					public void run() {
						timeText.startAnimation(animation);
					}
				}, 1000);
			}

			@Override
			public void onAnimationRepeat(Animation animation) { }
		});
	}

	/**
	 * 延迟几秒后，自动关闭
	 */
	private void startCountdown() {
		if (countDownTimer != null)
			cancelCountdown();

		countDownTimer = new CountDownTimer(delayMillis, 1000) {

			@Override
			public void onFinish() {
				QfqStatistics.create("scanGetredpaper_function")
						.params("chestPopup_function_desc", "Severalseconds_openBtn")
						.send();

				closeAndDismiss();
			}

			@Override
			public void onTick(long millisUntilFinished) {
				delayMillis = millisUntilFinished;

				// Adding one rounds the label up to whole seconds, e.g. 2400 ms shows 3 and 400 ms
				// shows 1, so it never shows 0 while ticking.
				long time = (delayMillis / 1000) + 1;

				timeText.setText(String.format(getResources().getString(R.string.pub_identify_open_it_and_see), time));
			}
		};
		countDownTimer.start();
	}

	/**
	 * 点击打开和倒计时结束自动关闭都走这个方法
	 */
	private synchronized void closeAndDismiss() {
		if (callback != null) callback.close();
		// Stopping the timer here keeps a click during the countdown from being followed by a
		// second close through onFinish.
		cancelCountdown();
		dismiss();
	}

	/**
	 * 监听关闭
	 */
	public void setCallback(CloseListener callback) {
		this.callback = callback;
	}

	/**
	 * 关闭计时器
	 */
	private void cancelCountdown() {
		if (countDownTimer != null) {
			countDownTimer.cancel();
			countDownTimer = null;
		}
	}

	@Override
	public void onStart() {
		super.onStart();
		if (dialog != null) {
			Window window = dialog.getWindow();
			if (window != null) {

				WindowManager.LayoutParams layoutParams = window.getAttributes();

				// Stretches the dialog window to its parent's width; the height keeps its existing
				// value.
				layoutParams.width = -1;//ViewGroup.LayoutParams.MATCH_PARENT
				window.setAttributes(layoutParams);
			}
		}
	}

	@Override
	public void onPause() {
		cancelCountdown();
		super.onPause();
	}

	@Override
	public void onResume() {
		startCountdown();
		super.onResume();
	}

	@Override
	public void onDestroy() {
		reset();
		if (timeText != null && timeText.getAnimation() != null) {
			timeText.getAnimation().cancel();
		}
		super.onDestroy();
	}

	@Override
	public void onDismiss(@NonNull DialogInterface dialog) {
		super.onDismiss(dialog);
	}

	private void reset() {
		delayMillis = 3 * 1000;
		cancelCountdown();
	}
}
