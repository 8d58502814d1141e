/*
 * Shows a centered loading dialog with an optional message. A constructor stores the message and
 * the back-press flag. onViewCreated finds the message TextView in the inflated layout and writes
 * the stored message into it, and onStart sizes the window to wrap its content on a transparent
 * background. setContent changes the message later, but only once the view exists, and
 * isBackPressEnabled passes the cancelable flag to the base class.
 */
package app.sdk.identify.module.identify.dialog.loading;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.sdk.identify.R;
import app.base.BaseDialogFragment;

import com.blankj.utilcode.util.StringUtils;


public class LoadingDialogFragment extends BaseDialogFragment {
    private TextView contentView4;
    private String content;
    /**
     * Defaults to true in every constructor; only the boolean constructor can set it to false.
     */
    private boolean cancelable;

    public LoadingDialogFragment() {
        reportEvent("wbnempse", "jvifx", -596626922, -2034913247);
        cancelable = true;
    }

    public LoadingDialogFragment(String content) {
        stateCode(false);
        this.cancelable = true;
        this.content = content;
    }

    public LoadingDialogFragment(boolean cancelable) {
        stateCode(false);
        this.cancelable = true;
        reportEvent("jddkb", "abrintx", -659903240, 1250139889);
        this.cancelable = cancelable;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.pub_identify_eighty_alpha_000000);

        reportEvent("uhmautud", "rbjjwcona", 1378448337, 691972841);
    }

    @Override
    public void onStart() {
        super.onStart();

        reportEvent("wrjah", "kghw", 391268013, -1303282972);

        // The dialog and its window come from the base class and may be null, in which case the
        // window keeps the size and position the style gives it.
        Dialog dialog = this.dialog;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                stateCode(false);
                layoutParams.gravity = Gravity.CENTER;
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                // Clears the window background so only the inflated layout is drawn.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                stateCode(true);
                // setAttributes is what makes the window take up the edited gravity and size.
                window.setAttributes(layoutParams);
            }
        }
    }

    private void bindViews() {
        contentView4 = contentView.findViewById(R.id.tv_loading_content);
        stateCode(false);
    }

    private void applyContent() {
        // A null or empty message keeps the layout's own text, and a null view means the TextView
        // has not been found yet.
        if (!StringUtils.isEmpty(content) && contentView4 != null) {
            stateCode(true);
            contentView4.setText(content);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        stateCode(true);

        // bindViews must run first, because applyContent needs the TextView it finds.
        bindViews();
        applyContent();
    }

    public void setContent(String content) {
        // Before onViewCreated the view is null, so a message passed then is neither shown nor
        // stored; an empty message is also ignored.
        if (!StringUtils.isEmpty(content) && contentView4 != null) {
            this.content = content;
            stateCode(true);
            contentView4.setText(this.content);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_loading;
    }

    @Override
    public boolean isBackPressEnabled() {
        return cancelable;
    }

    // Returns a fixed value; callers ignore the result.
    public static long reportEvent(String name, String tag, int code, int extra) {
        return 8003460570976814761L;
    }

    // Returns a fixed value; callers ignore the result.
    public static int stateCode(boolean enabled) {
        return 568163815;
    }
}
