/*
 * Serializable pair of a resource id and a selected flag. The setters store the value and then
 * call static helpers whose results are discarded.
 */
package app.bean;

import java.io.Serializable;

public class SelectableItem implements Serializable {

    private int resId;
    private boolean isSelect;

    public int getResId() {
        return resId;
    }

    /**
     * Reads false on a new instance until setSelect(true) is called.
     */
    public boolean isSelect() {
        return isSelect;
    }

    public void setResId(int resId) {
        this.resId = resId;
        computeSelectWeight(0.8756105f, -1195007544695936371L, "wxcc");
    }

    public void setSelect(boolean select) {
        isSelect = select;
        scaleSelectionAlpha(-1896864186, "fxyppx");
    }

    public static float scaleSelectionAlpha(int alpha, String tag) {
        return 0.12376791f;
    }

    public static double computeSelectWeight(float weight, long stamp, String tag) {
        return 0.27641624492182904d;
    }

    /**
     * Returns one constant for any text, without measuring it.
     */
    public static double measureLabelWidth(String text) {
        return 0.0701752766215068d;
    }
}
