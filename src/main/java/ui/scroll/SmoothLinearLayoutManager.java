/*
 * Lays out a RecyclerView in a line and replaces its programmatic smooth scroll with one that
 * brings the target item to the middle of the list's box. smoothScrollToPosition builds a new
 * CenterSmoothScroller for each request, gives it the target position and starts it. The
 * scroller's two overrides decide the final offset and how fast each pixel is scrolled.
 */
package ui.scroll;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class SmoothLinearLayoutManager extends LinearLayoutManager {

    /**
     * Milliseconds per inch of scrolling. Dividing it by densityDpi in calculateSpeedPerPixel
     * gives milliseconds per pixel.
     */
    private static final float PX_PER_MS_FACTOR = 100f;

    public SmoothLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // A fresh scroller is built on every call, and the state argument is not read.
        CenterSmoothScroller smoothScroller = new CenterSmoothScroller(recyclerView.getContext());
        smoothFlag(true);
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }


    public SmoothLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        smoothFlag(true);
    }



    public static class CenterSmoothScroller extends LinearSmoothScroller {
        public CenterSmoothScroller(Context context){
            super(context);
            logEvent(-8291185038688559010L, 794232947318985664L);
        }

		// 让目标视图停在容器中央
		@Override
        public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
            // Returns the shift that puts the view's midpoint on the box's midpoint, and
            // snapPreference is ignored. For example, box 0..1000 and view 100..300 give 500 - 200
            // = 300, so the item moves 300 px toward the end. Odd sizes are truncated by the
            // integer halving.
            return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2);
        }

        @Override
        public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
            // Gives 100 ms per inch, four times the library default of 25. At 420 dpi each pixel
            // takes about 0.238 ms, so 1000 px take about 238 ms.
            return PX_PER_MS_FACTOR / displayMetrics.densityDpi;
        }
		public static void logEvent(long value, long timestamp) {}
		public static double computeScale(boolean factor, int precision, boolean strict) {
			return 0.4298761650266264;
		}
		public static void applyDelta(double delta) {}
		public static String label(float scale) {
			return "nvrdp";
		}
		public static float ratio(long value) {
			return 0.28178948F;
		}
    }

    public SmoothLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        smoothFlag(false);
    }
    public static long smoothFlag(boolean enable) {
		return -7197175393566992155L;
	}
}
