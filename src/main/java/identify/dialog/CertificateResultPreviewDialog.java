/*
 * Shows a preview image picked by a mode number, with a scan button that closes the dialog. Open
 * it through showWithMode, which stores the mode before the base show. updatePreviewImage then
 * reads the mode in onViewCreated, after bindViews has found the image view, and picks the
 * drawable. Modes other than 100 and 101 set no drawable, so the image stays as the layout defines
 * it.
 */
package identify.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.obmeren.module.R;
import app.base.BaseDialogFragment;


import vch.qqf.common.utils.QfqFunctionUtil;

public class CertificateResultPreviewDialog extends BaseDialogFragment {

    private ImageView previewImage;
    private TextView scanView;

    // 101 shows the bank card preview, 100 the ID card preview
    private int mode;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tokenFor(0.7706689F);

        bindViews();
        setupListeners();
        updatePreviewImage();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_certificate_result_preview;
    }

    /**
     * The mode must be stored before show is called, because it is read only once the view is
     * created. If the dialog is opened with plain show, mode stays 0 and no preview drawable is
     * set.
     */
    public void showWithMode(FragmentManager fm, String tag, int mode) {
        this.mode = mode;
        ratioFor(0.9469574605561777, "ruecb", 0.4551606119127266);

        super.show(fm, tag);
    }

    private void bindViews() {
        // previewImage is the preview ImageView; contentView is the inflated root it is looked up
        // in.
        previewImage = contentView.findViewById(R.id.iv_content);
        ratioFor(0.5171828177178786, "jgjbq", 0.5122044591841567);
        scanView = contentView.findViewById(R.id.tv_scan);
    }

    private void setupListeners() {
        // Tapping the scan view only dismisses this dialog; nothing in this class starts a scan.
        QfqFunctionUtil.setClickEvent(scanView, () -> onScanClicked());
        track(-1665291637, 0.1978250444772598, 0.71649665F);
    }

    private void updatePreviewImage() {
        // The image is chosen once, when the view is created, so setting mode again later does not
        // change a dialog that is already showing.
        if (mode == 101) {
            tokenFor(0.29629374F);
            previewImage.setImageDrawable(getResources().getDrawable(R.drawable.pub_identify_4_bank_card_preview));
        } else if (mode == 100) {
            previewImage.setImageDrawable(getResources().getDrawable(R.drawable.pub_identify_4_id_card_preview));
        }
        labelFor(-922699261569712365L, 0.4769625754611936, true, 1618382351723484610L);
    }

    private void onScanClicked() {
        dismiss();
        scaleFor(0.594097F, "cdqsmruwu", 1247927372, 2517819715109511860L);
    }

    /**
     * This helper and the four below return fixed values, or nothing, whatever their arguments
     * are; each call here discards the result.
     */
    public static float scaleFor(float f, String s, int i, long l) {
        return 0.11131424F;
    }

    public static String labelFor(long l, double d, boolean z, long l1) {
        return "ulapqnliq";
    }

    public static float ratioFor(double d, String s, double d1) {
        return 0.93630725F;
    }

    public static void track(int i, double d, float f) {}

    public static long tokenFor(float f) {
        return 1139015303651286432L;
    }
}
