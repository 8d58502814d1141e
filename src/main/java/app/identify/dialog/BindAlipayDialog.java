/*
 * Asks the user to bind a payment account through the login service and logs a statistics event
 * for each button. The bind button calls loginWith on the hosting activity, passing the value 2.
 * On success, the listener's onSuccess runs and the dialog dismisses. On failure, a toast shows
 * the returned message or a fixed fallback, and the dialog stays open so the user can try again.
 * The close button calls the listener's close and then dismisses.
 */
package app.identify.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;

import app.pub.identify.R;
import dialog.base.BaseDialogFragment;

import files.ToastHelper;

import app.sdk.LoginService;
import app.sdk.ServiceLocator;


import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 绑定支付宝 Dialog
 */
public class BindAlipayDialog extends BaseDialogFragment {

    private static final String TAG = BindAlipayDialog.class.getSimpleName();
    private ImageView closeView;
    private TextView bindView;

    /**
     * May be null; every use is null-checked.
     */
    private BindListener callback;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Views must be bound before the click handlers that use them are wired.
        bindViews();
        bindClickEvents();
        initData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_bind_alipay;
    }

    private void initData() {

    }

    private void bindViews() {
        closeView = rootView.findViewById(R.id.iv_close);
        bindView = rootView.findViewById(R.id.tv_bind);
    }

    private void bindClickEvents() {
        QfqFunctionUtil.setClickEvent(closeView, this::onCloseClick);
        QfqFunctionUtil.setClickEvent(bindView, this::onBindClick);
    }

    public void setCallback(BindListener callback) {
        this.callback = callback;
    }

    private void onCloseClick() {
        // The close button logs unbindzfb_closeBtn before notifying the listener.
        QfqStatistics.create("scanGetredpaper_function")
                .params("unbindzfb_function_desc", "unbindzfb_closeBtn")
                .send();
        if (callback != null) {
            callback.close();
        }
        dismiss();
    }

    private void onBindClick() {
        // The bind button logs bindingBtn whether or not a bind can actually start.
        QfqStatistics.create("scanGetredpaper_function")
                .params("unbindzfb_function_desc", "bindingBtn")
                .send();
        startBind();
    }

    private void startBind() {
        // If no login service is registered, the click ends after the logged event and nothing is
        // shown.
        if (ServiceLocator.getLoginService() != null) {
            ServiceLocator.getLoginService().loginWith(getActivity(), 2, new LoginService.LoginCallback() {
                @Override
                public void onLoginResult(boolean success, String msg) {
                    // Only a successful result reports to the listener and closes the dialog.
                    if (success) {
                        if (callback != null) {
                            callback.onSuccess();
                        }
                        dismiss();
                    } else {
                        // A non-empty message from the login service takes precedence over the
                        // generic failure text.
                        if (!StringUtils.isEmpty(msg)) {
                            ToastHelper.showToast(msg);
                        } else {
                            ToastHelper.showToast("绑定支付宝失败，请稍后重试");
                        }
                    }

                }
            });
        }
    }

    /**
     * onSuccess follows a successful login result, and close follows the close button.
     */
    public interface BindListener {
        void onSuccess();

        void close();
    }
}
