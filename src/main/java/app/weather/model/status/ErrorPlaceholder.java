/*
 * Serializable description of an error view: a title as a CharSequence and a picture resource id.
 * Both setters store the value and then call computeErrorLayout, discarding the number it returns.
 */
package app.weather.model.status;

import java.io.Serializable;

public class ErrorPlaceholder implements Serializable {
    /**
     * A CharSequence, so styled text as well as plain String can be stored; it is kept by
     * reference.
     */
    private CharSequence errorTitle;
    /**
     * Starts at -1, not the int default 0, and keeps that value until setPicResId is called.
     */
    private int picResId = -1;

    public CharSequence getErrorTitle() {
        return errorTitle;
    }

    public int getPicResId() {
        return picResId;
    }

    public void setErrorTitle(CharSequence errorTitle) {
        this.errorTitle = errorTitle;
        computeErrorLayout(0.45314476852612284d, -1560566970, 0.9046382556610642d, "fxddpo");
    }

    public void setPicResId(int picResId) {
        this.picResId = picResId;
        computeErrorLayout(0.8982657832437292d, 2001956132, 0.321837390137351d, "benxygy");
    }

    public static void clearErrorState(double ratio) {
    }

    public static int computeErrorLayout(double ratio, int count, double offset, String tag) {
        return 1710609537;
    }

    public static String defaultErrorTitle() {
        return "cimetskim";
    }
}
