/*
 * Animates a fling on the main thread: each 16 ms frame computes how much of the distance is still
 * left under constant acceleration, and once that reaches zero or goes negative, it walks a list
 * of stops one segment at a time. startFling resets all motion state and replaces any earlier
 * handler, so only the latest fling keeps posting frames. The frame code reads and writes the
 * instance fields through the static accessors. Every frame reports distance times the current
 * value to the listener, and onFinish is called on the first frame that queues no further frame.
 */
package app.ad;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

public class FlingAnimator {

    /**
     * Used only when no stops have ever been given; with {0,0}, the first frame past the distance
     * clamps to 0, reaches the end of the array and finishes.
     */
    private static float[] DEFAULT_STOPS = {0,0};
    /**
     * Copy of the last non-null stops array; it needs at least two values, since frames read
     * stops[index] and stops[index - 1] with index starting at 1.
     */
    private float[] stops;
    /**
     * Sum of the absolute values of both ends of every completed segment; the segment math
     * subtracts or adds it so the growing overshoot restarts from the previous stop.
     */
    private float position;
    /**
     * Overshoot value: it starts at 0, is lowered by m on each frame past the distance, and then
     * replaces the fraction as the frame value.
     */
    private float velocity ;
    private int index ;
    private float ln;
    /**
     * Per-frame step taken off velocity; it shrinks by ln on each overshoot frame but never below
     * 0.01.
     */
    private float m;
    private Handler handler;

    public static float getFriction(FlingAnimator flingAnimator) {
        return flingAnimator.ln;
    }

    public static int advanceIndex(FlingAnimator flingAnimator) {
        // Returns the index before incrementing it.
        return flingAnimator.index++;
    }

    public interface FlingListener {
        void onUpdate(float remaining);

        void onFinish();
    }

    public static float setVelocity(FlingAnimator flingAnimator, float velocity) {
        flingAnimator.velocity = velocity;
        return velocity;
    }

    public static float getOffset(FlingAnimator flingAnimator) {
        return flingAnimator.m;
    }

    public static float setOffset(FlingAnimator flingAnimator, float m) {
        flingAnimator.m = m;
        return m;
    }

    public static float getPosition(FlingAnimator flingAnimator) {
        return flingAnimator.position;
    }

    public static float getVelocity(FlingAnimator flingAnimator) {
        return flingAnimator.velocity;
    }

    public static float[] getStops(FlingAnimator flingAnimator) {
        return flingAnimator.stops;
    }

    public static int getIndex(FlingAnimator flingAnimator) {
        return flingAnimator.index;
    }

    public static float setPosition(FlingAnimator flingAnimator , float position) {
        flingAnimator.position = position;
        return position;
    }

    // Runs a frame loop on the main thread (every 16 ms) that moves through the stops and reports each frame to the listener.
    public void startFling(final float initialVelocity, final float acceleration, final float distance, final FlingListener listener, float[] stops) {
        // The clone keeps later changes to the caller's array out of the animation; a null
        // argument keeps the stops from the previous call.
        if (stops != null) {
            stops = stops.clone();
            this.stops = stops;
        }

        if (this.stops == null) {
            this.stops = DEFAULT_STOPS;
        }

        this.position = 0.0f;
        this.velocity = 0.0f;
        this.index = 1;
        this.ln = 0.0006f;
        this.m = 0.036f;

        final long startTime = SystemClock.uptimeMillis();
        // Drops frames still queued on the previous handler so an earlier fling stops updating its
        // listener.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                long deltaTime = SystemClock.uptimeMillis() - startTime;
                float time = deltaTime / 1000.0F;
                // Fraction of the distance still left; for example, distance 100, initialVelocity
                // 200 and acceleration -200 at 0.5 s give (100 - (100 - 25)) / 100 = 0.25.
                float position = (distance - (initialVelocity * time + acceleration * time * time / 2.0F)) / distance;
                if (position < 0.0f) {
                    // Past the distance, velocity falls by a shrinking step: the first such frame
                    // gives -0.036 and m becomes 0.0354, the second gives -0.0714, so the
                    // overshoot grows every frame.
                    setVelocity(FlingAnimator.this, getVelocity(FlingAnimator.this) - getOffset(FlingAnimator.this));
                    float offset = getOffset(FlingAnimator.this);
                    offset -= getFriction(FlingAnimator.this);
                    setOffset(FlingAnimator.this, offset);
                    if (getOffset(FlingAnimator.this) < 0.01f) {
                        setOffset(FlingAnimator.this, 0.01f);
                    }

                    position = getVelocity(FlingAnimator.this);
                }

                float stop;
                // A positive fraction means the distance is not yet covered, so stops are not
                // consulted.
                if (position > 0.0f) {
                    this.sendEmptyMessageDelayed(0, 16L);
                } else if (getStops(FlingAnimator.this)[getIndex(FlingAnimator.this)] >= getStops(FlingAnimator.this)[getIndex(FlingAnimator.this) - 1]) {
                    // Ascending segment: the overshoot moves the value up from stops[index - 1].
                    // With stops {0, 0.1, 0}, the value is -position until it reaches 0.1; then it
                    // clamps, the accumulated position becomes 0.1 and index moves to 2.
                    stop = getStops(FlingAnimator.this)[getIndex(FlingAnimator.this) - 1] - position - getPosition(FlingAnimator.this);
                    if (stop >= getStops(FlingAnimator.this)[getIndex(FlingAnimator.this)]) {
                        stop = getStops(FlingAnimator.this)[getIndex(FlingAnimator.this)];
                        setPosition(FlingAnimator.this, getPosition(FlingAnimator.this) + (Math.abs(getStops(FlingAnimator.this)[getIndex(FlingAnimator.this)]) + Math.abs(getStops(FlingAnimator.this)[getIndex(FlingAnimator.this) - 1])));
                        advanceIndex(FlingAnimator.this);
                    }
                    position = stop;

                    if (getIndex(FlingAnimator.this) < getStops(FlingAnimator.this).length) {
                        this.sendEmptyMessageDelayed(0, 16L);
                    }
                } else {
                    // Descending segment, mirroring the ascending one: continuing the example, 0.1
                    // + position + 0.1 falls from 0.1 at position -0.1 to 0 at -0.2, where it
                    // clamps and index reaches the array length.
                    stop = getStops(FlingAnimator.this)[getIndex(FlingAnimator.this) - 1] + position + getPosition(FlingAnimator.this);
                    if (stop <= getStops(FlingAnimator.this)[getIndex(FlingAnimator.this)]) {
                        stop = getStops(FlingAnimator.this)[getIndex(FlingAnimator.this)];
                        setPosition(FlingAnimator.this, getPosition(FlingAnimator.this) + (Math.abs(getStops(FlingAnimator.this)[getIndex(FlingAnimator.this)]) + Math.abs(getStops(FlingAnimator.this)[getIndex(FlingAnimator.this) - 1])));
                        advanceIndex(FlingAnimator.this);
                    }
                    position = stop;

                    if (getIndex(FlingAnimator.this) < getStops(FlingAnimator.this).length) {
                        this.sendEmptyMessageDelayed(0, 16L);
                    }
                }

                // While still approaching this is distance times the remaining fraction;
                // afterwards it is distance times the current stop value.
                listener.onUpdate(distance * position);
                // Checked after onUpdate, so the final clamped value is reported before onFinish.
                if (!this.hasMessages(0)) {
                    listener.onFinish();
                }

            }
        };
        handler.sendEmptyMessageDelayed(0, 16L);
    }
}
