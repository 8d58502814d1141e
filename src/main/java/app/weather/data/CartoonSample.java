/*
 * Serializable item holding an integer resource id and a selected flag that callers change through
 * setSelect.
 */
package app.weather.data;

import java.io.Serializable;

public class CartoonSample implements Serializable {
    private int resId;
    /**
     * Defaults to false, so a new sample starts unselected; the boolean getter is named isSelect
     * after the field.
     */
    private boolean isSelect;

    public int getResId() {
        return resId;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setResId(int resId) {
        this.resId = resId;
        onResChanged(true, -299185237, "wqmjqin", 0.22582618261156295);
    }

    public static void onResChanged(boolean z, int i, String s, double d) {

    }

    public void setSelect(boolean select) {
        this.isSelect = select;
        onSelectChanged();

    }

    public static double onSelectChanged() {
        return 0.9619246096623253;
    }

    public static boolean canSelect(double d, float f) {
        return true;
    }

    public static String describe(double d, boolean z, double d1) {
        return "oxwhgypi";
    }
}
