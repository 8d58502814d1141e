/*
 * Hosts a text field and a clear button, and forwards every completed text change to the enclosing
 * CreateQrCodeActivity through its onInputChanged method. The forwarding is skipped when the host
 * activity is missing or is another type; in that case the text can only be read through
 * getInputText.
 */
package app.identify.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;

import com.app.base.ui.fragment.BaseFragment;
import app.pub.identify.R;
import app.qrcode.ui.CreateQrCodeActivity;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 输入内容Fragment
 */

public class InputFragment extends BaseFragment {

    // ==================== 接口定义 ====================

    /**
     * 输入文本变化监听器
     */
    public interface TextChangeListener {
        void onInputChanged(String text);
    }

    // ==================== UI 组件 ====================

    private EditText inputEdit;
    private ImageView clearButton;

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_qr_code_content;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        bindViews();
        setupListeners();
        afterSetup();
    }

    private void bindViews() {
        inputEdit = findViewById(R.id.et_content);
        clearButton = findViewById(R.id.iv_delete);
    }

    private void setupListeners() {
        // Clearing sets the text to "", which fires afterTextChanged, so the host activity
        // receives an empty string as well.
        QfqFunctionUtil.setClickEvent(clearButton, this::clearInput);
        inputEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (null != s) {
                    String message = "s-->" + s.toString();
                    // Guards against both a detached fragment and a host of another type. The
                    // activity receives the untrimmed text, unlike getInputText.
                    if (null != getActivity() && getActivity() instanceof CreateQrCodeActivity) {
                        ((CreateQrCodeActivity)getActivity()).onInputChanged(s.toString());
                    }
                }
            }
        });
    }

    /**
     * 设置完成后的处理
     */
    private void afterSetup() {

    }

    /**
     * 获取输入文本
     *
     * @return 输入的文本
     */
    public String getInputText() {
        // Returns the trimmed text, for example "  abc " becomes "abc". It returns null if called
        // before bindViews has run.
        return inputEdit != null ? inputEdit.getText().toString().trim() : null;
    }

    /**
     * 清空输入
     */
    private void clearInput() {
        inputEdit.setText("");
    }
}
