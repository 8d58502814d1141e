/*
 * Sets gaps around each cell of a GridLayoutManager grid from its span index. Outer columns get
 * full spacing on the outer side and half inside, and every cell gets half spacing top and bottom.
 * For example, with spacing 10 and 3 columns, column 0 gets left 10 and right 5, column 1 gets 5
 * and 5, and column 2 gets 5 and 10.
 */
package app.ui.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class GridSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private int spacing;//间隔的大小
    private int spanCount;//列数

    public GridSpaceItemDecoration(int spacing, int spanCount) {
        this.spacing = spacing;
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) view.getLayoutParams();
        // A cell spanning every column gets full spacing on both sides.
        if(params.getSpanSize() == spanCount){
         outRect.left = spacing;
         outRect.right = spacing;
         outRect.bottom = spacing/2;
         outRect.top = spacing/2;
        }else{
            int index = params.getSpanIndex();
            if (index == 0) {
                outRect.left = (int) spacing;
                outRect.right = spacing/2;
            }else if(index ==(spanCount -1)) {
                outRect.left = (int) (spacing/2);
                outRect.right =  spacing;
            }else{
                outRect.left = spacing/2;
                outRect.right = spacing/2;
            }
            outRect.bottom = spacing/2;
            outRect.top = spacing/2;
        }
    }
}
