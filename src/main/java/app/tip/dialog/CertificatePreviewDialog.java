/*
 * Shows a sample picture of a card to scan, chosen by an int type that showWithType stores before
 * the dialog is shown. Once the view exists, it finds the image view, binds the scan button to
 * dismiss, and lets refreshPreview pick the drawable from the stored type.
 */
package app.tip.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;


import dialog.base.BaseDialogFragment;

import com.landerex.identify.R;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CertificatePreviewDialog extends BaseDialogFragment {

    private ImageView previewImage;
    private TextView scanButton;

    private int previewType;

    /**
     * The type must be stored before super.show, because refreshPreview reads it only once, from
     * onViewCreated.
     */
    public void showWithType(FragmentManager manager, String tag, int type) {
        this.previewType = type;
        super.show(manager, tag);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_certificate_result_preview;
    }

    private void initViews() {
        previewImage = rootView.findViewById(R.id.iv_content);
        scanButton = rootView.findViewById(R.id.tv_scan);
    }

    private void onScanClicked() {
        dismiss();
    }

    private void bindEvents() {
        QfqFunctionUtil.setClickEvent(scanButton, this::onScanClicked);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        bindEvents();
        refreshPreview();
    }

    // 100: ID card preview, 101: bank card preview
    private void refreshPreview() {
        // Any other type leaves the image as the layout sets it, including the default 0 when
        // plain show is used; for example, type 101 loads the bank card drawable.
        if (previewType == 100) {
            previewImage.setImageDrawable(getResources().getDrawable(R.drawable.pub_identify_4_id_card_preview));
        } else if (previewType == 101) {
            previewImage.setImageDrawable(getResources().getDrawable(R.drawable.pub_identify_4_bank_card_preview));
        }
    }
}
