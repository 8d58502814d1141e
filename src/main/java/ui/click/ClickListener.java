/*
 * Callback with separate methods for short clicks and long clicks, each receiving the item type,
 * holder, ClickInfo and integer x, y, width and height.
 */
package ui.click;

import model.ClickInfo;
import virtualview.NotNull;

public interface ClickListener {
    boolean onItemClick(String type, NotNull holder, ClickInfo info, int x, int y, int width, int height);

    boolean onItemLongClick(String type, NotNull holder, ClickInfo info, int x, int y, int width, int height);
}
