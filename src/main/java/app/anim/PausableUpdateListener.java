/*
 * Wraps another AnimatorUpdateListener and forwards each animation frame to it unless paused, so a
 * caller can mute updates without detaching the listener from its animator.
 */
package app.anim;

import android.animation.ValueAnimator;

import androidx.annotation.NonNull;

public class PausableUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    /**
     * May be null, in which case every update is ignored.
     */
    private ValueAnimator.AnimatorUpdateListener delegate;
    private boolean paused = false;

    public PausableUpdateListener(ValueAnimator.AnimatorUpdateListener listener) {
        this.delegate = listener;
    }

    @Override
    public void onAnimationUpdate(@NonNull ValueAnimator animation) {
        // Frames that arrive while paused are dropped, not queued, so nothing is replayed after
        // setPaused(false).
        if (paused) {
            return;
        }
        if (delegate != null) {
            delegate.onAnimationUpdate(animation);
        }
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
    }
}
