/*
 * Offers a choice of camera, album or cancel in a panel docked to the bottom of the screen. After
 * the view is created, the three text views are looked up and their clicks are bound. Camera and
 * album report a numeric source to the PickListener and then dismiss, while cancel only dismisses.
 * onStart places the window at the bottom at full width over a transparent background.
 */
package app.pub.identify.ui.module.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.base.BaseDialogFragment;
import app.pub.identify.R;


import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * @describe 弹出选择图片dialog
 */

public class SelectPicDialog extends BaseDialogFragment {

    private TextView cameraView;
    private TextView albumView;
    private TextView cancelView;
    /**
     * Optional; if it is null, the source buttons only close the dialog.
     */
    private SelectPicDialog.PickListener pickListener;

    private void bindViews() {
        cameraView = contentView.findViewById(R.id.tv_camera);
        albumView=contentView.findViewById(R.id.tv_album);
        cancelView=contentView.findViewById(R.id.tv_cancel);

    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(cameraView,()->onCameraClick());
        QfqFunctionUtil.setClickEvent(albumView,()->onAlbumClick());
        QfqFunctionUtil.setClickEvent(cancelView,()->onCancelClick());
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_select_pic_tip;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                // Bottom-panel window setup: full width, height fitted to the content, and
                // background colour 0, which is fully transparent.
                params.gravity = Gravity.BOTTOM;
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setBackgroundDrawable(new ColorDrawable(0));
                window.setAttributes(params);
            }
        }
    }
    private void onCancelClick() {
        dismiss();
    }
    private void onAlbumClick() {
        if (pickListener != null) {
            // Album reports 2 and camera reports 1; these are the only values PickListener.onPick
            // receives from this class.
            pickListener.onPick(2);
        }
        dismiss();
    }
    private void onCameraClick() {
        if (pickListener != null) {
            pickListener.onPick(1);
        }
        dismiss();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews();
        bindClicks();
        setupContent();
    }

    private void setupContent() {
    }

    public void setPickListener(PickListener pickListener) {
        this.pickListener = pickListener;
    }

    public interface PickListener {
        /**
         * type is 1 for camera or 2 for album, as passed by the click handlers.
         */
        void onPick(int type);
    }
}
