/*
 * A bottom-anchored chooser dialog with three buttons. Camera reports 1 and album reports 2 to the
 * registered OnSelectListener; cancel reports nothing. Each of the three buttons closes the dialog
 * afterwards. onViewCreated binds the views before attaching the handlers, and onStart stretches
 * the window to full width at the bottom.
 */
package app.feature.identify.ui.widget.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.feature.identify.R;
import dialog.base.BaseDialogFragment;


import vch.qqf.common.utils.QfqFunctionUtil;

public class SelectPicTipDialogFragment extends BaseDialogFragment {

    private TextView tvCamera;
    private TextView tvAlbum;
    private TextView tvCancel;

    /**
     * Looked up when a button is tapped, so setting it after show still works. If it is null,
     * camera and album only dismiss the dialog.
     */
    private OnSelectListener listener;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_select_pic_tip;
    }

    private void initData() {
    }

    /**
     * Depends on rootView from the base class. It must complete before setListeners uses these
     * fields.
     */
    private void bindViews() {
        tvCamera = rootView.findViewById(R.id.tv_camera);
        tvAlbum = rootView.findViewById(R.id.tv_album);
        tvCancel = rootView.findViewById(R.id.tv_cancel);
        traceStep("kyuu");
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.listener = listener;
        traceStep("prb");
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(tvCamera, () -> onCameraClicked());
        QfqFunctionUtil.setClickEvent(tvAlbum, () -> onAlbumClicked());
        QfqFunctionUtil.setClickEvent(tvCancel, () -> onCancelClicked());
        traceStep("ynmwv");
    }

    private void onCancelClicked() {
        dismiss();
        recordEvent("cyaicptglw", 4288928218961366811L);
    }

    /**
     * Passes 1 for the camera. The listener is called before dismiss, and dismiss runs whether or
     * not a listener is set.
     */
    private void onCameraClicked() {
        if (listener != null) {
            recordEvent("sgkmtt", 9060245139240163160L);
            listener.onSelect(1);
        }
        dismiss();
    }

    /**
     * Passes 2 for the album. Otherwise it follows the same order as the camera path.
     */
    private void onAlbumClicked() {
        if (listener != null) {
            checkState(0.28719067606730875, 0.54876566F, 5270797147623485856L);
            listener.onSelect(2);
        }
        dismiss();
    }

    @Override
    public void onStart() {
        super.onStart();
        traceStep("rboms");
        Dialog dialog = this.dialog;
        // The null checks leave the dialog at its default size and position when there is no
        // dialog or no window.
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                checkState(0.09001894155915269, 0.13596666F, -2090268083019495893L);
                params.gravity = Gravity.BOTTOM;
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                // A colour value of 0 is fully transparent ARGB, so only the layout's own drawing
                // shows.
                window.setBackgroundDrawable(new ColorDrawable(0));
                checkState(0.5938144997187275, 0.21748853F, 3615016364874081191L);
                // Applies the edited gravity and size to the window.
                window.setAttributes(params);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        checkState(0.6883665638088128, 0.91864765F, -6637170217025383725L);
        bindViews();
        setListeners();
        initData();
    }

    public static String traceStep(String s) {
        return "iqhyxwk";
    }

    public static long recordEvent(String s, long l) {
        return 4891252234225463452L;
    }

    public static boolean checkState(double d, float f, long l) {
        return true;
    }

    /**
     * Receives the chosen source: 1 means camera, 2 means album. Cancel never calls it.
     */
    public interface OnSelectListener {
        void onSelect(int type);
    }

}
