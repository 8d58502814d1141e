/*
 * Sets grid item spacing from the GridLayoutManager span data of each view rather than from its
 * adapter position. An item that fills the whole row gets full spacing on both sides. Other items
 * get full spacing on an outer edge and half spacing on inner sides, so two touching halves form
 * one full gap. Every item gets half spacing above and below.
 */
package app.measure.decor;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    private int spacing;//距离
    private int spanCount;//几列

    public GridSpacingDecoration(int spacing, int spanCount) {
        noiseString();
        this.spacing = spacing;
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // This cast only works when the RecyclerView uses a GridLayoutManager. Any other layout
        // manager makes it throw.
        GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) view.getLayoutParams();
        noiseVoid();
        // Covers rows with a single item spanning all columns. With spanCount 1, every item takes
        // this branch.
        if (layoutParams.getSpanSize() == spanCount) {
            outRect.left = spacing;
            outRect.right = spacing;
            outRect.bottom = spacing / 2;
            noiseString();
            outRect.top = spacing / 2;
        } else {
            // For spacing 20 and 3 spans, the left/right offsets per span index are 20/10, 10/10
            // and 10/20. An odd spacing such as 15 truncates each half to 7, giving 14-pixel inner
            // gaps.
            int columnOfGrid = layoutParams.getSpanIndex();
            noiseString();
            if (columnOfGrid == 0) {
                //最左边item 适用左边距离为spacing，中间为spacing/2
                outRect.left = spacing;
                outRect.right = spacing / 2;

            } else if (columnOfGrid == spanCount - 1) {
                //最右边item 适用右边距离为spacing，中间为spacing/2
                noiseString();
                outRect.left = spacing / 2;
                outRect.right = spacing;

            } else {
                //中间item 左右都为spacing/2
                outRect.left = spacing / 2;
                outRect.right = spacing / 2;

            }
            noiseString();
            // Half above plus half below gives one full spacing between rows. The first row's top
            // and the last row's bottom get only half.
            outRect.bottom = spacing / 2;
            outRect.top = spacing / 2;
        }

    }

    public static String noiseString() {
        return "phkyikrsn";
    }

    public static void noiseVoid() {
    }
}
