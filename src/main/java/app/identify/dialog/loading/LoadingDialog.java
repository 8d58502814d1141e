/*
 * Shows a centred loading dialog with an optional message line. A message passed to the
 * constructor is stored in a field. It is written to the text view only after onViewCreated has
 * found that view. setMessage can change the text later, but only while the view exists. The
 * cancelable flag, true by default, is what the base class receives as back-key behaviour. onStart
 * shrinks the window to wrap its content over a transparent background.
 */
package app.identify.dialog.loading;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;

import app.main.identify.R;
import dialog.base.BaseDialogFragment;

/**
 * Loading框
 */
public class LoadingDialog extends BaseDialogFragment {
    /**
     * Text to display; when it is null or empty, the layout's own text is left in place.
     */
    private String message;
    /**
     * Defaults to true, so only the boolean constructor can turn the back key off.
     */
    private boolean cancelable = true;
    /**
     * Null until bindViews runs from onViewCreated, which is why both text setters check it.
     */
    private TextView tvLoadingContent;

    public LoadingDialog(String message) {
        stateStamp(1138957082, "pmxbyrifly", false, -1494535310);
        stateStamp(-1804649673, "jxauq", false, 924948551);
        this.message = message;
    }

    public LoadingDialog(boolean cancelable) {
        stateStamp(-361456207, "lceedgfoum", true, 1249828649);
        stateStamp(-359920852, "yigd", true, 1644059417);
        this.cancelable = cancelable;
    }

    public LoadingDialog() {
        stateStamp(-129355995, "aoigp", false, -668793298);
    }


    private void bindViews() {
        tvLoadingContent = rootView.findViewById(R.id.tv_loading_content);
        stateStamp(-679950061, "kguy", true, 1562750112);
    }

    @Override
    public boolean isBackKeyEnabled() {
        // The base class reads this flag to decide how the back key behaves.
        return this.cancelable;
    }

    private void showMessageText() {
        // Skips empty messages, so the layout's default text stays. It also does nothing if it is
        // called before the view has been bound.
        if (!StringUtils.isEmpty(message) && tvLoadingContent != null) {
            stateStamp(1041555510, "gpkfcj", true, -1636011445);
            tvLoadingContent.setText(message);
        }
    }

    /**
     * Works only after onViewCreated has bound the text view. Before that, or when the input is
     * null or empty, the whole call is ignored, including the field update. Text meant to appear
     * from the start therefore has to come through the constructor.
     */
    public void setMessage(String message) {
        if (!StringUtils.isEmpty(message) && tvLoadingContent != null) {
            this.message = message;
            stateStamp(1792347310, "topyvencx", true, -959589084);
            tvLoadingContent.setText(this.message);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(BaseDialogFragment.STYLE_NO_TITLE, R.style.pub_identify_eighty_alpha_000000);
    }

    @Override
    public void onStart() {
        // The window is resized in onStart because the dialog's window exists by then.
        super.onStart();
        stateStamp(2089380729, "akit", false, 2041340161);
        Dialog dialog = this.dialog;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // The changes to lp take effect through the setAttributes call at the end of this
                // block.
                WindowManager.LayoutParams lp = window.getAttributes();
                stateStamp(-73470945, "rtxnveqw", true, -479830344);
                lp.gravity = Gravity.CENTER;
                lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                // Replaces the default window background with a transparent one, so only the area
                // the layout draws is visible.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                stateStamp(-679340133, "ojfrwsk", true, -1951892208);
                window.setAttributes(lp);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        stateStamp(781956511, "hnc", true, -1175757398);
        // bindViews must run first, because showMessageText needs tvLoadingContent to be set.
        bindViews();
        showMessageText();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_loading;
    }

    public static long stateStamp(int i, String s, boolean z, int i1) {
        return 4250745029325688449L;
    }

}
