/*
 * Holds one bottom tab's display settings, which BottomNavManager saves to and reads from
 * preferences as JSON. The public fields can change freely, but tag is private with no setter, so
 * it is fixed at construction. BottomNavManager compares it with the stored copy to decide whether
 * that copy is overwritten. The defaults for visible, enabled and selected hold unless the full
 * constructor sets them.
 */
package app.tabs;

public class TabConfig {
    public String name;
    public String path;
    public String icon;
    public boolean visible = true;
    public String iconSelected;
    public boolean enabled = true;
    public String channel;
    public String extra;
    public boolean selected = true;

    private String tag;

    public boolean loggedIn = false;


    public String getTag() {
        return tag;
    }

    public TabConfig(String name, String path, String icon, boolean visible,
                     String iconSelected, boolean enabled, String channel, String extra,
                     boolean selected, String tag) {
        this.name = name;
        this.path = path;
        this.icon = icon;
        this.visible = visible;
        this.iconSelected = iconSelected;
        this.enabled = enabled;
        this.channel = channel;
        this.extra = extra;
        this.selected = selected;
        this.tag = tag;
    }


    public TabConfig(String name, String path, String icon, String tag) {
        this.name = name;
        this.path = path;
        this.icon = icon;
        this.tag = tag;
    }

    /**
     * The icon argument is stored in iconSelected, leaving icon null.
     */
    public TabConfig(String name, String path, String icon, boolean selected, String tag) {
        this.name = name;
        this.path = path;
        this.iconSelected = icon;
        this.selected = selected;
        this.tag = tag;
    }

    public TabConfig(String tag) {
        this.tag = tag;
    }
}
