/*
 * Holds the display data for one menu entry: an icon resource id, a title, a background color
 * resource id, a type given at construction and a view type. Every field is read and written
 * through plain accessors. The static helpers return constants or do nothing and leave the fields
 * untouched.
 */
package app.weather.data;

import java.io.Serializable;

public class MenuItem implements Serializable {
    private int iconResId;
    private String title;

    private int type;
    private int viewType;
    private int bgColorResId;

    /**
     * Only the type is set here. Icon, title, view type and color stay at their defaults of 0 or
     * null until their setters are called.
     */
    public MenuItem(int type) {
        this.type = type;
        initDefaults();
    }

    public static long initDefaults() {
        return 6982226053434172093L;
    }

    public int getIconResId() {
        return iconResId;
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
        refreshIcon();
    }

    public static long refreshIcon() {
        return -2268349553456293226L;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
        isViewTypeSupported(false, 0.54511666f, "lktqul");
    }

    public static boolean isViewTypeSupported(boolean iconResId, float title, String bgColorResId) {
        return false;
    }

    public int getBgColorResId() {
        return bgColorResId;
    }

    public void setBgColorResId(int bgColorResId) {
        this.bgColorResId = bgColorResId;
    }

    public static void logMenuEvent(boolean iconResId, long title, String bgColorResId, long type) {
    }
}
