/*
 * Tip dialog whose only control is a close icon; onViewCreated finds the icon after
 * super.onViewCreated and binds it to dismiss.
 */
package app.tip.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import dialog.base.BaseDialogFragment;

import com.landerex.identify.R;

import vch.qqf.common.utils.QfqFunctionUtil;

public class SimilarityTipDialog extends BaseDialogFragment {

    private ImageView closeView;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_similarity_tip;
    }

    /**
     * Reads rootView, so it must run after super.onViewCreated, the order onViewCreated keeps.
     */
    private void initViews() {
        closeView = rootView.findViewById(R.id.iv_close);
    }

    private void onCloseClicked() {
        dismiss();
    }

    private void bindEvents() {
        QfqFunctionUtil.setClickEvent(closeView, this::onCloseClicked);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        bindEvents();
    }
}
