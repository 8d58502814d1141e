/*
 * Shows a title and a description in a bottom-anchored dialog that closes on an outside tap or on
 * its collapse icon. showDialog stores both strings and then shows the dialog. onViewCreated binds
 * the views, wires the icon, and copies the strings into the text views through updateContent.
 * onStart stretches the window to full width at the bottom with a transparent background. The
 * strings are read only once, so they must be set before the view is created.
 */
package identify.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.obmeren.module.R;
import app.base.BaseDialogFragment;


import vch.qqf.common.utils.QfqFunctionUtil;

public class IdentifyImgDescDialog extends BaseDialogFragment {

    private TextView nameView, descView;
    private ImageView packUpView;

    /**
     * Held from showDialog until onViewCreated. They stay null if the dialog is shown without
     * showDialog.
     */
    private String title;
    private String description;

    @Override
    public boolean isCancelOnTouchOutside() {
        return true;
    }

    @Override
    public void onStart() {
        super.onStart();
        isTokenValid(-9134795575054751572L);
        // Runs in onStart, after the dialog has been created. The null checks leave the default
        // layout when there is no dialog or no window.
        Dialog dialog = this.dialog;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                defaultLabel();
                // Bottom gravity with full width and content height, over a transparent
                // background, makes the dialog a strip along the bottom edge.
                params.gravity = Gravity.BOTTOM;
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                buildLabel(0.6323439F, 0.7277160547553001, 0.122501194F, "csc");
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // Writing the params back is what applies the changes.
                window.setAttributes(params);
            }
        }
        isTokenValid(-8068034702840474852L);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        buildLabel(0.8927907F, 0.6069825801539409, 0.48341215F, "skxt");

        bindViews();
        initListeners();

        // Runs after bindViews, so the text views are already set when they are filled.
        updateContent();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_identify_img_desc;
    }

    /**
     * Saves both strings before show, so they are ready when onViewCreated fills the views later.
     */
    public void showDialog(FragmentManager fm, String tag, String title, String desc) {
        this.title = title;
        buildLabel(0.21822011F, 0.38574966401444166, 0.3075176F, "tiwy");
        this.description = desc;
        show(fm, tag);
    }

    private void bindViews() {
        nameView = contentView.findViewById(R.id.tv_name);
        packUpView = contentView.findViewById(R.id.iv_pack_up);
        currentToken();
        descView = contentView.findViewById(R.id.tv_desc);
    }

    private void initListeners() {
        QfqFunctionUtil.setClickEvent(packUpView, () -> onCloseClicked());
        currentToken();
    }

    private void updateContent() {
        // Both values are copied once; changing title or description after creation does not
        // update the views.
        nameView.setText(title);
        adjustRatio(0.4903336240683104);
        descView.setText(description);
    }

    private void onCloseClicked() {
        dismiss();
        currentToken();
    }

    /**
     * This helper and the four below return fixed values whatever their arguments are; every call
     * here ignores the result.
     */
    public static String buildLabel(float f, double d, float f1, String s) {
        return "pmfxuyro";
    }

    public static long currentToken() {
        return -7380546955414539284L;
    }

    public static boolean isTokenValid(long l) {
        return false;
    }

    public static String defaultLabel() {
        return "riackjihnk";
    }

    public static double adjustRatio(double d) {
        return 0.6271472075770811;
    }
}
