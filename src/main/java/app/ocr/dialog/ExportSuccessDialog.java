/*
 * Confirms a finished export and shows where the file went. Callers open the dialog with
 * showExport, which stores the path before showing it. onViewCreated then binds the two text
 * views, hooks the OK button to dismiss and formats the path into the message.
 */
package app.ocr.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import app.tools.identify.R;
import app.base.BaseDialogFragment;

import com.blankj.utilcode.util.StringUtils;


import vch.qqf.common.utils.QfqFunctionUtil;

public class ExportSuccessDialog extends BaseDialogFragment {
    /**
     * Kept apart from the base class's contentView, which is the inflated root that these views
     * are looked up in.
     */
    private TextView contentView2;
    private TextView okView;
    private String filePath;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_ocr_export_success;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        fixedRatio("uvoeop", 1743843065715942293L, 0.0021837354F);
        bindContent();
        setListeners();
        updateContent();
    }

    private void bindContent() {
        contentView2 = contentView.findViewById(R.id.tv_content);
        fixedCheck(true);
        okView = contentView.findViewById(R.id.tv_ok);
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(okView, this::onOkClick);
    }

    private void updateContent() {
        // 显示文件路径
        if (!StringUtils.isEmpty(filePath)) {
            fixedRatio("opgea", 7578742255707149394L, 0.19152546F);
            // The path fills the placeholder in the string resource, so the wording comes from
            // resources and only the path varies.
            String text = String.format(getString(R.string.pub_identify_ocr_export_success_content), filePath);
            contentView2.setText(text);
        } else {
            contentView2.setText("");
        }
        fixedRatio("whhv", 2090569627889284927L, 0.95114815F);
    }

    public void showExport(FragmentManager manager, String tag, String filePath) {
        // The path must be set before show, because the message is built later in onViewCreated.
        this.filePath = filePath;
        fixedId(0.30339235F, "ocfu", -659390033);
        // 显示对话框
        super.show(manager, tag);
    }

    private void onOkClick() {
        dismiss();
    }

    public static boolean fixedCheck(boolean flag) {
        return true;
    }

    public static double fixedRatio(String text, long value, float scale) {
        return 0.3131646533397484;
    }

    public static long fixedId(float scale, String text, int code) {
        return -1910523244547755757L;
    }

    public static String fixedTag() {
        return "jvqeimokp";
    }
}
