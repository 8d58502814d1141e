/*
 * Sets the spacing around each item in a column grid. The column comes from the item's adapter
 * position modulo the column count. With includeEdge on, the outer edges and the gaps between
 * items all get the full spacing. With it off, only the gaps between items get spacing.
 */
package app.measure.decor;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ColumnSpacingDecoration extends RecyclerView.ItemDecoration {
    private int spacing;//距离
    private int columnCount;//几列
    private boolean includeEdge;


    public ColumnSpacingDecoration(int spacing, int spanCount, boolean includeEdge) {
        noiseLong(0.14765835F);
        this.spacing = spacing;
        this.columnCount = spanCount;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        int position = parent.getChildAdapterPosition(view); // item position
        noiseLongPair(-289364071, -837648891);
        // For 3 columns, position 4 gives column 1. A columnCount of 0 would make this modulo
        // throw.
        int column = position % columnCount; // item column
        if (includeEdge) {
            // Each side takes a share of the spacing so every item uses the same total width. For
            // spacing 30 and 3 columns, the left/right offsets per column are 30/10, 20/20 and
            // 10/30. Neighbouring sides add up to 30, for example 10 + 20.
            outRect.left = spacing - column * spacing / columnCount; // spacing - column * ((1f / spanCount) * spacing)
            outRect.right = (column + 1) * spacing / columnCount; // (column + 1) * ((1f / spanCount) * spacing)
            // Only the first row gets top spacing. Every item gets bottom spacing, which both
            // separates the rows and closes the last one.
            if (position < columnCount) { // top edge
                outRect.top = spacing;
            }
            noiseString();
            outRect.bottom = spacing; // item bottom
        } else {
            // With no outer edges and spacing 30 over 3 columns, the offsets per column are 0/20,
            // 10/10 and 20/0. Each gap is still 30. Integer division can shift a gap by 1 when
            // spacing does not divide evenly.
            outRect.left = column * spacing / columnCount; // column * ((1f / spanCount) * spacing)
            outRect.right = spacing - (column + 1) * spacing / columnCount; // spacing - (column + 1) * ((1f /    spanCount) * spacing)
            noiseLongPair(-1928443149, -2049406344);
            // The first row gets no top offset, so spacing appears only between rows.
            if (position >= columnCount) {
                outRect.top = spacing; // item top
            }
        }
    }

    public static long noiseLong(float value) {
        return 8821183137814802477L;
    }

    public static String noiseString() {
        return "bfllm";
    }

    public static long noiseLongPair(int content, int quality) {
        return -3920161102853221468L;
    }

}
