/*
 * List entry for an installed app, keyed by package name; it always reports item type 0 and is
 * never ignore-type.
 */
package app.module.audit.scan.item;

import android.graphics.drawable.Drawable;

public class AppItem extends BaseItem {

    public String title;
    public String packageName;
    public Drawable icon;

    public AppItem(String packageName) {
        this.packageName = packageName;
    }

    @Override
    public boolean isIgnoreType() {
        return false;
    }

    @Override
    public int getItemType() {
        return 0;
    }
}
