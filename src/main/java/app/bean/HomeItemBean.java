/*
 * Describes one home-screen entry: an int type, a title, a description, icon and background
 * resource ids, a view type, title layout values and an image-background flag. Three constructors
 * set the type and title, optionally the icon, and leave the rest to setters.
 */
package app.bean;

import java.io.Serializable;

public class HomeItemBean implements Serializable {

    /**
     * Set by the two filling constructors; the no-argument constructor leaves it 0.
     */
    private int type;
    /**
     * Public and starting at 1, unlike the private fields, so it can be changed directly or
     * through setSpan; an item from any constructor keeps 1 until changed.
     */
    public int span = 1;

    /**
     * 标题
     */
    private String title;
    /**
     * 描述
     */
    private String desc;
    /**
     * 图标
     */
    private int iconRes;
    /**
     * 背景图
     */
    private int bgResId;
    /**
     * 如果是同一个item但是它们的UI不一样，用这个来区分
     */
    private int viewType;

    /**
     * 标题宽度比例
     */
    private float titleWidthPercent;
    /**
     * 宽高比例
     */
    private String titleAspectRatio;
    /**
     * 标题图标
     */
    private int imgTitleResId;
    /**
     * 是否为图片背景
     */
    private boolean isImgBg;


    public int getBgResId() {
        return bgResId;
    }

    public String getDesc() {
        return desc;
    }

    public int getIconRes() {
        return iconRes;
    }

    public int getImgTitleResId() {
        return imgTitleResId;
    }

    public int getSpan() {
        return span;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Returned as the raw string it was set with; nothing here checks its format.
     */
    public String getTitleAspectRatio() {
        return titleAspectRatio;
    }

    /**
     * A float that is 0.0 when never set.
     */
    public float getTitleWidthPercent() {
        return titleWidthPercent;
    }

    public int getType() {
        return type;
    }

    public int getViewType() {
        return viewType;
    }

    public boolean isImgBg() {
        return isImgBg;
    }

    public void setBgResId(int bgResId) {
        this.bgResId = bgResId;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public void setImgBg(boolean imgBg) {
        isImgBg = imgBg;
    }

    public void setImgTitleResId(int imgTitleResId) {
        this.imgTitleResId = imgTitleResId;
    }

    public void setSpan(int span) {
        this.span = span;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleAspectRatio(String titleAspectRatio) {
        this.titleAspectRatio = titleAspectRatio;
    }

    public void setTitleWidthPercent(float titleWidthPercent) {
        this.titleWidthPercent = titleWidthPercent;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    /**
     * Sets type, title and icon; span stays 1 and every other field keeps its default of 0, false
     * or null.
     */
    public HomeItemBean(int type, String title, int iconRes) {
        this.type = type;
        this.title = title;
        this.iconRes = iconRes;
    }

    /**
     * Same as the three-argument form but iconRes stays 0.
     */
    public HomeItemBean(int type, String title) {
        this.type = type;
        this.title = title;
    }

    /**
     * Leaves type 0 and title null, so every value must come from the setters.
     */
    public HomeItemBean() {
    }
}
