/*
 * Contract each device notch strategy fulfils: two queries about the window's cutout, five layout
 * methods that each apply one screen mode and report the measured insets to the hook, and a
 * cleanup step for when the activity goes away.
 */
package app.notch;

import android.app.Activity;
import android.view.Window;

/**
 * What StatusBarManager asks of the notch strategy chosen for the device: whether the window has a
 * cutout, how tall it is, and how to lay the activity out around it.
 */
public interface CutoutHandler {

    boolean hasCutout(Window window);

    int getCutoutHeight(Window window);

    /**
     * Full screen that keeps the status bar.
     */
    void onActivityCreated(Activity activity, ActivityHook hook);

    /**
     * Full screen without the status bar, portrait.
     */
    void onActivityStarted(Activity activity, ActivityHook hook);

    /**
     * Full screen without the status bar, landscape.
     */
    void onActivityStopped(Activity activity, ActivityHook hook);

    /**
     * Full screen without the status bar.
     */
    void onActivityResumed(Activity activity, ActivityHook hook);

    /**
     * Translucent status bar drawn over the content.
     */
    void onActivityPaused(Activity activity, ActivityHook hook);

    /**
     * Takes back what the strategy added to the window.
     */
    void onActivityDestroyed(Activity activity);
}
