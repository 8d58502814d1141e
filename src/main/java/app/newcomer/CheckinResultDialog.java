/*
 * Shows the check-in reward dialog as a full activity. start packs the reward, multiplier and rule
 * code into the intent, and initAfterCreate reads them, along with the check-in settings from
 * NewcomerManager, to fill the shared result layout. When a multiplier is present, the action
 * button claims the doubled reward through requestMultiple, either at once or after a native ad
 * succeeds; a successful claim opens RewardResultDialog with the awarded amount. Without a
 * multiplier, and from the close icon, the dialog schedules the check-in alarm through
 * notifyClosed and finishes.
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

import java.util.Locale;

import org.json.JSONObject;

import files.RequestBuilder;
import files.ToastHelper;

import app.feed.UserViewModel;

import ad.bridge.AdCallbacks;
import ad.bridge.AdLoader;

import app.sdk.NetworkHelper;
import app.sdk.NetworkService;
import app.sdk.ServiceLocator;

import model.CheckInInfo;

import app.dialog.DialogConfig;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class CheckinResultDialog extends BaseActivity {

	/**
	 * multipleRuleCode is sent unchanged to the server by requestMultiple when the doubled reward
	 * is claimed; a multiple of 0 or less turns off the doubling path.
	 */
	public static void start(Activity activity, int money, int multiple, String multipleRuleCode) {
		activity.startActivity(new Intent(activity, CheckinResultDialog.class)
				.putExtra("rewardCount", money)
				.putExtra("multiple", multiple)
				.putExtra("multipleCode", multipleRuleCode));
	}

	/**
	 * Set once in initAfterCreate and read again by sendStatistics when a button is clicked.
	 */
	private CheckInInfo checkinInfo;

	@Override
	public int getLayoutId() {
		return R.layout.pub_newcomer_4_dialog_checkin_result;
	}

	@Override
	public int getMainThemeColor() {
		return 0;
	}

	@Override
	public boolean isTransitionDisabled() {
		return true;
	}

	/**
	 * Left empty, and together with onKeyDown consuming KEYCODE_BACK, this keeps the back key from
	 * dismissing the dialog; only the action and close buttons close it.
	 */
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

	@Override
	public void initAfterCreate(@Nullable Bundle savedInstanceState) {
		// Without settings there is nothing to show or report, so the activity closes before
		// touching any view.
		checkinInfo = NewcomerManager.getInstance().getCheckInSetting();
		if (checkinInfo == null) {
			finish();
			return;
		}
		boolean isVideoAward = checkinInfo.isVideoReward();
		boolean isFullscreen = checkinInfo.isFullscreen();
		// The same event code is used for the video pause or stop below and as the native ad
		// message, chosen by the fullscreen setting.
		String eventCode = isFullscreen ? "checkin_multiple_fullscreen" : "checkin_multiple_reward";

		// Missing extras default to 0, which shows a reward of 0 金币 and no multiplier.
		int money = getIntent().getIntExtra("rewardCount", 0);
		int multiple = getIntent().getIntExtra("multiple", 0);
		String multipleCode = getIntent().getStringExtra("multipleCode");
		// 标题
		setTextViewText(R.id.tv_title, "获得奖励");
		// 金额
		String moneyText, unit;
		// Amounts above 10000 are shown in 元 with one decimal: 25000 becomes "2.5" 元, while
		// exactly 10000 stays "10000" 金币.
		if (money > 10000) {
			moneyText = String.format(Locale.getDefault(), "%.1f", money / 10000.0f);
			unit = "元";
		} else {
			moneyText = String.format(Locale.getDefault(), "%d", money);
			unit = "金币";
		}
		setTextViewText(R.id.tv_money, moneyText);
		// 单位
		setTextViewText(R.id.tv_unit, unit);
		// 描述
		setTextViewText(R.id.tv_desc, String.format("%d≈%.2f元", UserViewModel.getInstance().getCoin(), UserViewModel.getInstance().getCashBalance()));
		// 有翻倍时显示倍数
		if (multiple > 0) {
			TextView tvMultiple =  findViewById(R.id.tv_multiple);
			// The label shows the total factor, one more than the extra: a multiple of 1 displays
			// "x2倍".
			tvMultiple.setText(String.format("x%d倍", multiple + 1));
			tvMultiple.setVisibility(View.VISIBLE);
			// When the reward is not video-based, the fullscreen setting picks pauseVideo or
			// stopVideo for the event code as soon as the dialog opens.
			if (!isVideoAward) {
				if (isFullscreen) {
					ServiceLocator.getVideoService().pauseVideo(weakSelf.get(), eventCode);
				} else {
					ServiceLocator.getVideoService().stopVideo(weakSelf.get(), eventCode);
				}
			}
		}

		// 动作按钮, 按照倍数来设置资源
		final ImageView btnAction =  findViewById(R.id.btn_action);
		btnAction.setImageResource(multiple > 0 ? R.mipmap.pub_newcomer_4_checkin_result_btn_jiang_li_fan_bei : R.mipmap.pub_newcomer_4_btn_shou_xia_hong_bao);
		QfqFunctionUtil.setClickEvent(btnAction, () -> {
			if (multiple > 0) {
				// 如果是视频广告, 在显示信息流
				if (isVideoAward) {
					// The video-reward path claims the doubled reward right away, without waiting
					// for any ad result.
					if (!NewcomerManager.getInstance().getAdRule().ignoreCheckinResultFeed) {
						ServiceLocator.getVideoService().resumeVideo(weakSelf.get(), "checkin_result_feed");
					}
					requestMultipleFor(this, multipleCode);
				} else {
					// Otherwise a native ad is shown first, and the doubling request goes out only
					// when its onResponse reports success; on failure the dialog stays open and
					// shows a toast.
					DialogConfig dialogConfig = new DialogConfig(weakSelf.get())
							.setHasBadge(isFullscreen)
							.setMessage(eventCode);
					ServiceLocator.getAdService().showNativeAd(dialogConfig, new AdCallbacks.VideoCallback() {
						@Override
						public void onAdVideoBarClick() {
							AdLoader.stop(this);
						}

						@Override
						public void onVideoSkip() {
							AdLoader.start(this);
						}

						@Override
						public void onVideoShow(String messageCode) {
							if (!NewcomerManager.getInstance().getAdRule().ignoreCheckinResultFeed) {
								ServiceLocator.getVideoService().resumeVideo(weakSelf.get(), "checkin_result_feed");
							}
						}

						@Override
						public void onResponse(boolean isSuccess, String msg) {
							if (isSuccess) {
								requestMultipleFor(CheckinResultDialog.this, multipleCode);
							} else {
								ToastHelper.showToast("无效视频, 请稍后再试");
							}
						}
					});
				}
				// Sent as soon as the click is handled, before any ad or network result, so it
				// counts clicks rather than completed doublings.
				sendStatistics(money, "普通签到-翻倍奖励点击");
			} else {
				sendStatistics(0, "普通签到-继续赚钱");
				// The alarm is scheduled explicitly here because this class has no finish override
				// that does it, unlike RewardResultDialog.
				notifyClosedFor(CheckinResultDialog.this);
				finish();
			}
		});
		// The feed ad view gets its code only when the ad rule allows it; otherwise it is left
		// without one.
		if (!NewcomerManager.getInstance().getAdRule().ignoreCheckinMultipleFeed) {
			// 信息流广告
			RoundedFeedAdView feedAdView = findViewById(R.id.qfq_feed);
			feedAdView.setAdCode("checkin_multiple_feed");
		}

		final ImageView btnClose = findViewById(R.id.iv_close);
		QfqFunctionUtil.setClickEvent(btnClose, () -> {
			notifyClosedFor(CheckinResultDialog.this);
			finish();
		});
		// 关闭按钮1秒后显示
		handler.postDelayed(() -> btnClose.setVisibility(View.VISIBLE), 1000);
	}

	/**
	 * A zero reward leaves out the coin count, and an empty type name leaves out the event name;
	 * the check-in and account fields are always sent.
	 */
	private void sendStatistics(int reward, String typeName) {
		QfqStatistics statistics = QfqStatistics.create("checkinWindows")
				.params("checkin_times", checkinInfo.checkInTimes)
				.params("continuous_checkin_days", checkinInfo.continuousDays)
				.params("account_coins", UserViewModel.getInstance().getCoin())
				.params("windows_type", checkinInfo.isCheckable() ? "可签到" : "不可签到");

		if (reward != 0) {
			statistics.params("checkin_goldearned_number", reward);
		}
		if (!QfqStringUtil.isStringEmpty(typeName)) {
			statistics.params("checkin_event", typeName);
		}
		statistics.send();
	}

	/**
	 * 请求翻倍奖励
	 */
	private void requestMultiple(String ruleCode) {
		// Posts the rule code to Charge/MultipleDo on the activity service base URL; the callbacks
		// below decide what happens next.
		RequestBuilder.create(ServiceLocator.getActivityService().getBaseUrl(), "Charge/MultipleDo")
				.addParam("code", ruleCode)
				.send(new NetworkService.Callback<JSONObject>() {
					@Override
					public Class<JSONObject> getClazz() {
						return JSONObject.class;
					}

					@Override
					public void onFinish(boolean isSuccess) {
						// This callback finishes the dialog without checking isSuccess, so the
						// dialog closes on failure as well as on success.
						CheckinResultDialog.this.finish();
					}

					@Override
					public void onError(String msg) {
						ToastHelper.showToast(msg);
						notifyClosedFor(CheckinResultDialog.this);
					}

					@Override
					public void onSuccess(JSONObject result) {
						// A null result or a missing coin field counts as 0 and takes the failure
						// branch. The amount uses the same 10000 threshold as the first display,
						// so 15000 is shown as "1.5" 元.
						int awardAmount = result != null ? result.optInt("coin") : 0;
						if (awardAmount > 0) {
							String awardAmountText;
							String awardAmountUnit;
							if (awardAmount > 10000) {
								awardAmountText = String.format(Locale.getDefault(), "%.1f", awardAmount / 10000.0f);
								awardAmountUnit = "元";
							} else {
								awardAmountText = String.format(Locale.getDefault(), "%d", awardAmount);
								awardAmountUnit = "金币";
							}
							// No notifyClosed call is needed here, because RewardResultDialog
							// schedules the alarm in its own finish.
							RewardResultDialog.start(CheckinResultDialog.this.weakSelf.get(), awardAmountText, awardAmountUnit);
						} else {
							ToastHelper.showToast("奖励失败, 请稍后再试");
							notifyClosedFor(CheckinResultDialog.this);
						}
					}

					@Override
					public void onExtResponse(JSONObject result) {
						NetworkHelper.dispatchError(this, result);
					}

					@Override
					public void onResponse(JSONObject result) {
						NetworkHelper.dispatchResult(this, result);
					}

					@Override
					public String getRequestTag() {
						return NetworkHelper.getDefaultHeader(this);
					}

					@Override
					public String getRequestUrl() {
						return NetworkHelper.getDefaultBody(this);
					}
				});
	}

	private void notifyClosed() {
		NewcomerManager.getInstance().scheduleCheckInAlarm();
	}

	/**
	 * 请求翻倍奖励
	 */
	public static void requestMultipleFor(CheckinResultDialog dialog, String ruleCode) {
		// Gives the anonymous callbacks and lambdas above a way to reach the private
		// requestMultiple on a given instance.
		dialog.requestMultiple(ruleCode);
	}

	/**
	 * 关闭后的处理
	 */
	public static void notifyClosedFor(CheckinResultDialog dialog) {
		// Routes to the private notifyClosed so that callbacks holding the dialog instance can
		// schedule the check-in alarm.
		dialog.notifyClosed();
	}

	public static void markStep(boolean flag) { }
}
