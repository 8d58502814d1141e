/*
 * Implements the part every notch strategy shares. Each layout mode ends in notifyHook, which
 * measures the window and hands a StatusBarInsets to the hook. Subclasses supply hasCutout and
 * getCutoutHeight and may override a mode. Portrait and landscape full screen both delegate to
 * onActivityResumed, so overriding that one method changes all three modes.
 */
package app.notch;

import android.app.Activity;
import android.view.Window;

import app.bars.StatusBarInsets;
import app.statusbar.StatusBarUtil;

/**
 * Base of the notch strategies. Each strategy says how it detects the cutout and how tall it is;
 * the layout steps here only report the sizes to the hook, and the strategies add what their
 * devices need on top.
 */
public abstract class CutoutStrategy implements CutoutHandler {

    @Override
    public abstract boolean hasCutout(Window window);

    @Override
    public abstract int getCutoutHeight(Window window);

    @Override
    public void onActivityCreated(Activity activity, ActivityHook hook) {
        notifyHook(activity, hook);
    }

    /**
     * Portrait and landscape are laid out the same unless a strategy says otherwise.
     */
    @Override
    public void onActivityStarted(Activity activity, ActivityHook hook) {
        onActivityResumed(activity, hook);
    }

    @Override
    public void onActivityStopped(Activity activity, ActivityHook hook) {
        onActivityResumed(activity, hook);
    }

    @Override
    public void onActivityResumed(Activity activity, ActivityHook hook) {
        notifyHook(activity, hook);
    }

    @Override
    public void onActivityPaused(Activity activity, ActivityHook hook) {
        notifyHook(activity, hook);
    }

    /**
     * Hides the stand-in status bar view that the strategies show over a cutout.
     */
    @Override
    public void onActivityDestroyed(Activity activity) {
        // The hide is skipped when the activity or its window is missing.
        if (activity != null && activity.getWindow() != null) {
            StatusBarUtil.hideFakeStatusBar(activity.getWindow());
        }
    }

    /**
     * Hands the status bar height, the cutout height and whether there is a cutout to the hook.
     */
    protected void notifyHook(Activity activity, ActivityHook hook) {
        // A missing hook, activity or window means nothing is measured and the hook is not called.
        if (hook == null || activity == null || activity.getWindow() == null) {
            return;
        }
        Window window = activity.getWindow();
        StatusBarInsets insets = new StatusBarInsets();
        insets.setStatusBarHeight(StatusBarUtil.getStatusBarHeight(activity));
        // The insets' has-status-bar flag is filled from hasCutout, and the provider height from
        // the cutout height.
        insets.setHasStatusBar(hasCutout(window));
        insets.setProviderHeight(getCutoutHeight(window));
        hook.onInsetsReady(insets);
    }
}
