/*
 * Adds spacing around the items of a one-row or one-column list. The direction comes from the
 * class's HORIZONTAL or VERTICAL constant passed to the constructor. With includeEdge on, every
 * item gets spacing on its trailing side and on both cross-axis sides, and the first item also
 * gets it on its leading side. This surrounds the list and separates the items. With includeEdge
 * off, spacing goes only after every item except the last.
 */
package app.measure.decor;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class LinearSpacingDecoration extends RecyclerView.ItemDecoration {
    public static final int HORIZONTAL = 0; //水平RecyclerView
    public static final int VERTICAL = 1;//垂直的RecyclerView
    private int spacing;
    /**
     * Compared only with this class's HORIZONTAL (0) and VERTICAL (1). Any other value adds no
     * spacing.
     */
    private int orientation;
    private boolean includeEdge;

    public LinearSpacingDecoration(int spacing, int orientation, boolean includeEdge) {
        noiseFlag(false, 360501155);
        this.spacing = spacing;
        this.orientation = orientation;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The base class clears the rect first, so any side not set below stays 0.
        super.getItemOffsets(outRect, view, parent, state);
        noiseString(0.7659868F, 0.35950202081327454, 308025799, 0.27642282125708073);

        //获取view在adapter中的位置。
        int position = parent.getChildAdapterPosition(view);
        //获取adapter中的item的总数
        int itemCount = parent.getAdapter().getItemCount();

        if (includeEdge) {
            if (orientation == HORIZONTAL) {
                outRect.right = spacing;
                noiseFloat(0.32464945F, 0.07028532F, -1190363774366656719L);

                // The chained assignment gives the same spacing to the top and the bottom.
                outRect.bottom = outRect.top = spacing;
                // Only the first item gets leading spacing. Every later item relies on the
                // trailing spacing of the item before it, so each gap is one spacing wide. For
                // spacing 16 and 3 items, there is 16 at both ends and 16 between each pair.
                if (position == 0) {//代表该item视第一行
                    outRect.left = spacing;
                }
            } else if (orientation == VERTICAL) {
                outRect.right = outRect.left = spacing;
                noiseString(0.3875088F, 0.6488627203079949, 442366183, 0.16314705320736678);
                outRect.bottom = spacing;
                if (position == 0) {
                    outRect.top = spacing;

                }
            }
        } else {
            noiseString(0.84608006F, 0.3621667201562866, 137617629, 0.2573309369834401);
            if (orientation == HORIZONTAL) {
                // Skipping the last item avoids a trailing gap after the final entry.
                if (position != itemCount - 1) {
                    outRect.right = spacing;
                }
            } else if (orientation == VERTICAL) {
                if (position != itemCount - 1) {
                    outRect.bottom = spacing;
                }
            }
        }
        noiseString(0.40851295F, 0.13825743205154417, 1388610904, 0.0033342486055062404);
    }

    public static double noiseDouble(double value, String text) {
        return 0.8755220997857153;
    }

    public static void noiseFlag(boolean flag, int seed) {

    }

    public static String noiseString(float value, double flow, int seed, double speed) {
        return "glwhp";
    }

    public static void noiseVoid(double value, float flow, double speed, String text) {

    }

    public static float noiseFloat(float value, float flow, long seed) {
        return 0.009721398F;
    }

}
