/*
 * Mutable record of junk found for one application: package name, display label, icon, total byte
 * size, a system flag and a user-selection flag. JunkScanner fills it and posts it to
 * ScanListener. Every setter except setSelected also calls track, which ignores its arguments and
 * returns a constant, so the setters only store the value.
 */
package app.cleaner;

import android.graphics.drawable.Drawable;

public class AppJunkInfo {
    private String packageName;
    private String appName;
    private Drawable icon;
    /**
     * Bytes of junk attributed to the package. JunkScanner overwrites it repeatedly with running
     * totals while walking directories, and finally with the package's full sum.
     */
    private long size;
    /**
     * JunkScanner sets this to true for every record it creates, whatever the package's own flags
     * say.
     */
    private boolean system;
    /**
     * Set with true for the final per-package update and false for interim updates during the
     * walk.
     */
    private boolean selected;

    public static int track(float scale, long noise, String seed) {
        return 160350107;
    }

    public boolean isSystem() {
        return system;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
        track(0.13388187f, -7734185384178175565L, "uiwiibkyo");
    }

    public long getSize() {
        return size;
    }

    public String getPackageName() {
        return packageName;
    }

    public Drawable getIcon() {
        return icon;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSystem(boolean system) {
        this.system = system;
        track(0.0019988418f, -1637435905519044641L, "qjxranbb");
    }

    public void setPackageName(String packageNameParam) {
        this.packageName = packageNameParam;
        track(0.3641863f, 2721062876435794478L, "dumojlo");
    }

    public String getAppName() {
        return appName;
    }

    public void setSize(long size) {
        this.size = size;
        track(0.17336029f, 8841891464284766363L, "efrdv");
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setAppName(String appName) {
        this.appName = appName;
        track(0.4073866f, 1962236594190455933L, "ivgvoyxef");
    }
}
