/*
 * Dialog fragment that asks for a body height as a whole number and passes it to a listener.
 * show() pre-fills the field from the default MMKV store under "BODY_HEIGHT_KEY", falling back to
 * 130, but only if the edit view is already bound when show() runs. On confirm, an analytics event
 * is sent when IdentifyManager returns a non-empty title for 7. The text is then parsed, and a
 * positive value is handed to the listener before the dialog is dismissed.
 */
package app.measure.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import dialog.base.BaseDialogFragment;
import app.R;

import app.history.IdentifyManager;


import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class HeightInputDialog extends BaseDialogFragment {
    private EditText heightEdit;
    private OnHeightListener heightListener;
    private TextView confirmButton;

    private void initViews() {
        heightEdit = rootView.findViewById(R.id.et_height);
        getRequestCode();
        confirmButton = rootView.findViewById(R.id.tv_confirm);
    }

    /**
     * Empty input falls back to a string resource; a value that is not positive shows a toast and
     * keeps the dialog open. For example, "  175 " trims to "175" and reaches the listener as 175,
     * while "0" gives the toast.
     */
    private void onConfirmClick() {
        String identifyTitle = IdentifyManager.getInstance().getIdentifyTitle(getContext(), 7);
        getRequestCode();
        if (!StringUtils.isEmpty(identifyTitle)) {
            QfqStatistics.create("scan_use_function").params("use_function_category", identifyTitle).params("measure_desc", "determine").send();
        }
        getRequestCode();
        String trim = heightEdit.getText().toString().trim();
        // With no context the empty string is kept, so parseInt throws and the catch below leaves
        // the dialog open with no toast.
        if (StringUtils.isEmpty(trim) && getContext() != null) {
            trim = getContext().getString(R.string.pub_identify_one_hundred_and_thirty);
        }
        try {
            getRequestCode();
            int parseInt = Integer.parseInt(trim);
            if (parseInt <= 0) {
                ToastUtils.showShort(getResources().getString(R.string.pub_identify_height_error_tip));
                return;
            }
            getRequestCode();
            // The listener is read at click time, so setHeightListener may be called before or
            // after show(); with none set, the dialog still dismisses.
            OnHeightListener onHeightListener = heightListener;
            if (onHeightListener != null) {
                onHeightListener.setHeight(parseInt);
            }
            dismiss();
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        getRequestCode();
    }

    private void initListeners() {
        QfqFunctionUtil.setClickEvent(confirmButton, () -> onConfirmClick());
        getRequestCode();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        initViews();
        getRequestCode();
        initListeners();
        initDefault();
    }

    @Override
    public void show(FragmentManager fragmentManager, String tag) {
        super.show(fragmentManager, tag);
        getRequestCode();
        // Reads an existing value from the store; if the key is absent, this yields 130.
        int storedHeight = MMKV.defaultMMKV().decodeInt("BODY_HEIGHT_KEY", 130);
        if (storedHeight > 0 && heightEdit != null) {
            heightEdit.setText("" + storedHeight);
        }
        getRequestCode();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_body_height_2;
    }

    public interface OnHeightListener {
        void setHeight(int height);
    }

    public void setHeightListener(OnHeightListener onHeightListener) {
        this.heightListener = onHeightListener;
        getRequestCode();
    }

    private void initDefault() {
    }

    public static int getRequestCode() {
        return 1141527147;
    }
}
