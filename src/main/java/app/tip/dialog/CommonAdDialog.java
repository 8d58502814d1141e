/*
 * Generic prompt whose texts come in through showWithTexts and are drawn once the view exists.
 * onViewCreated finds the views and clones the parent ConstraintLayout into a ConstraintSet. It
 * then binds the buttons and calls refreshViews, which sets the texts and shows or hides the
 * cancel button through that set. Each button calls the matching ActionListener method, if a
 * listener is set, and then dismisses.
 */
package app.tip.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.StringUtils;


import dialog.base.BaseDialogFragment;

import com.landerex.identify.R;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CommonAdDialog extends BaseDialogFragment {

    /**
     * The operation button calls confirm and the cancel button calls close; this class calls
     * neither method on any other way of closing.
     */
    public interface ActionListener {
        void confirm();
        void close();
    }

    private static final String TAG = CommonAdDialog.class.getSimpleName();

    private ConstraintLayout parentLayout;
    private TextView tipView;
    private TextView confirmButton;
    private TextView cancelButton;

    private ConstraintSet constraintSet;

    private ActionListener listener;

    private CharSequence titleText;
    private CharSequence contentText;
    private CharSequence extraTip;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_common_ad_tip;
    }

    private void refreshViews() {
        tipView.setText(titleText);
        // The content text becomes the label of the confirm button, not a separate body view.
        confirmButton.setText(contentText);

        // A null or empty extraTip hides the cancel button with GONE, so the constraints lay out
        // as if it were absent; for example, showWithTexts(m, t, "Title", "Go", null) shows only
        // the title and the Go button.
        if (StringUtils.isEmpty(extraTip)) {
            constraintSet.setVisibility(cancelButton.getId(), View.GONE);
        } else {
            constraintSet.setVisibility(cancelButton.getId(), View.VISIBLE);
            cancelButton.setText(extraTip);
        }
        // Visibility is changed in the set rather than on the view, so nothing takes effect until
        // applyTo.
        constraintSet.applyTo(parentLayout);
    }

    private void initViews() {
        parentLayout = rootView.findViewById(R.id.cl_parent);
        tipView = rootView.findViewById(R.id.tv_tip);
        confirmButton = rootView.findViewById(R.id.tv_operation);
        cancelButton = rootView.findViewById(R.id.tv_cancel);
        constraintSet = new ConstraintSet();
        // The set starts as a copy of the layout's constraints, so applying it later changes only
        // what refreshViews edits.
        constraintSet.clone(parentLayout);
    }

    private void onCancelClicked() {
        if (listener != null) {
            listener.close();
        }

        dismiss();
    }

    private void onConfirmClicked() {
        if (listener != null) {
            listener.confirm();
        }

        dismiss();
    }

    private void bindEvents() {
        QfqFunctionUtil.setClickEvent(confirmButton, this::onConfirmClicked);
        QfqFunctionUtil.setClickEvent(cancelButton, this::onCancelClicked);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        bindEvents();
        refreshViews();
    }

    public void setListener(ActionListener listener) {
        this.listener = listener;
    }

    public void showWithTexts(FragmentManager manager, String tag, CharSequence titleText, CharSequence contentText, CharSequence extraTip) {
        this.titleText = titleText;
        this.contentText = contentText;
        this.extraTip = extraTip;
        super.show(manager, tag);
    }
}
