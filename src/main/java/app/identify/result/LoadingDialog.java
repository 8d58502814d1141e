/*
 * Shows a loading dialog that the back key cannot close and that dismisses itself after about two
 * seconds, counting down only while the fragment is resumed. onResume starts a timer from the
 * remaining time and onPause cancels it, so time in the background is not counted; onDestroy
 * restores the full two seconds. Any dismissal, by the timer or otherwise, reports to the optional
 * close listener.
 */
package app.identify.result;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.core.identify.R;
import app.base.BaseDialogFragment;
import listener.CloseListener;

public class LoadingDialog extends BaseDialogFragment {

	private static final String TAG = LoadingDialog.class.getSimpleName();

	private CloseListener callback;
	private CountDownTimer countDownTimer;
	/**
	 * Remaining countdown in milliseconds; each tick overwrites it so a resumed timer continues
	 * from the last tick, e.g. if paused after the tick at 1000 it restarts with 1000, which can
	 * be up to a second more than actually remained.
	 */
	private long delayMillis = 2000;

	@Override
	public boolean isBackPressEnabled() {
		return false;
	}

	private void cancelTimer() {
		if (countDownTimer != null) {
			countDownTimer.cancel();
			countDownTimer = null;
		}
	}

	@Override
	public void onDestroy() {
		reset();
		super.onDestroy();
	}

	@Override
	public void onDismiss(@NonNull DialogInterface dialog) {
		// The listener is told before the superclass handles the dismissal, whatever caused it.
		if (callback != null)
			callback.close();

		super.onDismiss(dialog);
	}

	@Override
	public void onPause() {
		cancelTimer();
		super.onPause();
	}

	@Override
	public void onResume() {
		startTimer();
		super.onResume();
	}

	@Override
	public void onViewCreated(@NonNull View contentView, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(contentView, savedInstanceState);

		initListeners();

		initState();
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setStyle(STYLE_NO_TITLE, R.style.pub_identify_transparent_style);
	}

	private void initListeners() {
	}

	private void initState() {
	}

	@Override
	public int getLayoutId() {
		return R.layout.pub_identify_4_dialog_fragment_search_loading;
	}

	// 监听关闭
	public void setCallback(CloseListener callback) {
		this.callback = callback;
	}

	/**
	 * 开启倒计时
	 */
	private void startTimer() {
		if (countDownTimer != null)
			cancelTimer();

		countDownTimer = new CountDownTimer(delayMillis, 1000) {

			@Override
			public void onFinish() {
				dismiss();
			}

			@Override
			public void onTick(long millisUntilFinished) {
				delayMillis = millisUntilFinished;
			}
		};
		countDownTimer.start();
	}

	private void reset() {
		delayMillis = 2 * 1000;
		cancelTimer();
	}
}
