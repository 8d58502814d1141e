/*
 * Shows a seven-day withdrawal dialog from a serialized list model and highlights the entry whose
 * 1-based position equals currentDay. Confirming runs a chain: an optional ad chosen by remote
 * config, then a server check that Alipay is bound, then the withdraw request. A failed check
 * opens the failure dialog for result with request code 18, and a RESULT_OK reply resumes at the
 * withdraw request. Cancel and refusal are reported to QuaroVanManager listeners directly, while
 * withdraw outcomes are reported by the result dialog when it closes.
 */
package plib.core.day.withdraw.ali.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import app.reward.AdRequestBuilder;
import app.quarovan.QuaroVanManager;

import lib.core.ui.base.dialog.BaseDialogActivity;
import app.ads.views.FeedView;

import java.util.ArrayList;

import org.json.JSONObject;

import plib.core.day.withdraw.ali.R;
import plib.core.day.withdraw.ali.bean.QuaroVanItemModel;
import plib.core.day.withdraw.ali.bean.QuaroVanListModel;
import plib.core.day.withdraw.ali.widget.QuaroVanView;

import files.ToastHelper;
import files.RequestBuilder;

import ads.sdk.NetworkApi;
import ads.sdk.ServiceManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class QuaroVanDialog extends BaseDialogActivity {

    /**
     * Day views in layout order; list entry i is bound to index i, so entries past the seventh
     * have no view.
     */
    private ArrayList<QuaroVanView> dayViews = new ArrayList<>();

    /**
     * Copied from rtaNoAd; together with a coin value of exactly 1 it skips both the config fetch
     * and the ad.
     */
    private boolean noAd;
    /**
     * Entry whose position matches currentDay; it stays null when none matches, and the positive
     * button then does nothing.
     */
    private QuaroVanItemModel withdrawItem;
    /**
     * True when the current entry is the last in the list; only then does a successful withdraw
     * set the withdraw state in QuaroVanManager.
     */
    private boolean lastDay;

    /**
     * Overwritten by the current entry, true only when its alipayEveryQuaroVanEnum is 3; it also
     * picks the positive button image.
     */
    private boolean tomorrowMode = true;

    @Override
    public boolean isTransparentBackground() {
        return true;
    }

    @Override
    public boolean isCancelOnTouchOutside() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_day_withdraw_4_dialog_main;
    }

    @Override
    public void initAfterCreate(@Nullable Bundle savedInstanceState) {
        // The list model arrives in the "quaroVan" extra. Without it the dialog closes before
        // any view is bound.
        QuaroVanListModel model = getIntent() != null ? (QuaroVanListModel) getIntent().getSerializableExtra("quaroVan") : null;

        if (model == null) {
            finish();
            return;
        }

        // The order of these lookups must match the day order, since dayViews index i shows list
        // entry i.
        dayViews.add(findViewById(R.id.view_day_1));
        dayViews.add(findViewById(R.id.view_day_2));
        dayViews.add(findViewById(R.id.view_day_3));
        dayViews.add(findViewById(R.id.view_day_4));
        dayViews.add(findViewById(R.id.view_day_5));
        dayViews.add(findViewById(R.id.view_day_6));
        dayViews.add(findViewById(R.id.view_day_7));

        // 无需广告标识
        noAd = model.rtaNoAd;

        // Example: currentDay 3 with five entries marks index 2 as current and labels it 第3天, and
        // lastDay stays false because index 4 is the last.
        for (int i = 0; i < model.list.size(); i++) {
            // The skip comes before the current-day test, so an entry beyond the seventh view can
            // never become withdrawItem.
            if (i >= dayViews.size()) {
                continue;
            }

            final QuaroVanItemModel itemModel = model.list.get(i);
            final boolean isCurrent = model.currentDay == i + 1;

            if (isCurrent) {//当前天数
                withdrawItem = itemModel;
                // 是否是最后一天
                lastDay = i == model.list.size() - 1;
                tomorrowMode = itemModel.alipayEveryQuaroVanEnum == 3;
            }

            dayViews.get(i).bind(
                    isCurrent,
                    String.format("第%d天", i + 1),
                    itemModel
            );
        }

        // The root is made visible only after all day views are bound.
        findViewById(R.id.root).setVisibility(View.VISIBLE);
        ((ImageView) findViewById(R.id.btn_positive)).setImageResource(tomorrowMode ?
                R.mipmap.pub_day_withdraw_4_dialog_day_withdraw_btn :
                R.mipmap.pub_day_withdraw_4_dialog_day_withdraw_btn_tomorrow
        );

        // 初始化Feed
        if (!QuaroVanManager.getInstance().getConfig().ignoreQuaroVanNewFeed) {
            ((FeedView) findViewById(R.id.qfq_feed)).loadFeed();
        }

        QfqFunctionUtil.setClickEvent(
                findViewById(R.id.iv_close),
                QuaroVanDialog.this::onCloseClick
        );

        QfqFunctionUtil.setClickEvent(
                findViewById(R.id.btn_positive),
                QuaroVanDialog.this::onPositiveClick
        );

        trackEvent("show");
    }

    /**
     * Reports code -1 to listeners and closes without any request.
     */
    private void onCloseClick() {
        trackEvent("close");
        reportResult(-1, "用户取消");
    }

    private void onPositiveClick() {
        // Clicks do nothing unless tomorrowMode is set and an entry matched currentDay.
        if (tomorrowMode && withdrawItem != null) {
            onConfirmClick();
        }
    }

    private void onConfirmClick() {
        trackEvent("click");
        // The coin comparison is an exact double match with 1; any other amount, or noAd false,
        // goes through the remote config and ad step first.
        if (noAd && withdrawItem.coin == 1) {
            checkAlipayBinding();
        } else {
            // onConfigLoaded receives the config and decides whether and how the ad is played.
            ServiceManager.getConfigApi().fetchConfigJson(this::onConfigLoaded);
        }
    }

    // 判断是否已绑定支付宝
    private void checkAlipayBinding() {
        // Asks the reward unit's v1/getuser endpoint whether binding exists; the response is
        // parsed as a JSONObject.
        RequestBuilder.create(ServiceManager.getRewardAdApi().getRewardUnit(), "v1/getuser").execute(new NetworkApi.ResponseCallback<JSONObject>() {
            @Override
            public void onError(String error) {
                showFailureDialog();
            }

            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            @Override
            public void onSuccess(JSONObject resultObj) {
                // Only an alipay field equal to 1 leads to the withdraw; a null body or any other
                // value opens the failure dialog, just as a request error does.
                if (resultObj != null && resultObj.optInt("alipay") == 1) {
                    startWithdraw();
                } else {
                    showFailureDialog();
                }
            }
        });
    }

    private void onConfigLoaded(JSONObject configObj) {
        // 开始提现流程
        JSONObject quaroVanObj = configObj == null ? null : configObj.optJSONObject("quarovan");
        // A missing config or key gives 0. -1 skips the ad. 2 requests the quarovan_full
        // placement with video mode on, and any other value uses quarovan_reward with it off.
        int videoType = quaroVanObj == null ? 0 : quaroVanObj.optInt("dwVideoType");
        if (videoType == -1) {
            checkAlipayBinding();
            return;
        }
        final AdRequestBuilder builder = new AdRequestBuilder(weakActivity.get());
        if (videoType == 2) {
            builder.setVideoMode(true);
            builder.setPlacement("quarovan_full");
        } else {
            builder.setVideoMode(false);
            builder.setPlacement("quarovan_reward");
        }
        // onVideoResult is called with the ad outcome; on failure it shows a toast and leaves this
        // dialog open so the user can click again.
        ServiceManager.getAdApi().pauseAd(builder, this::onVideoResult);
    }

    private void onVideoResult(boolean success, String errMsg) {
        if (success) {
            checkAlipayBinding();
        } else {
            ToastHelper.showToast("视频播放无效,请稍后重试");
        }
    }

    /**
     * Shows an optional splash and then opens the failure dialog with the coin amount as "reward";
     * request code 18 must match the check in onActivityResult.
     */
    private void showFailureDialog() {
        if (!QuaroVanManager.getInstance().getConfig().ignoreDaWithdrawAlipayFeed) {
            ServiceManager.getSplashApi().showSplash(weakActivity.get(), "quarovan_alipay_feed");
        }
        startActivityForResult(
                new Intent(weakActivity.get(), QuaroVanFailureDialog.class)
                        .putExtra("reward", withdrawItem.coin), 18
        );
    }

    /**
     * Posts the current entry's additional value to the withdraw endpoint. Both outcomes show the
     * optional success splash and open the result dialog, which notifies listeners when it closes,
     * and onFinish closes this dialog in either case.
     */
    private void startWithdraw() {
        RequestBuilder.create(ServiceManager.getRewardAdApi().getRewardSource(), "ali/ali7-days-registration-withdraw-award")
                .addParam("additional", withdrawItem.additional)
                .execute(new NetworkApi.ResponseCallback<String>() {
                    @Override
                    public Class<String> getClazz() {
                        return String.class;
                    }

                    @Override
                    public void onSuccess(String response) {
                        // The withdraw state is set only for the last day's success; earlier days
                        // leave it unchanged.
                        if (lastDay) {
                            QuaroVanManager.getInstance().setWithdrawState(true);
                        }
                        // Logs the withdrawn coin amount only on success, separate from the click
                        // events in trackEvent.
                        QfqStatistics.create("quarovan").params("quarovan_don", withdrawItem.coin).send();
                        showSuccessFeed();
                        startActivity(new Intent(weakActivity.get(), QuaroVanResultDialog.class).putExtra("success", true));
                    }

                    @Override
                    public void onError(String error) {
                        showSuccessFeed();
                        startActivity(new Intent(weakActivity.get(), QuaroVanResultDialog.class).putExtra("success", false).putExtra("errorMsg", error));
                    }

                    @Override
                    public void onFinish(boolean success) {
                        finish();
                    }
                });
    }

    private void showSuccessFeed() {
        if (!QuaroVanManager.getInstance().getConfig().ignoreQuaroVanSuccessFeed) {
            ServiceManager.getSplashApi().showSplash(weakActivity.get(), "quarovan_success_feed");
        }
    }

    /**
     * All events from this dialog use the quarovan event with the quarovan_win key; show, close
     * and click are the actions sent.
     */
    private void trackEvent(String action) {
        QfqStatistics.create("quarovan").params("quarovan_win", action).send();
    }

    @Override
    public int getWindowFlags() {
        return 0;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only the failure dialog's request; RESULT_OK means binding succeeded, while any
        // other result, including a plain back press, reports -2.
        if (requestCode == 18) {
            if (resultCode == RESULT_OK) {
                startWithdraw();
            } else {
                reportResult(-2, "用户拒绝支付宝授权");
            }
        }
    }

    /**
     * Codes sent to listeners are -1 for close and -2 for refused binding here, and 1 or 0 from
     * the result dialog.
     */
    private void reportResult(int code,String msg) {
        QuaroVanManager.getInstance().notifyListeners(code, msg);
        finish();
    }
}
