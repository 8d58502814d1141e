/*
 * Describes one selectable output format by name, icon resource id, numeric id and a selected
 * flag. Only setSelect calls a helper, logSelectionChange, whose body is empty. The other setters
 * store the value alone, and the static math helpers return constants.
 */
package app.weather.data.convert;

import java.io.Serializable;

public class FormatItem implements Serializable {
    public static float getFormatWeight(boolean iconResId) {
        return 0.32569414f;
    }

    public static int indexFormat(float iconResId, boolean id, String formatName) {
        return 1598340518;
    }

    public static double measureFormat(float iconResId) {
        return 0.4553662929318272;
    }

    public static double computeFormatRatio(float iconResId, long id, double count, boolean formatName) {
        return 0.21379079089811392;
    }

    public static void logSelectionChange() {
    }

    private String formatName;
    /**
     * Selection is tracked per item. Nothing here clears the flag on other items, so keeping a
     * single choice is up to whoever holds the list.
     */
    private boolean isSelect;
    private int iconResId;
    private int id;

    public String getFormatName() {
        return formatName;
    }

    public void setFormatName(String formatName) {
        this.formatName = formatName;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
        logSelectionChange();
    }

    public int getIconResId() {
        return iconResId;
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
