/*
 * Spaces cells of a StaggeredGridLayoutManager grid by span index, only for vertical orientation;
 * other orientations get no offsets from this code.
 */
package app.ui.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class StaggeredGridItemDecoration extends RecyclerView.ItemDecoration {
    private int spacing;//间隔的大小
    private int spanCount;//列数
    private int orientation;

    public StaggeredGridItemDecoration(int spacing, int spanCount, int orientation) {
        this.spacing = spacing;
        this.spanCount = spanCount;
        this.orientation = orientation;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {

        StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
        int spanIndex = params.getSpanIndex();
        if (orientation == StaggeredGridLayoutManager.VERTICAL) {
            outRect.left = spacing;
            outRect.right = spacing;

            // A single column keeps full spacing on both sides plus a bottom gap.
            if (spanCount == 1) {
                outRect.bottom = spacing;
                return;
            }

            // tempInt equals spanCount for span index 0 and equals 1 for the last span, which
            // picks the leftmost and rightmost columns; with spanCount 3 and spacing 12, spans 0,
            // 1, 2 get left/right 12/6, 6/6, 6/12, each with bottom 12.
            int tempInt = spanCount - spanIndex;

            if (tempInt == spanCount) {
                //最左边
                outRect.left = spacing;
                outRect.right = spacing / 2;
            } else if (tempInt == 1) {
                //最右边
                outRect.left = spacing / 2;
                outRect.right = spacing;
            } else {
                outRect.left = spacing / 2;
                outRect.right = spacing / 2;
            }
            outRect.bottom = spacing;
        }
    }

}
