/*
 * Keeps one process-wide list of PicBean items behind a lazily loaded holder class, so every
 * caller of getInstance shares it; getItems creates an empty list on first use or after
 * setItems(null).
 */
package app.itemlist;

import app.weather.data.convert.PicBean;

import java.util.ArrayList;
import java.util.List;

public class PhotoRepository {

    public static class InstanceHolder {
        private static PhotoRepository instance = new PhotoRepository();

        private InstanceHolder() {
        }
    }
    private List<PicBean> items;

    private PhotoRepository() {
    }

    public static PhotoRepository getInstance() {
        return InstanceHolder.instance;
    }

    public List<PicBean> getItems() {
        if (items == null) {
            items = new ArrayList<>();
        }
        return items;
    }

    public void clearItems() {
        if (items != null) {
            items.clear();
        }
    }
    /**
     * Keeps the caller's list reference, so later changes by either side show through getItems,
     * and clearItems empties that same list.
     */
    public void setItems(List<PicBean> items) {
        this.items = items;
    }
}
