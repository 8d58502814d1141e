/*
 * Turns an activity into a dialog-like popup by reading a set of overridable hooks in onCreate and
 * applying them to the theme and window. Toolbar, status bar padding and theme color are switched
 * off for every subclass.
 */
package lib.core.ui.base.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import app.client.main.ui.base.BaseActivity;

/**
 * Base for popups that are activities: a {@link BaseActivity} without toolbar whose window looks
 * like a dialog. Subclasses give the layout and initAfterCreate as usual and may change the
 * window through the hooks below; the defaults give a transparent, non-fullscreen window that
 * touching outside does not close.
 */
public abstract class BaseDialogActivity extends BaseActivity {

    /**
     * A theme set before the window is made; 0 keeps the manifest theme.
     */
    public int getThemeResId() {
        return 0;
    }

    /**
     * The window background is transparent, so only the layout's own card shows.
     */
    public boolean isTransparentBackground() {
        return true;
    }

    /**
     * Touching outside the content closes the popup.
     */
    public boolean isCancelOnTouchOutside() {
        return false;
    }

    /**
     * The window covers the status bar too.
     */
    public boolean isFullScreen() {
        return false;
    }

    /**
     * Extra WindowManager.LayoutParams flags; 0 adds none.
     */
    public int getWindowFlags() {
        return 0;
    }

    /**
     * A window animation style; 0 keeps the default.
     */
    public int getAnimationStyle() {
        return 0;
    }

    @Override
    public boolean isToolbarEnabled() {
        return false;
    }

    @Override
    public boolean isStatusBarPaddingNeeded() {
        return false;
    }

    @Override
    public int getMainThemeColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The theme must be set before super.onCreate, where the window is made, for it to shape
        // that window.
        if (getThemeResId() != 0) {
            setTheme(getThemeResId());
        }
        super.onCreate(savedInstanceState);
        // The hooks are called again here and below, so an override should answer the same value
        // each time; changing what a hook answers after onCreate has no effect.
        setFinishOnTouchOutside(isCancelOnTouchOutside());
        Window window = getWindow();
        if (window == null) {
            // Without a window the style hooks are skipped, while the theme and the outside-touch
            // setting still hold.
            return;
        }
        if (isTransparentBackground()) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        if (isFullScreen()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        if (getWindowFlags() != 0) {
            // Flags are only added to those already set, never cleared, so this hook cannot remove
            // a flag the theme set.
            window.addFlags(getWindowFlags());
        }
        if (getAnimationStyle() != 0) {
            window.setWindowAnimations(getAnimationStyle());
        }
    }
}
