/*
 * Serializable pair of an icon resource id and a selected flag.
 */
package app.bean;

import java.io.Serializable;

public class IconBean implements Serializable {

    private int iconResId;
    private boolean isSelect;

    public IconBean() {
    }

    public int getIconResId() {
        return iconResId;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    /**
     * Sets only the icon id; the selected flag stays false until setSelect is called.
     */
    public IconBean(int iconResId) {
        this.iconResId = iconResId;
    }
}
