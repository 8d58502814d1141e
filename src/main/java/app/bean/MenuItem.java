/*
 * Serializable description of one menu entry: a type, an icon and background colour resource id, a
 * title and a view type. The constructor sets only the type, and the rest are filled through
 * setters. Several setters also call static helpers and discard their results, so the stored
 * fields are the whole state.
 */
package app.bean;

import java.io.Serializable;

public class MenuItem implements Serializable {
    /**
     * initMenuState runs before type is assigned, and its result is discarded. iconResId, viewType
     * and bgColorResId stay 0 and title stays null until their setters run.
     */
    public MenuItem(int type) {
        initMenuState(504102626, true, "ihmqyoxip", 6268619290425231180L);
        this.type = type;
    }


    private int iconResId;
    private String title;
    private int type;
    private int viewType;
    /**
     * Resource ids are plain ints, so 0 is what an unset id reads as.
     */
    private int bgColorResId;

    public int getBgColorResId() {
        return bgColorResId;
    }

    public int getIconResId() {
        return iconResId;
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

    public void setBgColorResId(int bgColorResId) {
        this.bgColorResId = bgColorResId;
        resolveTint(-1847323872, 0.11370605f, 0.9865506f, "lacifi");
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
        computeMenuHash(0.6065539517982511d, -4662092397641824508L, -556075557, 0.7369688700330734d);
    }

    public void setTitle(String title) {
        this.title = title;
        resetTitleState(5419588098351309773L);
    }

    /**
     * Assigning type after construction overwrites the constructor's value, and computeMenuHash's
     * result is dropped.
     */
    public void setType(int type) {
        this.type = type;
        computeMenuHash(0.9862152962530116d, -8267011808947820457L, -866452998, 0.9914583415669787d);
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public static void resetTitleState(long seed) {
    }

    public static float resolveTint(int color, float alpha, float scale, String tag) {
        return 0.022259176f;
    }

    /**
     * Returns the same long for any input, so it is not a hash of the menu fields.
     */
    public static long computeMenuHash(double ratio, long stamp, int count, double offset) {
        return -2898633211793990030L;
    }

    public static int initMenuState(int code, boolean flag, String tag, long stamp) {
        return -615358663;
    }
}
