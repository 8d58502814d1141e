/*
 * Collects a body height in whole units from a text field and passes it to a HeightListener.
 * onViewCreated looks up the input and the confirm button and wires the click. The confirm handler
 * may log a usage event, falls back to a string resource when the field is blank, then parses and
 * range-checks the number. Only a valid value reaches the listener and closes the dialog. show
 * pre-fills the field from the MMKV value stored under BODY_HEIGHT_KEY, defaulting to 160.
 */
package app.identify.measure;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import app.identify2.AdScanManager;
import app.pub.identify.R;
import app.base.BaseDialogFragment;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class BodyHeightDialog extends BaseDialogFragment {

    private EditText heightInput;
    private TextView confirmBtn;

    /**
     * Optional; when unset, a valid height still closes the dialog but is delivered nowhere.
     */
    private HeightListener listener;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        bindClicks();
        setupDefaults();
    }

    private void initViews() {
        heightInput = contentView.findViewById(R.id.et_height);
        confirmBtn = contentView.findViewById(R.id.tv_confirm);
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(confirmBtn, () -> onConfirmClicked() );
    }

    private void setupDefaults() {
    }

    private void onConfirmClicked() {
        // The event is sent on every confirm tap, before the input is validated, and only when the
        // title lookup returns non-empty text.
        String adKey = AdScanManager.getInstance().getFunctionTitle(getContext(), 7);
        if (!StringUtils.isEmpty(adKey)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", adKey)
                    .params("measure_desc", "determine")
                    .send();
        }
        String heightStr = heightInput.getText().toString().trim();
        if (StringUtils.isEmpty(heightStr)) {
            // With no context the string stays empty, so parseInt throws and the catch below
            // swallows it.
            if (null != getContext()) {
                heightStr = getContext().getString(R.string.pub_identify_one_hundred_and_sixty);
            }
        }
        // Non-numeric or out-of-int-range text such as "99999999999" throws NumberFormatException,
        // and the dialog then stays open with no toast; zero or negative values such as "-5" show
        // the error toast instead.
        try {
            int height = Integer.parseInt(heightStr);
            if(height <= 0) {
                ToastUtils.showShort(getResources().getString(R.string.pub_identify_height_error_tip));
                return;
            }
            if (null != listener) {
                listener.setHeight(height);
            }
            dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void show(FragmentManager fragmentManager, String tag) {
        super.show(fragmentManager, tag);
        // Read after super.show; the field is filled only if the view already exists, and a stored
        // value of 0 or less leaves the field as it is.
        int height = MMKV.defaultMMKV().decodeInt("BODY_HEIGHT_KEY",160);
        if (height > 0) {
            if (null != heightInput) {
                heightInput.setText(""+height);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_body_height_2;
    }

    public void setListener(HeightListener listener) {
        this.listener = listener;
    }

    /**
     * 设置身高监听器
     */
    public interface HeightListener {

        /**
         * 设置身高
         */
        void setHeight(int height);
    }
}
