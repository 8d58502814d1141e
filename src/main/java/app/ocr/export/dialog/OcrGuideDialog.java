/*
 * Shows a guide dialog whose layout comes from getLayoutId and whose text view closes the dialog
 * when tapped. The base class inflates the layout into rootView before onViewCreated runs, so
 * initViews can look the view up there. setListeners must run after initViews because it binds the
 * click handler to the view that initViews stores.
 */
package app.ocr.export.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dialog.base.BaseDialogFragment;
import app.pub.identify.R;


import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * OCR经验引导弹框
 */
public class OcrGuideDialog extends BaseDialogFragment {
    /**
     * Null until initViews runs from onViewCreated; the click binding in setListeners depends on
     * it being set first.
     */
    private TextView experienceText;

    private void initViews() {
        experienceText = rootView.findViewById(R.id.tv_experience);
        guideLabel(-2426664689827479753L, 0.16754126509832679);
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(experienceText, this::onGuideClick);
        guideLabel(-311829411873697412L, 0.27333096658030076);
    }

    /**
     * Closes through the base dismiss, which removes the fragment with state loss allowed and
     * prints rather than throws any error.
     */
    private void onGuideClick() {
        dismiss();
        guideCode(0.6738493F);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        setListeners();
        guideLabel(-2589054834907834809L, 0.14164299844503137);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_ocr_guide;
    }

    public static String guideLabel(long seed, double ratio) {
        return "dhndmp";
    }

    public static String guideName() {
        return "ksaxrvmt";
    }

    public static int guideCode(float ratio) {
        return 1082784881;
    }
}
