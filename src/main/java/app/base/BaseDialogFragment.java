/*
 * Base for dialogs that inflate a subclass layout into a centered window 60dp narrower than the
 * screen, with a transparent background. onCreateDialog builds and stores the Dialog, onCreateView
 * inflates getLayoutId into contentView, and onStart sizes the window; dismiss and onStart act
 * only once that stored Dialog exists. Subclasses adjust behaviour by overriding
 * isCancelOnTouchOutside and isBackPressEnabled, and show commits the fragment at once even after
 * state has been saved.
 */
package app.base;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.suite.common.R;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

public abstract class BaseDialogFragment extends DialogFragment {

	/**
	 * Root view inflated from getLayoutId; it stays null until onCreateView runs.
	 */
	public View contentView;
	/**
	 * Set in onCreateDialog; dismiss and onStart do nothing while it is still null.
	 */
	public Dialog dialog = null;
	private String dialogTag = "ubdsxls3";

	public abstract int getLayoutId();

	/**
	 * 默认情况下对话框不允许点击空白（其他区域）dialog消失
	 *
	 * 默认值：不允许，覆写此方法，设置true
	 */
	public boolean isCancelOnTouchOutside() {
		return false;
	}

	/**
	 * 默认情况下是否可用 点击 返回键 退出 要覆盖，就要修改这个方法的返回
	 */
	public boolean isBackPressEnabled() {
		return true;
	}

	public BaseDialogFragment() {
	}

	@Override
	public void dismiss() {
		// The stored Dialog is closed through super.dismissAllowingStateLoss, which also removes the
		// fragment, and any exception is printed and swallowed.
		try {
			if (dialog != null) {
				super.dismissAllowingStateLoss();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setStyle(STYLE_NO_TITLE, R.style.pub_identify_eighty_alpha_000000);
	}

	@NonNull
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		dialog = super.onCreateDialog(savedInstanceState);
		dialog.setCanceledOnTouchOutside(isCancelOnTouchOutside());
		// Cancelable is forced off here whatever the two hooks return; only touch-outside follows
		// isCancelOnTouchOutside.
		dialog.setCancelable(false);
		if (!isBackPressEnabled()) {
			// When back press is disabled, the release of the back key is consumed so the dialog
			// ignores it; other keys and the key-down event fall through.
			dialog.setOnKeyListener((dialogInterface, i, keyEvent) -> {
				if (i == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_UP) {
					return true;
				}
				return false;
			});
		}
		return dialog;
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
							 @Nullable Bundle savedInstanceState) {
		try {
			// dialog 背景透明
			if (getDialog() != null && getDialog().getWindow() != null) {
                getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
		} catch (Exception e) {
			e.printStackTrace();
		}
		contentView = inflater.inflate(getLayoutId(), container, false);
		return contentView;
	}

	@Override
	public void onStart() {
		super.onStart();
		if (dialog != null) {
			Window window = dialog.getWindow();
			if (window != null) {
				WindowManager.LayoutParams params = window.getAttributes();
				params.gravity = Gravity.CENTER;
				// Width is the screen width minus 60dp, e.g. a 1080px screen at density 3 gives
				// 1080 - 180 = 900px, leaving 30dp on each side with CENTER gravity.
				params.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(60f);
				params.height = WindowManager.LayoutParams.WRAP_CONTENT;
				// dialog 背景透明
				window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
				window.setAttributes(params);
			}
		}
	}

	@Override public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
	}

	/**
	 * 使用 commitAllowingStateLoss() 提交，并立即执行
	 * @param manager
	 * @param tag
	 */
	@Override
	public void show(FragmentManager manager, String tag) {
		FragmentTransaction transaction = manager.beginTransaction();
		transaction.add(this, tag);
		transaction.commitAllowingStateLoss();
		// Runs the pending add right away, so the dialog is attached by the time show returns.
		manager.executePendingTransactions();
	}

	public void showDialog(FragmentManager manager) {
		// The tag is the runtime subclass's simple name, not BaseDialogFragment.
		show(manager, this.getClass().getSimpleName());
	}
}
