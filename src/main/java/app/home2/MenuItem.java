/*
 * Holds one mutable menu row: title, icon resource, key, and optional subtitle and description.
 * The three constructors each fill a longer run of these fields.
 */
package app.home2;

public class MenuItem {
    public String title;
    public int iconRes;
    /**
     * UserViewModel matches rows by this key to skip duplicates and to find anchors. An item with
     * a null or empty key is never inserted by addItem, addItemToTop, insertAfter or insertBefore.
     */
    public String key;
    public String subtitle;
    public String description;


    /**
     * Leaves subtitle and description null.
     */
    public MenuItem(String title, String key, int iconRes) {
        isEnabledFlag(5977736044323334551L, 0.29419613f, "qigox");
        this.title = title;
        this.key = key;
        this.iconRes = iconRes;
    }

    public MenuItem(String title, String key, int iconRes, String subtitle) {
        computeWeight(-3308349698571109632L);
        this.title = title;
        this.key = key;
        this.iconRes = iconRes;
        this.subtitle = subtitle;
    }

    public MenuItem(String title, String key, int iconRes, String subtitle, String description) {
        computeWeight(4277232807868718685L);
        this.title = title;
        this.key = key;
        this.iconRes = iconRes;
        this.subtitle = subtitle;
        computeWeight(-1153666330552774392L);
        this.description = description;
    }

    public static double computeWeight(long seed) {
        return 0.8966102799692953;
    }

    public static long computeOffset(double ratio, float scale, int count) {
        return -6910412086708507499l;
    }

    public static boolean isEnabledFlag(long id, float ratio, String tag) {
        return true;
    }

    public static void applyOptions(boolean enabled, boolean visible, double weight) {}

}
