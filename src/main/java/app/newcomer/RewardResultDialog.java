/*
 * Shows the amount and unit handed over by start, plus the user's current coin and cash balance,
 * then runs a short countdown before the action button and close icon become usable. Both buttons
 * lead to onCloseAction, which either finishes at once or, when the check-in settings ask for it,
 * first shows a banner ad and finishes on its response. Every finish schedules the check-in alarm
 * through NewcomerManager, and the back key is consumed, so the buttons are the only way out.
 */
package app.newcomer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.client.main.ui.base.BaseActivity;
import app.sdk.newcomer.R;
import app.main.task.manager.NewcomerManager;
import renbezo.core.widget.feed.RoundedFeedAdView;

import app.sdk.ServiceLocator;

import app.feed.UserViewModel;

import ad.bridge.AdCallbacks;
import ad.bridge.AdLoader;

import app.dialog.DialogConfig;

import vch.qqf.common.utils.QfqFunctionUtil;

public class RewardResultDialog extends BaseActivity {

	public static void start(Activity activity, String money, String unit) {
		activity.startActivity(new Intent(activity, RewardResultDialog.class)
				.putExtra("rewardCount", money)
				.putExtra("rewardUnit", unit));
	}

	/**
	 * Fixes the unit to 金币, for callers whose amount is a plain coin count.
	 */
	public static void startWithDefaultUnit(Activity activity, String money) {
		RewardResultDialog.start(activity, money, "金币");
	}

	@Override
	public int getLayoutId() {
		return R.layout.pub_newcomer_4_dialog_checkin_result;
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
	public void onBackPressed() {
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Seconds left before the close actions appear; it is read and decremented only through the
	 * static helpers at the end of the class.
	 */
	private int countdownSeconds;

	@Override
	public void initAfterCreate(@Nullable Bundle savedInstanceState) {
		String money = getIntent().getStringExtra("rewardCount");
		String unit = getIntent().getStringExtra("rewardUnit");
		// fullscreenClose decides both whether a video is paused when the dialog opens and whether
		// closing goes through a banner ad.
		boolean isFullscreenMode = NewcomerManager.getInstance().getCheckInSetting().fullscreenClose;
		// start never puts a countdown extra, so the default of 1 applies: the label shows "(1s)"
		// once, and the buttons switch one second later.
		countdownSeconds = getIntent().getIntExtra("countdown", 1);
		// 标题
		setTextViewText(R.id.tv_title, "获得奖励");
		// 金额
		setTextViewText(R.id.tv_money, money);
		// 单位
		setTextViewText(R.id.tv_unit, unit);
		// 描述
		setTextViewText(R.id.tv_desc, String.format("%d≈%.2f元", UserViewModel.getInstance().getCoin(), UserViewModel.getInstance().getCashBalance()));
		// 动作按钮
		final ImageView btnAction = findViewById(R.id.btn_action);
		// With a countdown of 0 or less the runnable is never posted, so the action button gets no
		// click handler and the close icon keeps its layout visibility.
		if (countdownSeconds > 0) {
			TextView tvCountdown = findViewById(R.id.tv_countdown);
			tvCountdown.setVisibility(View.VISIBLE);
			// Each run shows the remaining seconds, decrements the count and reposts itself after
			// 1000 ms until the count reaches 0; only then is the close action attached to the
			// button.
			tvCountdown.post(new Runnable() {
				@Override
				public void run() {
					if (getCountdown(RewardResultDialog.this) > 0) {
						tvCountdown.setText(String.format("红包到账中(%ds)", getCountdown(RewardResultDialog.this)));
						decrementCountdown(RewardResultDialog.this);
						handler.postDelayed(this, 1000);
					} else {
						btnAction.setImageResource(R.mipmap.pub_newcomer_4_btn_shou_xia_hong_bao);
						QfqFunctionUtil.setClickEvent(btnAction, () -> onCloseAction(isFullscreenMode));
						tvCountdown.setVisibility(View.GONE);
						findViewById(R.id.iv_close).setVisibility(View.VISIBLE);
					}
				}

				/**
				 * 关闭动作
				 */
				private void onCloseAction(boolean isFullscreenMode) {
					// In fullscreen mode the banner is not auto-dismissed, and the dialog finishes
					// when the ad's onResponse arrives, whatever the result.
					if (isFullscreenMode) {
						DialogConfig dialogConfig = new DialogConfig(RewardResultDialog.this.weakSelf.get())
								.setMessage("checkin_close_fullscreen")
								.setAutoDismiss(false);
						ServiceLocator.getAdService().showBannerAd(dialogConfig, new AdCallbacks.VideoCallback() {
							@Override
							public void onVideoShow(String adSource) {
								AdLoader.attach(this, adSource);
							}

							@Override
							public void onResponse(boolean isSuccess, String msg) {
								RewardResultDialog.this.finish();
							}

							@Override
							public void onAdVideoBarClick() {
								AdLoader.stop(this);
							}

							@Override
							public void onVideoSkip() {
								AdLoader.start(this);
							}
						});
					} else {
						RewardResultDialog.this.finish();
					}
				}
			});
		}
		// The close icon replays the action button's click, so both share whatever handler the
		// countdown installed.
		QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), () -> btnAction.performClick());

		if (!NewcomerManager.getInstance().getAdRule().ignoreCheckinResultFeed) {
			// 信息流广告
			RoundedFeedAdView feedAdView = findViewById(R.id.qfq_feed);
			feedAdView.setAdCode("checkin_result_feed");
		}

		if (isFullscreenMode) {
			ServiceLocator.getVideoService().pauseVideo(weakSelf.get(), "checkin_close_fullscreen");
		}
	}

	@Override
	public void finish() {
		// Scheduling the alarm here covers every exit, including the one after the banner ad
		// response.
		super.finish();
		NewcomerManager.getInstance().scheduleCheckInAlarm();
	}

	public static boolean shouldSkipLog(long id, boolean flag, long time, float weight) {
		return false;
	}

	public static String getEventTag() {
		return "cbiwwajai";
	}

	public static boolean isEnabled(float weight) {
		return true;
	}

	public static boolean checkVisible(double time, float weight) {
		return true;
	}

	public static long getRequestId() {
		return 656318556490277962L;
	}

	public static int getCountdown(RewardResultDialog dialog) {
		return dialog.countdownSeconds;
	}

	public static int decrementCountdown(RewardResultDialog dialog) {
		return dialog.countdownSeconds--;
	}
}
