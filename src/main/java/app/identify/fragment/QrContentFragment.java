/*
 * Holds the text field for QR code content and reports each edit to the hosting
 * CreateQrCodeActivity. Edits flow through a text watcher to the activity's onTextChanged, and
 * getContent lets the host read the trimmed text whenever it needs it.
 */
package app.identify.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;

import com.app.base.ui.fragment.BaseFragment;
import app.core.identify.R;
import app.pub.identify.ui.identify.activity.qrcode.CreateQrCodeActivity;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * @Description: 二维码内容文本输入fragment
 */
public class QrContentFragment extends BaseFragment {
    private EditText contentEdit;
    private ImageView deleteIcon;

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_qr_code_content;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        initViews();
        bindListeners();
        prepare();
    }

    private void initViews() {
        contentEdit = findViewById(R.id.et_content);
        deleteIcon = findViewById(R.id.iv_delete);
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(deleteIcon, this::clearText);
        contentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // The untrimmed text is forwarded after each change, but only when the host is
            // CreateQrCodeActivity. In any other host, edits are not reported.
            @Override
            public void afterTextChanged(Editable s) {
                if (s != null) {
                    String sst = "s-->" + s.toString();
                    if (getActivity() != null && getActivity() instanceof CreateQrCodeActivity) {
                        ((CreateQrCodeActivity) getActivity()).onTextChanged(s.toString());
                    }
                }
            }
        });
    }

    private void prepare() {
    }


    /**
     * Setting empty text triggers afterTextChanged, so the activity also receives an empty string.
     */
    private void clearText() {
        contentEdit.setText("");
    }

    /**
     * Returns null before the views are created. After that it returns the text without
     * surrounding spaces, which may be an empty string.
     */
    public String getContent() {
        if (contentEdit != null) {
            String content = contentEdit.getText().toString().trim();
            return content;
        }
        return null;
    }

    public interface Listener {
        void onTextChanged(String text);
    }

}
