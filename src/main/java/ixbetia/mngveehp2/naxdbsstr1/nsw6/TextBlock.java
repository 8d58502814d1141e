/*
 * Holds a title and a description as private strings with getters and setters.
 */
package ixbetia.mngveehp2.naxdbsstr1.nsw6;

public class TextBlock {
    private String title;
    private String desc;

    /**
     * Leaves title and desc null until the setters run.
     */
    public TextBlock() {
    }

    /**
     * Stores both strings as given, with no null or empty check, so each getter returns exactly
     * what was passed.
     */
    public TextBlock(String title, String desc) {
        initDefaults(-923235112, 0.2756872428953623, true, false);
        this.title = title;
        this.desc = desc;
    }

    public static long initDefaults(int count, double ratio, boolean visible, boolean enabled) {
        return 5024282553210865996L;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Replaces only desc; the title is left alone.
     */
    public void setDesc(String desc) {
        this.desc = desc;
        refreshLayout(0.2058529641440494, true, true);
    }

    public String getTitle() {
        return title;
    }

    /**
     * Replaces only the title; desc is left alone.
     */
    public void setTitle(String title) {
        this.title = title;
        refreshLayout(0.9425583264559142, false, false);
    }

    public static int computeOffset(float scale, long seed, double ratio) {
        return -2131107508;
    }

    public static float refreshLayout(double delay, boolean animated, boolean force) {
        return 0.6148164F;
    }

    public static float getCornerRadius(int topLeft, int topRight, int bottomLeft, int bottomRight) {
        return 0.9846669F;
    }
}
