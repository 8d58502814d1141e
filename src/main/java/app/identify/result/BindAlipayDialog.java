/*
 * Shows a dialog offering to bind a payment account. Each button click first sends a statistics
 * event. The close button then notifies the callback and dismisses, while the bind button starts
 * an auth request through the service manager. The dialog dismisses itself only when the auth
 * result reports success; on failure it stays open and shows a toast, so the user can retry. The
 * callback is optional and must be set through setCallback before a click to hear of either
 * outcome.
 */
package app.identify.result;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.core.identify.R;
import app.base.BaseDialogFragment;
import com.blankj.utilcode.util.StringUtils;
import files.ToastHelper;
import ads.sdk.AuthApi;
import ads.sdk.ServiceManager;
import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class BindAlipayDialog extends BaseDialogFragment {

	private static final String TAG = BindAlipayDialog.class.getSimpleName();

	private ImageView closeButton;
	private TextView bindButton;

	/**
	 * Optional listener; every use is null-checked, so leaving it unset only skips the
	 * notification.
	 */
	private BindCallback callback;

	@Override
	public int getLayoutId() {
		return R.layout.pub_identify_4_dialog_fragment_bind_alipay;
	}

	@Override
	public void onViewCreated(@NonNull View contentView, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(contentView, savedInstanceState);

		// Views must be found before listeners are attached, since setupListeners passes the found
		// buttons.
		findViews();

		setupListeners();

		setupDefaults();
	}

	private void setupDefaults() {}

	private void findViews() {
		closeButton = contentView.findViewById(R.id.iv_close);
		bindButton = contentView.findViewById(R.id.tv_bind);
	}

	private void setupListeners() {
		QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClicked);
		QfqFunctionUtil.setClickEvent(bindButton, this::onBindClicked);
	}

	/**
	 * 解绑支付宝，叉
	 */
	private void onCloseClicked() {
		QfqStatistics.create("scanGetredpaper_function")
				.params("unbindzfb_function_desc", "unbindzfb_closeBtn")
				.send();
		if (callback != null) callback.close();
		dismiss();
	}

	/**
	 * 绑定支付宝，去绑定
	 */
	private void onBindClicked() {
		QfqStatistics.create("scanGetredpaper_function")
				.params("unbindzfb_function_desc", "bindingBtn")
				.send();
		bindAlipay();
	}

	/**
	 * 绑定支付宝
	 */
	private void bindAlipay() {
		// With no auth api registered, a bind click does nothing beyond its statistics event and
		// the dialog stays open.
		if (ServiceManager.getAuthApi() != null) {
			ServiceManager.getAuthApi().authByType(getActivity(), 2, new AuthApi.AuthResultCallback() {
				@Override
				public void onAuthDone(boolean isSuccess, String message) {
					if (isSuccess) {
						if (callback != null)
							callback.onConfirm();
						dismiss();
					}
					else {
						if (!StringUtils.isEmpty(message))
							ToastHelper.showToast(message);
						else
							ToastHelper.showToast("绑定支付宝失败，请稍后重试");
					}
				}
			});
		}
	}

	public void setCallback(BindCallback callback) {
		this.callback = callback;
	}

	public interface BindCallback {

		void onConfirm();

		void close();
	}
}
