/*
 * Shows a dialog-style activity that asks the user to confirm a withdrawal, and passes the outcome
 * back to the caller's callback. An Intent cannot carry the callback object, so start stores it in
 * a static map under a string key, initView looks it up again, and onDestroy removes it. The
 * "alipay" type gets Alipay text and images, and any other type gets the WeChat look. Confirming
 * calls the auth API with a method code chosen by type, then closes the dialog. The back key is
 * swallowed, so only the two buttons close the dialog.
 */
package app.modules.main.ui.dialog.withdraw;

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


import app.modules.base.ui.common.BaseActivity;
import app.modules.main.R.drawable;
import app.modules.main.R.id;
import app.modules.main.R.layout;
import app.modules.main.R.mipmap;

import files.AppConfig;

import lib.sdk.core.user.UserSession;

import ads.sdk.ServiceManager;

import app.util2.ToastUtils2;
import app.util2.WebPageLauncher;

import vch.qqf.common.utils.QfqFunctionUtil;

import java.util.HashMap;
import java.util.Map;

public class WithdrawTipDialog2 extends BaseActivity {
    // Callbacks keyed by the listenKey passed through the Intent
    private static final Map<String, WithdrawCallback> callbacks = new HashMap<>();
    private String listenKey;
    private WithdrawCallback callback;
    private CheckBox privacyCheckBox;
    private String withdrawType;

    public static void start(Activity activity, String withdrawType, WithdrawCallback withdrawCallback) {
        Intent intent = new Intent(activity, WithdrawTipDialog2.class);
        intent.putExtra("withdrawType", withdrawType);
        if (withdrawCallback != null) {
            // The key is the callback's hash code as text, for example "12345678"; a callback
            // whose hash matches an earlier, still-stored key gets the earlier callback instead.
            String key = String.valueOf(withdrawCallback.hashCode());
            intent.putExtra("listenKey", key);
            putCallback(key, withdrawCallback);
        }
        activity.startActivity(intent);
    }

    /**
     * If the key is already present, the first stored callback stays and cb is dropped.
     */
    public static void putCallback(String key, WithdrawCallback cb) {
        if (!callbacks.containsKey(key)) {
            callbacks.put(key, cb);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the back key, together with the empty onBackPressed, leaves the confirm and
        // cancel buttons as the only ways out.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        if (intent != null) {
            listenKey = intent.getStringExtra("listenKey");
            withdrawType = intent.getStringExtra("withdrawType");
            // listenKey is null when start got no callback; putCallback never stores a null key,
            // so callback stays null and later results go nowhere.
            if (callbacks.containsKey(listenKey)) {
                callback = callbacks.get(listenKey);
            }
        }

        // A missing or empty type falls back to "wechat", which also keeps the switch in onConfirm
        // from receiving null.
        if (TextUtils.isEmpty(withdrawType)) {
            withdrawType = "wechat";
        }
        LinearLayout layout = findViewById(id.btn_positive);
        // Only "alipay" is styled differently; "xcx" and every other value take the WeChat branch
        // here.
        switch (withdrawType) {
            case "alipay":
                setText(id.tv_message, "支付宝提现立马到账");
                setText(id.tv_btn, "支付宝提现");
                layout.setBackgroundResource(drawable.dialog_wx_withdraw_tip_4_alipay_btn_yes);
                ((ImageView) findViewById(id.iv_positive)).setImageResource(mipmap.dialog_wx_withdraw_tip_4_ic_alipay);
                break;
            default:
                setText(id.tv_message, "微信提现立马到账");
                setText(id.tv_btn, "微信提现");
                layout.setBackgroundResource(drawable.dialog_wx_withdraw_tip_4_btn_yes);
                ((ImageView) findViewById(id.iv_positive)).setImageResource(mipmap.dialog_wx_withdraw_tip_4_ic_wechat);
                break;
        }
        QfqFunctionUtil.setClickEvent(findViewById(id.btn_positive), this::onConfirm);
        QfqFunctionUtil.setClickEvent(findViewById(id.btn_negative), this::onCancel);
        // The privacy row and checkbox are set up only when one of the two config flags is on;
        // otherwise privacyCheckBox stays null.
        if (AppConfig.needPrivacyAgreement(getApplicationContext()) || UserSession.getInstance().getConfig().isShowPrivacy()) {
            this.privacyCheckBox = findViewById(id.cbx_privacy);
            privacyCheckBox.setButtonDrawable("alipay".equals(withdrawType) ? drawable.dialog_wx_withdraw_tip_4_alipay_privacy_selector : drawable.dialog_wx_withdraw_tip_4_privacy_selector);
            QfqFunctionUtil.setClickEvent(findViewById(id.tv_privacy), this::showPrivacy);
            QfqFunctionUtil.setClickEvent(findViewById(id.tv_protocol), this::showProtocol);
            findViewById(id.ll_privacy).setVisibility(View.VISIBLE);
        }
    }

    private void showPrivacy() {
        WebPageLauncher.openPrivacyProtocolPage(activityRef.get());
    }

    private void onCancel() {
        if (callback != null) {
            callback.onResult(false, "用户取消");
        }
        finish();
    }

    private void onConfirm() {
        // The same condition is checked again; an unchecked box shows a toast and keeps the dialog
        // open, and a null box skips the check.
        if (AppConfig.needPrivacyAgreement(getApplicationContext()) || UserSession.getInstance().getConfig().isShowPrivacy()) {
            if (privacyCheckBox != null && !privacyCheckBox.isChecked()) {
                ToastUtils2.show(getApplicationContext(), "请勾选同意协议");
                return;
            }
        }
        // Each type maps to a fixed code for authorize: "xcx" gives 10, "alipay" gives 2, and
        // anything else gives 1.
        int method = 0;
        switch (withdrawType) {
            case "xcx":
                method = 10;
                ToastUtils2.show(getApplicationContext(), "打开微信小程序中");
                break;
            case "alipay":
                method = 2;
                break;
            default:
                method = 1;
                ToastUtils2.show(getApplicationContext(), "打开微信中");
                break;
        }
        // The activity finishes right away, and the result arrives later through onWithdrawResult,
        // which still holds the callback field after onDestroy removes the map entry.
        ServiceManager.getAuthApi().authorize(activityRef.get(), method, this::onWithdrawResult);
        finish();
    }

    private void onWithdrawResult(boolean isSuccess, String msg) {
        if (callback != null) {
            callback.onResult(isSuccess, msg);
        }
    }

    private void showProtocol() {
        WebPageLauncher.openProtocol(activityRef.get());
    }

    @Override
    public void onDestroy() {
        // Removing the entry stops the static map from holding the caller's callback after the
        // dialog is gone.
        if (callbacks.containsKey(listenKey)) {
            callbacks.remove(listenKey);
        }
        super.onDestroy();
    }

    @Override
    public boolean isDialogStyle() {
        return true;
    }

    @Override
    public int getAnimStyle() {
        return 0;
    }

    @Override
    public void onBackPressed() {
        // Back press is ignored
    }

    @Override
    public int getLayoutId() {
        return layout.pub_main_dialog_wx_withdraw_tip;
    }

    /**
     * The callback gets authorize's success flag and message, or false with the cancel text from
     * onCancel.
     */
    public interface WithdrawCallback {
        void onResult(boolean isSuccess, String msg);
    }

}
