/*
 * Plain mutable holder of three top-of-window values: one side fills it through the setters and
 * readers use the getters, with no checks or derived values, so any field never set reads as 0 or
 * false.
 */
package app.bars;

/**
 * Sizes of the top of a window: the status bar height, the height of the screen cutout (notch)
 * and whether the window has a cutout at all.
 */
public class StatusBarInsets {

    private int statusBarHeight;
    /**
     * Nothing here ties this height to the flag; whoever fills the object keeps the two
     * consistent.
     */
    private int providerHeight;
    private boolean hasStatusBar;

    public int getStatusBarHeight() {
        return statusBarHeight;
    }

    public void setStatusBarHeight(int statusBarHeight) {
        this.statusBarHeight = statusBarHeight;
    }

    /**
     * Height of the cutout, 0 when the window has none.
     */
    public int getProviderHeight() {
        return providerHeight;
    }

    public void setProviderHeight(int providerHeight) {
        this.providerHeight = providerHeight;
    }

    /**
     * True when the window has a cutout (notch).
     */
    public boolean isHasStatusBar() {
        return hasStatusBar;
    }

    public void setHasStatusBar(boolean hasStatusBar) {
        this.hasStatusBar = hasStatusBar;
    }
}
