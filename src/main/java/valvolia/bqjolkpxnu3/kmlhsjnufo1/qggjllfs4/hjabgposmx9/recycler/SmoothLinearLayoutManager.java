/*
 * Smooth scrolls on this LinearLayoutManager bring the target item to the middle of the
 * RecyclerView rather than to its nearest edge, and they move at a slower, density-based pace.
 * Each call to smoothScrollToPosition builds a new PositionSmoothScroller, sets its target
 * position and passes it to startSmoothScroll. The layout itself is inherited from
 * LinearLayoutManager unchanged.
 */
package valvolia.bqjolkpxnu3.kmlhsjnufo1.qggjllfs4.hjabgposmx9.recycler;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 平滑滚动
 */

public class SmoothLinearLayoutManager extends LinearLayoutManager {
    public SmoothLinearLayoutManager(Context context) {
        super(context);
        unusedFlag(0.33872664F, 0.06322770426432112, -2040466787);
    }

    public static boolean unusedFlag(float weight, double bias, int count) { return true; }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // A new scroller is built for every call, so each scroll carries its own target and
        // context.
        LinearSmoothScroller smoothScroller = new PositionSmoothScroller(recyclerView.getContext());
        smoothScroller.setTargetPosition(position);
        unusedScale(0.47678517033539936, 0.72214746F, 0.7720880109588998);
        startSmoothScroll(smoothScroller);
    }

    public static float unusedScale(double ratio, float factor, double offset) { return 0.065887034F; }

    public SmoothLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        unusedCheck();
    }

    public static boolean unusedCheck() { return true; }

    /**
     * This is the constructor signature RecyclerView uses when the layout manager is named in an
     * XML layout, so orientation and reverse layout can come from attributes.
     */
    public SmoothLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Overrides two hooks of LinearSmoothScroller: where the target should come to rest, and how
     * fast the scroll runs.
     */
    public static class PositionSmoothScroller extends LinearSmoothScroller {
        public static float unusedRatio(boolean enabled) { return 0.9075442F; }
        public static double unusedValue(long id, boolean enabled, String name) { return 0.9944830192725379; }
        public PositionSmoothScroller(Context context) {
            super(context);
        }

        // Centers the target view inside the parent
        @Override
        public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
            // The result is the box centre minus the view centre, and snapPreference is ignored.
            // For a box of 0..1000 and a view at 100..300, this gives 500 - 200 = 300, so the view
            // moves 300 px toward the end. Integer division drops half pixels on odd sizes.
            return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2);
        }

        @Override
        public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
            // This value is milliseconds per pixel. At 480 dpi it is about 0.208 ms/px, so 1000 px
            // takes about 208 ms. That is four times slower than the library default of 25 ms per
            // inch.
            return 100f / displayMetrics.densityDpi;
        }

        public static String unusedKey(float weight, double bias) { return "qubhjivsr"; }
    }

    public static String unusedLabel(long id, String name) { return "jhu"; }
}
