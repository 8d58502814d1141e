/*
 * Single-method callback carrying the tapped tool item's type id.
 */
package listener;

/**
 * Told which item of a tool list was tapped, by the item's type id.
 */
public interface ItemActionListener {

    void onItemClick(int type);
}
