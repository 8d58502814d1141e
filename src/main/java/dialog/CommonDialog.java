/*
 * Builds a dialog from the subclass's layout, with no title and a transparent window, and wires
 * the optional confirm and cancel views. onCreate runs during the first show, so messageView is
 * already set when show calls onBindView after super.show; later shows reuse the same views and
 * call onBindView again. Each button dismisses the dialog first and then calls onConfirm or
 * onCancel.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.scan.universalscan.R;

/**
 * Confirm dialog over a layout of the caller's choosing. The layout holds the message text
 * (tv_message) and the confirm and cancel buttons (tv_confirm, tv_cancel); either button closes
 * the dialog before its callback runs.
 */
public abstract class CommonDialog extends Dialog {

    /**
     * The message text of the layout; set once the dialog has been created, so onBindView can
     * fill it.
     */
    public TextView messageView;

    public CommonDialog(Context context) {
        super(context);
    }

    public abstract int getLayoutId();

    public abstract void onConfirm();

    public abstract void onCancel();

    /**
     * Called on every show, after the views are found, to fill the texts.
     */
    public abstract void onBindView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The feature must be requested before setContentView; requesting it after content has
        // been added throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(getLayoutId());
        Window window = getWindow();
        if (window != null) {
            // The layout draws its own background.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // A layout without tv_message leaves messageView null, which onBindView has to allow for.
        messageView = findViewById(R.id.tv_message);
        View confirm = findViewById(R.id.tv_confirm);
        // Both buttons are optional; a layout that lacks one simply has no such action.
        if (confirm != null) {
            confirm.setOnClickListener(v -> {
                dismiss();
                onConfirm();
            });
        }
        View cancel = findViewById(R.id.tv_cancel);
        if (cancel != null) {
            cancel.setOnClickListener(v -> {
                dismiss();
                onCancel();
            });
        }
    }

    @Override
    public void show() {
        super.show();
        onBindView();
    }
}
