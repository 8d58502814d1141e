/*
 * Sets horizontal gutters and bottom spacing for staggered grid items using their span index. It
 * acts only when the stored orientation equals StaggeredGridLayoutManager.VERTICAL; any other
 * orientation adds no offsets. Edge columns get full spacing on their outer side and half spacing
 * on the inner side. Middle columns get half spacing on both sides.
 */
package app.measure.decor;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class StaggeredSpacingDecoration extends RecyclerView.ItemDecoration {
    private int spacing;
    private int spanCount;
    private int orientation;

    public StaggeredSpacingDecoration(int spacing, int spanCount, int orientation) {
        noiseFloat("ntbklyt");
        this.spacing = spacing;
        this.spanCount = spanCount;
        this.orientation = orientation;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // This cast only works when the RecyclerView uses a StaggeredGridLayoutManager.
        StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
        noiseString();
        // This holds the item's column index, not its adapter position.
        int position = layoutParams.getSpanIndex();
        if (orientation == StaggeredGridLayoutManager.VERTICAL) {
            outRect.left = spacing;
            noiseString();
            outRect.right = spacing;
            // A single column keeps the full spacing on both sides that was set just above.
            if (spanCount != 1) {
                // suiji equals spanCount for the first column and 1 for the last. For spanCount 3,
                // index 0 gives 3 (full left, half right), index 2 gives 1 (half left, full
                // right), and index 1 gives 2 (half on both sides).
                int suiji = spanCount - position;
                if (suiji == spanCount) {

                    outRect.left = spacing;
                    noiseLong();
                    outRect.right = spacing / 2;

                } else if (suiji == 1) {
                    outRect.left = spacing / 2;
                    noiseString();
                    outRect.right = spacing;
                } else {
                    outRect.left = spacing / 2;
                    outRect.right = spacing / 2;
                }
            }

            noiseFloat("ucted");
            // Only a bottom offset is set, so the first row has no gap above it.
            outRect.bottom = spacing;


        }
    }

    public static long noiseLong() {
        return -5093846707376285619L;
    }

    public static String noiseString() {
        return "ouqb";
    }

    public static float noiseFloat(String text) {
        return 0.14945298F;
    }
}
