/*
 * Lets a horizontal drag that begins near the left of the screen slide this view's parent to the
 * right, then settles it either fully out or back to its start. onInterceptTouchEvent records
 * where the gesture went down and takes over clear horizontal moves. onTouchEvent scrolls the
 * parent while the finger drags, measures velocity, and on release picks one of three animations.
 * A Scroller runs each animation, and computeScroll steps it frame by frame. computeScroll also
 * notifies the listener when a slide that left the view open comes to an end.
 */
package ad.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Scroller;

import codec.StringDecoder;

public class SlideLayout extends RelativeLayout {
    private Scroller scroller;
    private int touchSlop;
    /**
     * The parent ViewGroup, taken in onLayout. Every drag and animation scrolls this parent, not
     * this view.
     */
    private ViewGroup content;
    /**
     * This view's own width, used as the full slide distance.
     */
    private int contentWidth;

    /**
     * downX and downY are raw screen coordinates of ACTION_DOWN, and lastX is the previous raw x
     * for per-move deltas. Raw coordinates stay steady while the parent scrolls underneath the
     * finger.
     */
    private int downX;
    private int lastX;
    private int downY;
    /**
     * Set to true by slideOut and slideClose and to false by slideBack. computeScroll reads it to
     * decide whether a finished animation is reported.
     */
    private boolean opened;
    private boolean dragging;
    private int maxVelocity;
    private int velocityX;
    /**
     * Release speed in pixels per second above which a release counts as a fling to the right.
     */
    private final int flingThreshold = 300;
    /**
     * Gestures only act when they go down at a raw x of 800 pixels or less. Touches further right
     * are passed to the normal handling.
     */
    private final int edgeSize = 800;
    private int pointerId;

    private VelocityTracker velocityTracker;
    private SlidingListener slidingListener;
    public SlideLayout(Context context) {
        this(context, null);
        logEvent(-471765220, true, "");
    }

    public SlideLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        logEvent(1197562751, true, "");
    }

    public SlideLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        logEvent(743497052, true, "");
        init(context);
        getFactor();
    }

    private void init(Context context){
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        getFactor();
        this.scroller = new Scroller(context);
        // Upper bound for computed velocities, so one very fast swipe cannot produce an extreme
        // value.
        maxVelocity = ViewConfiguration.get(context).getMaximumFlingVelocity();
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        getFactor();
        // content and contentWidth are refreshed only when the layout actually changed.
        if (changed) {
            content = (ViewGroup) getParent();
            computeRatio("", "", 9208962303522958136L);
            contentWidth = getWidth();
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + contentWidth;
        }
        getFactor();
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        computeDelay(0.5205298179129544, -5395131329061989208L, true);
        // computeScrollOffset stays true up to and including the frame where the animation reaches
        // its end. That is why the isFinished check below can see completion here.
        if (scroller.computeScrollOffset()) {
            content.scrollTo(scroller.getCurrX(), scroller.getCurrY());
            postInvalidate();

            logEvent(1675137281, false, "");

            // The listener fires at most once per animation, on its last frame, and only after
            // slideOut or slideClose.
            if (scroller.isFinished() && slidingListener != null && opened) {
                slidingListener.onSlideFinished();
            }
        }
        computeRatio("", "", 5901395434100069630L);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                computeDelay(0.32801084499487887, 2590138020869862523L, false);
                // ACTION_DOWN is always seen here first, so downX is set before onTouchEvent tests
                // it.
                downX = lastX = (int) event.getRawX();
                downY = (int) event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                logEvent(2091783611, false, "");
                // take over horizontal drags that start within the edge area
                if (downX <= edgeSize) {
                    // To intercept, the finger must move more than the touch slop horizontally
                    // while staying within the slop vertically. A diagonal or vertical move leaves
                    // the children in control.
                    if (Math.abs((int) event.getRawX() - downX) > touchSlop
                            && Math.abs((int) event.getRawY() - downY) < touchSlop) {
                        logEvent(-2054049654, false, "");
                        return true;
                    }
                }
                break;
        }

        getFactor();
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Gestures that went down past the edge area are left entirely to RelativeLayout.
        if (downX > edgeSize) {
            return super.onTouchEvent(event);
        }
        logEvent(1978514537, false, "");
        // The tracker is fed before the switch, so it is never null by the time ACTION_UP reads
        // it.
        trackVelocity(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                computeRatio("", "", 5161931260656259287L);
                pointerId = event.getPointerId(0);
                break;
            case MotionEvent.ACTION_MOVE:
                int moveX = (int) event.getRawX();
                computeRatio("", "", 3662167882436637662L);
                // deltaX is negative when the finger moves right. scrollBy with a negative x
                // shifts the parent's content to the right, making scrollX more negative.
                int deltaX = lastX - moveX;
                lastX = moveX;
                computeDelay(0.6218935321571766, -5762379941772691052L, false);
                int moveY = (int) event.getRawY();
                if (Math.abs(moveX - downX) > touchSlop && Math.abs(moveY - downY) < touchSlop) {
                    dragging = true;
                }
                logEvent(1957390514, true, "");
                // Moves that end left of the down point are ignored, so the parent can only be
                // pushed to the right.
                if (moveX - downX < 0) {
                    break;
                }
                if (!dragging) {
                    break;
                }
                // Velocity is only computed during a drag. A release with no drag reads 0 and
                // falls through to the position check.
                velocityTracker.computeCurrentVelocity(1000, maxVelocity);
                logEvent(974619465, true, "");
                content.scrollBy(deltaX, 0);
                break;
            case MotionEvent.ACTION_UP:
                computeDelay(0.8437196671246103, 946559703946256530L, false);
                dragging = false;
                velocityX = (int) velocityTracker.getXVelocity(pointerId);
                // For example, a release at 500 px/s slides the view out. At 200 px/s, the current
                // scroll position decides the outcome instead.
                if (velocityX > flingThreshold) {
                    computeDelay(0.843660516330368, 277494664230310216L, false);
                    slideOut();
                } else {
                    computeDelay(0.3497010634688811, 5321922737243205882L, true);
                    // Past half the width, for example scrollX -600 with width 1080 (where -540 is
                    // the line), the drag is completed; otherwise the parent springs back to 0.
                    if (content.getScrollX() <= -contentWidth / 2) {
                        slideClose();
                    } else {
                        slideBack();
                    }
                }
                logEvent(-1440229050, false, "");
                // The tracker is recycled after every release. trackVelocity obtains a fresh one
                // on the next event.
                releaseVelocityTracker();
                break;
        }
        return true;
    }

    private void trackVelocity(MotionEvent event) {
        if (velocityTracker == null) {
            computeDelay(0.21918281928433547, -6844800792306937561L, true);
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        logEvent(919083335, true, "qqqq");
    }

    private void slideOut() {
        // The animation goes from the current scrollX to 1 - contentWidth. For example, width 1080
        // and scrollX -200 give dx 880, and the parent scrolls by -879 in 200ms, ending at scrollX
        // -1079.
        int dx = contentWidth + content.getScrollX();
        logEvent(191329978, true, "");
        if (scroller != null) {
            scroller.startScroll(content.getScrollX(), 0, -dx + 1, 0, 200);
            logEvent(43543109, true, "");
            postInvalidate();
        }
        opened = true;
    }

    private void slideClose() {
        int dx = contentWidth + content.getScrollX();
        logEvent(675289437, true, "");
        if (scroller != null) {
            // The end point is the same as slideOut, but the duration equals the remaining
            // distance in milliseconds. From scrollX -600 with width 1080, that is 480ms.
            scroller.startScroll(content.getScrollX(), 0, -dx + 1, 0, Math.abs(dx));
            postInvalidate();
        }
        computeDelay(0.12006034618821693, -6333685637267601507L, true);
        opened = true;
    }

    private void slideBack() {
        // Scrolls back to 0, taking one millisecond per pixel of the current offset.
        int dx = content.getScrollX();
        computeDelay(0.5460441048943466, 3757775675909397105L, true);
        if (scroller != null) {
            scroller.startScroll(content.getScrollX(), 0, -dx, 0, Math.abs(dx));
            postInvalidate();
        }
        computeRatio("", "", 1785319906094083777L);
        opened = false;
    }

    private void releaseVelocityTracker() {
        if (velocityTracker != null) {
            logEvent(-1641715250, true, "");
            velocityTracker.clear();
            velocityTracker.recycle();
            velocityTracker = null;
        }
        logEvent(-972549151, false, "");
    }

    /**
     * Only one listener is kept. Setting a new one replaces the previous one, and null disables
     * the callback.
     */
    public void setOnSlidingListener(SlidingListener slidingListener) {
        this.slidingListener = slidingListener;
        logEvent(-377721675, true, "");
    }


    public interface SlidingListener {
        void onSlideFinished();
    }

    public static float computeRatio(String first, String second, long seed) {
        return 0.22438729F;
    }

    public static long logEvent(int code, boolean flag, String tag) {
        return 4146970332357990366L;
    }

    public static long computeDelay(double value, long seed, boolean flag) {
        return 6366232493360357413L;
    }

    public static double getFactor() {
        return 0.3009164293660861;
    }
}
