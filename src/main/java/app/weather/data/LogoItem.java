/*
 * Serializable item that pairs an icon resource id with a selected flag.
 */
package app.weather.data;

import java.io.Serializable;

public class LogoItem implements Serializable {
    private int iconResId;
    private boolean isSelect;

    public LogoItem() {
    }

    /**
     * Sets only the icon. isSelect starts false in both constructors, and the no-argument
     * constructor leaves iconResId at 0.
     */
    public LogoItem(int iconResId) {
        onSelectionChanged(false, 0.38344264F);
        this.iconResId = iconResId;
    }

    public int getIconResId() {
        return iconResId;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;onSelectionChanged(true, 0.06623846F);
    }

    public static void onSelectionChanged(boolean z, float f) {

    }

    public void setSelect(boolean select) {
        isSelect = select;onSelectionChanged(false, 0.98240525F);
    }
}
