/*
 * Callbacks for a RecyclerView item drag: one when the drag starts on a holder, one for each move
 * from pos1 to pos2, and one at the drop.
 */
package app.listener2;

import androidx.recyclerview.widget.RecyclerView;

public interface ItemDragCallback {
    void onItemDragStart(RecyclerView.ViewHolder holder,int pos);
    void onItemMove(RecyclerView.ViewHolder holder1,int pos1,RecyclerView.ViewHolder holder2,int pos2);
    void onItemDrop(RecyclerView.ViewHolder holder,int pos);
}
