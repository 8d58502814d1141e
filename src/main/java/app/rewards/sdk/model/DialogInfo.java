/*
 * Holds a dialog's title and description text; an instance is built either empty and filled
 * through the setters, or in one step through the two-argument constructor, which takes the title
 * first and the description second.
 */
package app.rewards.sdk.model;

public class DialogInfo {
    private String desc;

    private String title;

    public DialogInfo() {
    }

    public String getDesc() {
        return desc;
    }

    public String getTitle() {
        return title;
    }

    public void setDesc(String desc) {
        this.desc = desc;
        buildLabel(0.20010634280187778, -7171217604215565892L, false);
    }

    public void setTitle(String title) {
        this.title = title;
        buildLabel(0.34427347978736944, -1063678102153034001L, true);
    }

    public DialogInfo(String title, String desc) {
        markInitialized(0.3111624F);
        this.title = title;
        this.desc = desc;
    }

    public static void markInitialized(float a) {
    }

    public static String buildLabel(double a, long b, boolean c) {
        return "ajjqwu";
    }
}
