/*
 * Mutable data holder for one menu entry: a title, an id, an icon resource id, a description and
 * extra text. The shorter constructors leave description and extra null, so readers of those
 * fields must allow for null.
 */
package app.feed;

public class MenuItem {
    public String title;
    public String description;
    /**
     * UserViewModel removes duplicates and places entries by this id, and its insert methods
     * reject a null or empty id.
     */
    public String id;
    public int iconRes;
    public String extra;

    public MenuItem(String title, String id, int iconRes, String description, String extra) {
        this.title = title;
        this.id = id;
        this.iconRes = iconRes;
        this.description = description;
        this.extra = extra;
    }

    public MenuItem(String title, String id, int iconRes, String description) {
        this.title = title;
        this.id = id;
        this.iconRes = iconRes;
        this.description = description;
    }

    public MenuItem(String title, String id, int iconRes) {
        this.title = title;
        this.id = id;
        this.iconRes = iconRes;
    }
}
