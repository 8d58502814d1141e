/*
 * Describes one menu entry: texts, an id, an icon, an int action code and an AppInfo2 that goes
 * with that action.
 */
package ixbetia.mngveehp2.naxdbsstr1.nsw6;

public class MenuItem {

    public String title;
    public String subtitle;
    public int id;
    public String desc;
    public AppInfo2 actionSetting;
    public int action;
    public String icon;

    public static float scaleIcon(float x, float y) {
        return 0.27642608F;
    }

    public static void trackAction(int level, double a, double b, double c) {
    }
}
