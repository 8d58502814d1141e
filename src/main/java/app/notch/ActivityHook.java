/*
 * Single-method callback that receives a StatusBarInsets object once a strategy has measured the
 * window.
 */
package app.notch;

import app.bars.StatusBarInsets;

/**
 * Callback handed to the notch strategies and to StatusBarUtil; it receives the status bar and
 * cutout sizes of the window once they have been worked out.
 */
public interface ActivityHook {

    void onInsetsReady(StatusBarInsets insets);
}
