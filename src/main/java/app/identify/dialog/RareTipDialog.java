/*
 * Shows a tip dialog with a single experience button. onViewCreated binds that button and wires
 * its click, and the click logs a statistics event and then dismisses the dialog.
 */
package app.identify.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.pub.identify.R;
import dialog.base.BaseDialogFragment;


import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class RareTipDialog extends BaseDialogFragment {

    private TextView experienceView;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        bindViews();
        bindClickEvents();
        initData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_rare_tip;
    }

    private void initData() {

    }

    private void bindViews() {
        // This is the only view looked up, and it must be set before bindClickEvents wires it.
        experienceView = rootView.findViewById(R.id.tv_experience);
    }

    private void bindClickEvents() {
        QfqFunctionUtil.setClickEvent(experienceView, this::onExperienceClick);
    }

    /**
     * 立即体验点击
     */
    private void onExperienceClick() {
        // Logs experienceBtn under scanGetredpaper_function_desc, then closes the dialog without
        // notifying any listener.
        QfqStatistics.create("scanGetredpaper_function")
                .params("scanGetredpaper_function_desc", "experienceBtn")
                .send();
        dismiss();
    }
}
