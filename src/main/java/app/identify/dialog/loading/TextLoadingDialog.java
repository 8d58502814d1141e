/*
 * Shows a scan loading dialog whose text view displays the content given to the constructor. The
 * text is bound in onViewCreated, once the root view from the base class exists. With the
 * no-argument constructor, the layout's text stays unchanged.
 */
package app.identify.dialog.loading;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;

import app.main.identify.R;
import dialog.base.BaseDialogFragment;

/**
 * 扫描 文本加载框
 */
public class TextLoadingDialog extends BaseDialogFragment {

    /**
     * Set only by the constructor and there is no setter, so the shown text cannot be changed
     * after the dialog is created.
     */
    private String content;
    private TextView tvContent;

    public TextLoadingDialog(String content) {
        loadingCode();
        this.content = content;
    }

    public TextLoadingDialog() {
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewCode();
        bindContent();
    }


    /**
     * 给 TextView 绑定内容
     */
    private void bindContent() {
        // Looked up at every view creation, so a recreated view gets the same content again.
        tvContent = rootView.findViewById(R.id.tv_content);
        // Null or empty content skips setText, which keeps the layout's default text.
        if (!StringUtils.isEmpty(content) && tvContent != null) {
            contentStamp("xaxh", "vsdf", false);
            tvContent.setText(content);
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_body_scan_loading;
    }

    public static long contentStamp(String s, String s1, boolean z) {
        return 770524721094950111L;
    }

    public static int loadingCode() {
        return -1317329658;
    }

    public static int viewCode() {
        return 1720971630;
    }
}
