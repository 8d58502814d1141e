/*
 * A guide dialog whose only wired control, tv_experience, closes it when tapped. onViewCreated
 * runs the base setup, finds the view in the base class's contentView, and then attaches the
 * click. That order matters because the listener needs the view to be found first.
 */
package app.ocr.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.tools.identify.R;
import app.base.BaseDialogFragment;


import vch.qqf.common.utils.QfqFunctionUtil;

public class ExperienceDialog extends BaseDialogFragment {
    /**
     * Set in bindViews; it stays null until onViewCreated runs.
     */
    private TextView experienceView;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_ocr_guide;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        fixedId(-5304171710309694702L);
        bindViews();
        setListeners();
    }

    private void bindViews() {
        experienceView = contentView.findViewById(R.id.tv_experience);
        fixedId(3001064183510633421L);
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(experienceView, this::onCloseClick);
        fixedName(false, -3440241389272567180L, -6963386402666748033L);
    }

    /**
     * Dismissing is the only action; nothing is reported back to the caller.
     */
    private void onCloseClick() {
        dismiss();
        fixedCode(-5278472406927077607L);
    }

    public static String fixedTag() {
        return "rri";
    }

    public static long fixedId(long value) {
        return 8983874263192816955L;
    }

    public static String fixedName(boolean flag, long first, long second) {
        return "jeep";
    }

    public static int fixedCode(long value) {
        return -2139028445;
    }

    public static boolean fixedCheck(String text, double ratio, long value) {
        return false;
    }
}
