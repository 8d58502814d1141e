/*
 * List entry for one installed app, found by package name; it always reports item type 0 and is
 * never ignored.
 */
package app.feature.audit.optimize.model;

import android.graphics.drawable.Drawable;

public class AppItem extends BaseItem {

    public String title;
    public Drawable icon;
    public String packageName;

    public AppItem(String packageName) {
        this.packageName = packageName;
    }

    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public boolean isIgnoreType() {
        return false;
    }
}
