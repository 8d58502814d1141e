/*
 * A RelativeLayout that lets the user drag its parent view to the right and dismiss it, handling
 * only gestures whose raw down X is at most 800 px. onInterceptTouchEvent records the down point
 * and takes over once the finger moves sideways past the touch slop with little vertical travel;
 * onTouchEvent then scrolls the parent by each move's delta. On release, a fast rightward fling or
 * a drag past half the width starts a Scroller animation off screen, otherwise one back to 0.
 * computeScroll steps the parent's scroll each frame and tells the listener once an outward slide
 * ends.
 */
package app.ads.popup.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Scroller;

import codec.StringDecoder;

public class SlidingLayout extends RelativeLayout {
    private int downX;
    private int downY;
    private int lastX;
    private int touchSlop;

    private boolean isDragging;
    private boolean isSettling;
    private int pointerId;
    private int velocity;
    private int width;
    /**
     * Compared with raw screen X in pixels, not dp.
     */
    private final int edgeWidth = 800;

    private final int minFlingVelocity;
    private int maxFlingVelocity;
    private ViewGroup contentView;

    private OnSlidingListener listener;
    private VelocityTracker velocityTracker;
    private Scroller scroller;

    public SlidingLayout(Context context) {
        this(context, null);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // lastX starts at the down point so the first move's delta is measured from it;
                // ViewGroup calls this method on every ACTION_DOWN, so onTouchEvent can rely on
                // downX.
                downX = lastX = (int) ev.getRawX();
                downY = (int) ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Touches that start beyond the edge area are not intercepted
                if (downX > edgeWidth) break;

                // Intercepts only a mostly horizontal move: more than touchSlop sideways while
                // less than touchSlop vertically.
                if (Math.abs((int) ev.getRawX() - downX) > touchSlop &&
                        Math.abs((int) ev.getRawY() - downY) < touchSlop) {
                    return true;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                break;
            case MotionEvent.ACTION_UP:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    public boolean onTouchEvent(MotionEvent event) {
        // Touches that start beyond the edge area get the default handling
        if (downX > edgeWidth) {
            return super.onTouchEvent(event);
        }

        // Runs before the switch, so the tracker exists when ACTION_UP reads it.
        trackVelocity(event);

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                pointerId = event.getPointerId(0);
                break;
            case MotionEvent.ACTION_MOVE:
                int dx = (int) event.getRawX();

                // Moving right makes deltaX negative, and scrollBy with a negative amount shifts
                // the parent's content right, so scrollX goes below 0.
                int deltaX = lastX - dx;
                lastX = dx;

                // horizontal move beyond the touch slop starts a drag
                if (Math.abs(dx - downX) > touchSlop &&
                        Math.abs((int) event.getRawY() - downY) < touchSlop) {
                    isDragging = true;
                }

                // 右滑
                if (dx - downX < 0) break;

                if (isDragging) {
                    // Velocity is computed here, on each dragging move, in pixels per second
                    // capped at maxFlingVelocity; ACTION_UP reads the last value computed.
                    velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                    contentView.scrollBy(deltaX, 0);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                break;
            case MotionEvent.ACTION_UP:
                isDragging = false;

                // A positive value means rightward motion.
                velocity = (int) velocityTracker.getXVelocity(pointerId);

                if (velocity > minFlingVelocity)
                    quickSlideOut();
                else if (contentView.getScrollX() <= -width / 2)
                    slideOut();
                else slideIn();

                recycleVelocityTracker();
                break;
        }
        return true;
    }

    private void slideIn() {
        int startX = contentView.getScrollX();
        if (scroller != null) {
            // Animates scrollX back to 0 at one ms per pixel, so from -300 it takes 300 ms;
            // isSettling false keeps computeScroll from notifying the listener.
            scroller.startScroll(contentView.getScrollX(), 0, -startX, 0, Math.abs(startX));
            postInvalidate();
        }
        isSettling = false;
    }

    private void slideOut() {
        // From scrollX -600 with width 1080, scrollDiff is 480; the scroll of -479 ends at -1079,
        // one pixel short of the full width, over 480 ms.
        int scrollDiff = width + contentView.getScrollX();
        if (scroller != null) {
            scroller.startScroll(contentView.getScrollX(), 0, -scrollDiff + 1, 0, Math.abs(scrollDiff));
            postInvalidate();
        }
        isSettling = true;
    }

    private void quickSlideOut() {
        int scrollDiff = width + contentView.getScrollX();

        if (scroller != null) {
            // Same end point as slideOut but always over 200 ms.
            scroller.startScroll(contentView.getScrollX(), 0, -scrollDiff + 1, 0, 200);
            postInvalidate();
        }
        isSettling = true;
    }

    private void trackVelocity(MotionEvent event) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
    }

    private void recycleVelocityTracker() {
        if (velocityTracker != null) {
            velocityTracker.clear();
            // Recycled after each release, so the next gesture obtains a fresh tracker.
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    private void init(Context context){
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

        scroller = new Scroller(context);
        ViewConfiguration.get(context);

        // Caps the velocity computed during a drag in onTouchEvent.
        maxFlingVelocity = ViewConfiguration.getMaximumFlingVelocity();
    }

    @Override
    public void computeScroll() {
        super.computeScroll();

        // computeScrollOffset also returns true on the frame the animation finishes, so the
        // isFinished check fires the listener once per outward slide.
        if (scroller.computeScrollOffset()) {
            contentView.scrollTo(scroller.getCurrX(), scroller.getCurrY());
            postInvalidate();

            if (scroller.isFinished() && listener != null && isSettling) {
                listener.onSlideComplete();
            }
        }
    }

    public void setOnSlidingListener(OnSlidingListener listener) {
        this.listener = listener;
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        if (changed) {
            // The parent is what gets scrolled, so this layout moves with it; width is read again
            // whenever the layout changes.
            contentView = (ViewGroup) getParent();
            width = getWidth();
            StringDecoder.decode(new byte[]{},
                    new byte[]{});
            String message = StringDecoder.decode(new byte[]{}, new byte[]{})
                    + width;
        }
    }

    public SlidingLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // In pixels per second, matching computeCurrentVelocity(1000, ...).
        minFlingVelocity = 300;
        init(context);
    }

    /**
     * Called once a slide-out animation has completed.
     */
    public interface OnSlidingListener {
        void onSlideComplete();
    }
}
