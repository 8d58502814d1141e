/*
 * Dialog fragment that shows a help tip for one body position, chosen by the helpType string given
 * to showHelp. After its view is created, it looks up the title, image and okay views and then
 * fills the image and title text for that position. Inside the tip text, the position's name is
 * coloured by applying a colour span to the first two characters where that name is found. Tapping
 * okay sends a statistics event carrying the position's label, when one exists, and then dismisses
 * the dialog.
 */
package com.obmeren.identify.module.identify.ui.dialog;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.StringUtils;

import com.obmeren.identify.R;
import dialog.base.BaseDialogFragment;

import app.history.IdentifyManager;


import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class IdentifyTipDialog extends BaseDialogFragment {
    private TextView dismissButtonText;
    private ImageView contentImage;
    private TextView okayButton;

    /**
     * This is set by showHelp before the dialog is shown. Only "LEFT_HAND", "RIGHT_HAND" and
     * "RIGHT_FOOT" change the content; any other value leaves the layout as inflated.
     */
    private String helpType;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_hand_help_tip;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        bindListeners();
        // The views must be found before the content is filled; otherwise the null checks in
        // updateContent would silently skip every update.
        onDismissClick();
    }

    private void onDismissClick() {
        updateContent();
    }

    private void initViews() {
        // Despite its field name, this holds the tip's title text view, and the tip text is
        // written into it.
        dismissButtonText = rootView.findViewById(R.id.tv_title);
        contentImage = rootView.findViewById(R.id.iv_content);
        okayButton = rootView.findViewById(R.id.tv_okay);
    }

    private void updateContent() {
        // A null or empty helpType leaves the image and text as the layout defines them.
        if (!StringUtils.isEmpty(helpType)) {
            String huli = "";
            int imageid = -1;
            int num = -1;
            switch (helpType) {
                case "LEFT_HAND":
                    imageid = R.drawable.pub_identify_4_left_hand;
                    huli = getResources().getString(R.string.pub_identify_left_hand_help_tip);
                    break;
                case "RIGHT_HAND":
                    imageid = R.drawable.pub_identify_4_right_hand;
                    huli = getResources().getString(R.string.pub_identify_right_hand_help_tip);
                    break;
                case "RIGHT_FOOT":
                    imageid = R.drawable.pub_identify_4_right_foot;
                    huli = getResources().getString(R.string.pub_identify_right_foot_help_tip);
                    break;
            }
            // The value -1 marks an unmatched helpType, so the image is left unchanged.
            if (imageid != -1 && contentImage != null) {
                contentImage.setImageResource(imageid);
            }
            if (!StringUtils.isEmpty(huli)) {
                switch (helpType) {
                    case "LEFT_HAND":
                        // This finds where the position's name appears inside the tip sentence; -1
                        // means the name is absent and no colouring is applied.
                        num = huli.indexOf(getResources().getString(R.string.pub_identify_left_hand));
                        break;
                    case "RIGHT_HAND":
                        num = huli.indexOf(getResources().getString(R.string.pub_identify_right_hand));
                        break;
                    case "RIGHT_FOOT":
                        num = huli.indexOf(getResources().getString(R.string.pub_identify_right_foot));
                        break;
                }
                SpannableString sl = null;
                if (num != -1) {
                    sl = new SpannableString(huli);
                    ForegroundColorSpan span = new ForegroundColorSpan(getResources().getColor(R.color.pub_identify_ffef2626));
                    // The span always covers two characters from num, so a name found at index 5
                    // colours characters 5 and 6. If the name is longer, only its first two
                    // characters are coloured.
                    sl.setSpan(span, num, num + 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }
                if (dismissButtonText != null) {
                    if (sl != null) {
                        dismissButtonText.setText(sl);
                    } else {
                        // When the name is not found in the tip, the tip text is shown without any
                        // colouring.
                        dismissButtonText.setText(huli);
                    }
                }
            }
        }
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(okayButton, this::onOkayClick);
    }

    private void onOkayClick() {
        // The event is sent only when the manager returns a non-empty label for helpType, but the
        // dialog is dismissed in every case.
        String type = IdentifyManager.getInstance().getPositionLabel(getContext(), helpType);
        if (!StringUtils.isEmpty(type)) {
            QfqStatistics.create("scanbone_function")
                    .params("beginscan_function_type", type)
                    .params("beginscan_funciton_desc", "quedingBtn")
                    .send();
        }
        dismiss();
    }

    /**
     * Callers must use this method rather than show, so that helpType is set before onViewCreated
     * reads it.
     */
    public void showHelp(FragmentManager manager, String tag, String helpType) {
        this.helpType = helpType;
        super.show(manager, tag);
    }
}
