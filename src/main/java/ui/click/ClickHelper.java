/*
 * Turns raw touches on a holder view into click and long-press calls on its virtual view. The
 * constructor installs a touch listener that records the down point. If the virtual view accepts
 * that point, the listener posts a LongPressTask to run after LONG_PRESS_DELAY milliseconds, and a
 * move that jumps too far cancels it. The shared flags released and longPressFired link the two
 * paths: the task acts only while the finger is down, and once it fires the following up skips the
 * ordinary click. Move, up and cancel events always reach virtualView.onTouch.
 */
package ui.click;

import android.os.Handler;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.SoundEffectConstants;
import android.view.View;

import core.VirtualApp;
import virtualview.AdapterBase;
import virtualview.NotNull;

public class ClickHelper {
    private static final String TAG = "ClickHelper_TMTEST";
    public NotNull holder;
    /**
     * The down point is used for both clicks and long presses. The last point is the previous
     * event and is used to measure each move.
     */
    public int downX, downY, lastX, lastY;
    public static final int LONG_PRESS_DELAY = 500;
    /**
     * True between gestures; LongPressTask checks it so that a run after the finger lifts does
     * nothing.
     */
    public boolean released = true;
    /**
     * Set when a long press is handled; ACTION_UP then skips the normal click.
     */
    public boolean longPressFired = false;
    public LongPressTask longPressTask;

    public ClickHelper(NotNull holder) {
        // Without a listener, performClick receives null.
        this(holder, null);
    }

    public ClickHelper(NotNull holder, final ClickListener clickListener) {
        this.holder = holder;
        this.longPressTask = new LongPressTask(clickListener);
        final View holderView = holder.getHolderView();
        final AdapterBase virtualView = holder.getVirtualView();
        holderView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(final View v, final MotionEvent event) {
                boolean ret = false;
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        released = false;
                        longPressFired = false;
                        downX = (int) event.getX();
                        downY = (int) event.getY();
                        lastX = downX;
                        lastY = downY;
                        // A touch the virtual view cannot handle gets no long-press timer, is not
                        // forwarded, and leaves ret false.
                        if (virtualView.canHandleTouch(lastX, lastY)) {
                            // schedule the long press check
                            Handler h = holderView.getHandler();
                            // Removing before posting keeps at most one pending task across
                            // repeated downs.
                            h.removeCallbacks(longPressTask);
                            longPressTask.setVirtualView(ClickHelper.this.holder.getVirtualView());
                            longPressTask.setHolderView(holderView);
                            h.postDelayed(longPressTask, LONG_PRESS_DELAY);
                            virtualView.onTouch(v, event);
                            ret = true;
                        }
                        break;
                    case MotionEvent.ACTION_MOVE:
                        int currentX = (int) event.getX();
                        int currentY = (int) event.getY();
                        // moved too far since the last event: no long press any more
                        if (Math.sqrt(Math.pow(currentX - lastX, 2.0D) + Math.pow(currentY - lastY, 2.0D)) > VirtualApp.PIXEL_2) {
                            holderView.removeCallbacks(longPressTask);
                        }
                        lastX = currentX;
                        lastY = currentY;
                        virtualView.onTouch(v, event);
                        break;
                    case MotionEvent.ACTION_UP:
                        // Looked up again rather than using the captured virtualView, so the click
                        // goes to the holder's current virtual view.
                        AdapterBase view = ClickHelper.this.holder.getVirtualView();
                        if (view != null && !longPressFired) {
                            // Clicks use the down coordinates rather than the up point, and false
                            // marks a short click; the return value decides the click sound and
                            // the listener's result.
                            ret = view.performClick(downX, downY, false, ClickHelper.this.holder, clickListener);
                            if (ret) {
                                holderView.playSoundEffect(SoundEffectConstants.CLICK);
                            }
                        }
                        virtualView.onTouch(v, event);
                        // Marks the gesture finished so that a LongPressTask still pending runs as
                        // a no-op, since it is not removed here.
                        released = true;
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        virtualView.onTouch(v, event);
                        // A cancel never produces a click; it only ends the gesture.
                        released = true;
                        break;
                }
                return ret;
            }
        });
    }

    /**
     * Reads the outer helper's released, downX, downY and holder fields, and its view fields are
     * refreshed on each accepted ACTION_DOWN.
     */
    public class LongPressTask implements Runnable {
        public AdapterBase virtualView;
        public View holderView;
        public ClickListener listener;

        public LongPressTask(ClickListener listener) {
            this.listener = listener;
        }

        @Override
        public void run() {
            // Attempts a long press at the down point with true; longPressFired and haptic
            // feedback follow only when the virtual view handles it and a holder view is set.
            if (!released && virtualView != null && virtualView.performClick(downX, downY, true, holder, listener)) {
                if (holderView != null) {
                    longPressFired = true;
                    holderView.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
                }
            }
        }

        public void setVirtualView(AdapterBase view) {
            this.virtualView = view;
        }

        public void setHolderView(View holderView) {
            this.holderView = holderView;
        }
    }
}
