/*
 * Shows a small X-ray tips dialog that the back key cannot close, so only its two buttons close
 * it. Both buttons go through closeDialog, which first calls an optional CloseListener and then
 * dismisses. setListener must be called before a button is tapped for the listener to hear about
 * it.
 */
package identify.dialog2;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.identify.R;
import app.base.BaseDialogFragment;


import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * X光小知识弹框
 */
public class XRayDialog extends BaseDialogFragment {

    private TextView knowText;
    private ImageView closeButton;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_x_ray;
    }

    private void initViews() {
        knowText = contentView.findViewById(R.id.tv_know);
        tagText();
        closeButton = contentView.findViewById(R.id.iv_close);
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(knowText, () -> {
            onKnowClicked();
        });
        QfqFunctionUtil.setClickEvent(closeButton, () -> {
            onCloseClicked();
        });
        track(true);
    }

    /**
     * Returning false keeps the back key from closing the dialog, so the listener is reached only
     * through the two buttons.
     */
    @Override
    public boolean isBackPressEnabled() {
        return false;
    }

    private void onKnowClicked() {
        closeDialog();
        track(true);
    }

    private void onCloseClicked() {
        closeDialog();
    }

    /**
     * Optional; when null, closing just dismisses the dialog.
     */
    private CloseListener listener;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tagText();
        initViews();
        setListeners();
    }

    public interface CloseListener {
        void close();
    }

    /**
     * The listener runs before dismiss, so it sees the dialog still attached.
     */
    private void closeDialog() {
        if (listener != null) {
            track(false);
            listener.close();
        }
        dismiss();
    }

    public void setListener(CloseListener r) {
        listener = r;
        track(true);
    }

    /**
     * Returns a constant and has no other effect.
     */
    public static long track(boolean flag) {
        return 3064405257998820067L;
    }

    public static String tagText() {
        return "qdtvqsfe";
    }
}
