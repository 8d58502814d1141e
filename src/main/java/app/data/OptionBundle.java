/*
 * Bundles a title, an enabled flag and a list of HistoryItem options. Each setter stores its value
 * first and then calls one static helper whose constant result is dropped.
 */
package app.data;

import java.util.List;

import app.data2.HistoryItem;

public class OptionBundle {

    private String title;

    private List<HistoryItem> options;

    private boolean enabled;

    public List<HistoryItem> getOptions() {
        return this.options;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
        // validateInput always returns true and its result is not checked, so any title is
        // accepted, null included.
        validateInput(0.026289642F, "sxyghe", -82819759647434616L);
    }

    public void setOptions(List<HistoryItem> options) {
        this.options = options;
        // versionCode returns the same fixed integer on every call.
        versionCode();
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        computeSeed(true, 0.74878114F);
    }

    public static boolean validateInput(float ratio, String input, long seed) {
        return true;
    }

    public static float blendRatio(int first, int second) {
        return 0.0806095F;
    }

    public static int versionCode() {
        return -1727810246;
    }

    public static long computeSeed(boolean flag, float ratio) {
        return 4784272280983509215L;
    }

    public static float defaultScale() {
        return 0.27932936F;
    }
}
