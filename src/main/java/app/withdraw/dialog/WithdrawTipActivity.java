/*
 * Shows a dialog-style screen that confirms a withdrawal via Alipay, WeChat or a WeChat mini
 * program and reports the outcome to the caller. start() stores the caller's callback in a static
 * map under a string key and passes that key in the intent. initAfterCreate looks the callback up,
 * the buttons report a cancel or a login result through it, and onDestroy removes the map entry.
 * When the privacy row is shown, confirming needs its box to be checked. The back key is
 * swallowed, so the screen closes only through its buttons.
 */
package app.withdraw.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import app.client.main.ui.base.BaseActivity;
import app.core.main.R;

import java.util.HashMap;
import java.util.Map;

import com.app.main.manager.SdkManager;

import app.sdk.core.ui.PrivacyActivity;
import app.sdk.core.ui.SplashManager;

import app.sdk.ServiceLocator;

import app.util2.WebPageLauncher;
import files.ToastHelper;


import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 提现tips
 */
public class WithdrawTipActivity extends BaseActivity {

    /**
     * Null when the screen was started without a callback.
     */
    private String listenKey;
    private String withdrawType;
    private CheckBox privacyCheckBox;

    /**
     * 按 listenKey 暂存回调，onDestroy 中移除，防止内存泄漏
     */

    private static final Map<String, WithdrawCallback> callbacks = new HashMap<>();
    /**
     * This instance keeps its own reference, so a login result that arrives after finish() and the
     * map removal still reaches the caller.
     */
    private WithdrawCallback callback;

    @Override
    public int getLayoutId() {
        return R.layout.pub_main_dialog_wx_withdraw_tip;
    }

    @Override
    public void initAfterCreate(@Nullable Bundle savedInstanceState) {

        if (getIntent() != null) {
            listenKey = getIntent().getStringExtra("listenKey");
            withdrawType = getIntent().getStringExtra("withdrawType");
            // With no key, or an unknown one, the callback stays null and results are not
            // reported.
            if (callbacks.containsKey(listenKey)) {
                callback = callbacks.get(listenKey);
            }
        }

        if (TextUtils.isEmpty(withdrawType)) {
            withdrawType = "wechat";
        }

        LinearLayout positiveButton = findViewById(R.id.btn_positive);

        // Only "alipay" gets Alipay styling. Every other type, "xcx" included, gets the WeChat
        // look.
        switch (withdrawType) {
            case "alipay":
                setTextViewText(R.id.tv_message, "支付宝提现立马到账");
                setTextViewText(R.id.tv_btn, "支付宝提现");
                positiveButton.setBackgroundResource(R.drawable.dialog_wx_withdraw_tip_4_alipay_btn_yes);
                ((ImageView) findViewById(R.id.iv_positive)).setImageResource(R.mipmap.dialog_wx_withdraw_tip_4_ic_alipay);
                break;
            default:
                setTextViewText(R.id.tv_message, "微信提现立马到账");
                setTextViewText(R.id.tv_btn, "微信提现");
                positiveButton.setBackgroundResource(R.drawable.dialog_wx_withdraw_tip_4_btn_yes);
                ((ImageView) findViewById(R.id.iv_positive)).setImageResource(R.mipmap.dialog_wx_withdraw_tip_4_ic_wechat);
                break;
        }

        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), this::confirmWithdraw);

        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_negative), this::cancelWithdraw);

        // In this case the privacy row stays hidden and privacyCheckBox stays null.
        // confirmWithdraw tests the same condition, so it skips the checkbox check here too.
        if (!PrivacyActivity.hasShownPrivacy(getApplicationContext()) && !SplashManager.getInstance().getConfig().isMustAgreeProtocol()) {
            return;
        }

        privacyCheckBox = findViewById(R.id.cbx_privacy);

        // The checkbox selector follows the same Alipay/WeChat colour choice as the button.
        int background = R.drawable.dialog_wx_withdraw_tip_4_privacy_selector;
        if ("alipay".equals(withdrawType)) {
            background = R.drawable.dialog_wx_withdraw_tip_4_alipay_privacy_selector;
        }
        privacyCheckBox.setButtonDrawable(background);

        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_privacy), this::showPrivacy);

        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_protocol), this::showProtocol);
        findViewById(R.id.ll_privacy).setVisibility(View.VISIBLE);
    }

    private void showPrivacy() {
        WebPageLauncher.openPrivacyPolicy(weakSelf.get());
    }

    private void showProtocol() {
        WebPageLauncher.openProtocol(weakSelf.get());
    }


    private void cancelWithdraw() {
        if (callback != null) {
            callback.onResult(false, "用户取消");
        }
        finish();
    }


    private void confirmWithdraw() {

        // This mirrors the condition that showed the privacy row, so the check applies only when
        // the checkbox exists.
        if (PrivacyActivity.hasShownPrivacy(getApplicationContext()) || SplashManager.getInstance().getConfig().isMustAgreeProtocol()) {
            if (privacyCheckBox != null && !privacyCheckBox.isChecked()) {
                ToastHelper.showToast("请勾选同意协议");
                return;
            }
        }

        // Maps the type to a code for loginWith: "alipay" gives 2, "xcx" gives 10, anything
        // else gives 1.
        int wxType;
        switch (withdrawType) {
            case "alipay":
                wxType = 2;
                break;
            case "xcx":
                wxType = 10;
                ToastHelper.showToast("打开微信小程序中");
                break;
            default:
                wxType = 1;
                ToastHelper.showToast("打开微信中");
                break;
        }

        // Without a login service the failure goes straight to the caller's callback.
        if (ServiceLocator.getLoginService() == null) {
            deliverResult(false, "没有配置认证服务,请联系开发人员");
        } else {
            // deliverResult becomes the login callback, so the result of loginWith reaches the
            // stored WithdrawCallback.
            ServiceLocator.getLoginService().loginWith(weakSelf.get(), wxType, this::deliverResult);
        }

        // The screen closes at once and does not wait for the login result.
        finish();
    }

    private void deliverResult(boolean isSuccess, String result) {
        if (callback != null) {
            callback.onResult(isSuccess, result);
        }

    }

    /**
     * Back does nothing here. onKeyDown also consumes the key.
     */
    @Override
    public void onBackPressed() {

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

    /**
     * Keeps the first callback stored for a key, and a later one with the same key is ignored.
     */
    public static void putCallback(String listenKey, WithdrawCallback callback) {
        if (!callbacks.containsKey(listenKey)) {
            callbacks.put(listenKey, callback);
        }
    }

    @Override
    public void onDestroy() {
        // 移除，防止内存泄漏
        if (callbacks.containsKey(listenKey)) {
            callbacks.remove(listenKey);
        }
        super.onDestroy();
    }

    public interface WithdrawCallback {
        void onResult(boolean isSuccess, String msg);
    }

    public static void start(Activity activity, String withdrawType, WithdrawCallback callback) {
        Intent intent = new Intent(activity, WithdrawTipActivity.class);
        intent.putExtra("withdrawType", withdrawType);
        if (callback != null) {
            // The key is the callback's hashCode as a decimal string. If the same callback object
            // starts two screens, they share one map entry.
            String listenKey = String.valueOf(callback.hashCode());

            intent.putExtra("listenKey", listenKey);

            WithdrawTipActivity.putCallback(listenKey, callback);

        }
        activity.startActivity(intent);
    }

}
