/*
 * Callbacks for a swipe on a RecyclerView item. They report when the swipe starts, when the item
 * is swiped away and when the swipe is cleared. A draw callback receives the canvas, the dX/dY
 * offsets and whether the swipe is still active.
 */
package app.listener2;

import android.graphics.Canvas;

import androidx.recyclerview.widget.RecyclerView;

public interface ItemSwipeCallback {

    void onItemSwiped(RecyclerView.ViewHolder holder,int pos);

    void onItemSwipeStart(RecyclerView.ViewHolder holder,int pos);

    void onItemSwipeClear(RecyclerView.ViewHolder holder,int pos);

    void onItemSwipeDraw(Canvas c,RecyclerView.ViewHolder holder,float dX,float dY, boolean isCurrentlyActive);
}
