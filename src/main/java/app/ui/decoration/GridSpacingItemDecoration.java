package app.ui.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private int spanCount;//列数

    private int spacing;//间隔

    private boolean includeEdge;

    public GridSpacingItemDecoration(int spacing, int spanCount, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        int position = parent.getChildAdapterPosition(view); // item position

        int column = position % spanCount; // item column
        if (includeEdge) {
            // Integer math with spacing 10 and spanCount 3: column 0 gets 10|3, column 1 gets 7|6,
            // column 2 gets 4|10, so every gap (3+7, 6+4) is 10.
            outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
            outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)

            // Only the first row gets top spacing; later rows rely on the bottom spacing of the
            // row above.
            if (position < spanCount) { // top edge
                outRect.top = spacing;
            }
            outRect.bottom = spacing; // item bottom
        } else {
            //注释说明：spacing:10,columnCount:3
            //0=>左0,右6.67
            //1=>左3.33,右3.33
            //2=>左6.67,右0

            outRect.left = column * spacing / spanCount; // column * ((1f / spanCount) * spacing)
            // After integer truncation the example above is 0|7, 3|4, 6|0, so both inner gaps
            // still sum to 10.
            outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f / spanCount) * spacing)
            // Every row except the first gets top spacing, so the grid has no top edge gap.
            if (position >= spanCount) {
                outRect.top = spacing; // item top
            }
        }
    }

}
