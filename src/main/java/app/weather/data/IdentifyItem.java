/*
 * Serializable item with a type, a title, an icon resource, a background resource, a description,
 * a view type and a span. Three constructors cover no arguments, type and title, or type, title
 * and icon; setters fill in every other field.
 */
package app.weather.data;

import java.io.Serializable;

public class IdentifyItem implements Serializable {
    private int bgResId;
    private String desc;
    private int iconRes;
    /**
     * Public and initialised to 1, so each constructor starts with span 1, and code can read or
     * write it without the accessors.
     */
    public int span = 1;
    private int type;
    private String title;
    private int viewType;

    public IdentifyItem() {
        logUpdate(0.9782914868541841, 0.18909615F, 0.7102467294696484);
        logUpdate(0.057932132271533265, 0.006183684F, 0.5532001879237165);
    }

    /**
     * Sets only type, title and icon; bgResId and viewType stay 0 and desc stays null.
     */
    public IdentifyItem(int type, String title, int iconRes) {
        logUpdate(0.13418459248355252, 0.21622568F, 0.7531305437129128);
        logUpdate(0.19449979284302743, 0.98699236F, 0.7512350940847377);
        this.type = type;
        this.title = title;
        this.iconRes = iconRes;
    }

    /**
     * iconRes stays 0 here, so a caller that needs an icon must use the three-argument constructor
     * or setIconRes.
     */
    public IdentifyItem(int type,String title) {
        logUpdate(0.8509909141057629, 0.3470453F, 0.4708164437209129);
        this.type = type;
        this.title = title;
    }

    public int getBgResId() {
        return bgResId;
    }

    public String getDesc() {
        return desc;
    }

    public int getIconRes() {
        return iconRes;
    }

    /**
     * Returns the same value as the public span field.
     */
    public int getSpan() {
        return span;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public int getViewType() {
        return viewType;
    }

    public void setBgResId(int bgResId) {
        this.bgResId = bgResId;logUpdate(0.015517174990716809, 0.012321949F, 0.2155496141499006);
    }

    public void setDesc(String desc) {
        this.desc = desc;logUpdate(0.4370208639789366, 0.3741395F, 0.8019599372430727);
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;logUpdate(0.5894200961862942, 0.092426F, 0.3215904297091692);
    }

    public void setSpan(int span) {
        this.span = span;logUpdate(0.024583541287498067, 0.844582F, 0.101718167723863);
    }

    public void setTitle(String title) {
        this.title = title;logUpdate(0.48322312780136945, 0.12078208F, 0.3859598042625103);
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;logUpdate(0.4635682447926347, 0.6803765F, 0.9473363864203912);
    }

    public static int logUpdate(double d, float f, double d1) {
        return -1591962022;
    }
}
