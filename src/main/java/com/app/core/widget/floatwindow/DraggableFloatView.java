/*
 * A frame that inflates a floating-window layout, lets the user drag it inside its parent, and
 * slides it to the nearer side edge on release. onTouchEvent drives everything: a down records the
 * start point and time, refreshes the movement limits from the parent's size and stops any running
 * slide; moves shift the view by the raw finger delta, clamped to those limits; an up starts the
 * slide and reports a click when the touch was short and nearly still. The edge animator is the
 * state shared between touch handling and the animation callbacks.
 */
package com.app.core.widget.floatwindow;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ixbetia.common.core.R;

public class DraggableFloatView extends FrameLayout {

    /**
     * Longest press in milliseconds that still counts as a click.
     */
    private final long clickTimeout = 500;

    private float lastTouchX;
    private float lastTouchY;
    private float downX, downY;
    /**
     * Largest x and y the view may take; 0 until a down event finds a parent.
     */
    private int maxX, maxY;
    private ValueAnimator edgeAnimator;
    private long downTime;
    private OnClickListener clickListener;

    public DraggableFloatView(@NonNull Context context) {
        this(context, null);
    }

    public DraggableFloatView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        inflate(context, R.layout.layout_float_window, this);
    }

    private void cancelEdgeAnimation() {
        if (edgeAnimator != null) {
            // Listeners are removed before cancel so the end callback does not run again for an
            // animator being discarded.
            edgeAnimator.removeAllUpdateListeners();
            edgeAnimator.removeAllListeners();
            edgeAnimator.cancel();
            edgeAnimator = null;
        }
    }

    // The view may move within the parent's bounds only
    private void updateBounds() {
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            // Example: a parent 1080 wide and a view 200 wide give maxX 880. Without a parent the
            // previous limits remain.
            maxX = parent.getWidth() - getWidth();
            maxY = parent.getHeight() - getHeight();
        }
    }

    private void moveView(MotionEvent event) {
        // Raw screen coordinates are used because local coordinates shift as the view itself
        // moves.
        float rawX = event.getRawX();
        float rawY = event.getRawY();

        float deltaX = rawX - lastTouchX;
        float deltaY = rawY - lastTouchY;

        float posX = getX();
        float posY = getY();

        float newX = posX + deltaX;
        float newY = posY + deltaY;

        // Example: x 860 with delta 40 gives 900, which is clamped to maxX 880.
        if (newX < 0) {
            newX = 0;
        } else if (newX > maxX) {
            newX = maxX;
        }

        if (newY < 0) {
            newY = 0;
        } else if (newY > maxY) {
            newY = maxY;
        }

        setX(newX);
        setY(newY);

        lastTouchX = rawX;
        lastTouchY = rawY;
    }

    // Animates the view to the nearer horizontal edge
    private void snapToEdge() {
        float startX = getX();
        // Example with maxX 880: x 300 is left of 440, so the animator runs from 0 to -300 and x
        // ends at 0; x 600 runs from 0 to 280 and ends at 880.
        boolean leftHalf = startX < maxX / 2f;
        float max = leftHalf ? -startX : (maxX - startX);

        edgeAnimator = ValueAnimator.ofFloat(0, max);
        edgeAnimator.setDuration(300);

        edgeAnimator.addUpdateListener(animation -> updateX(startX, animation));
        edgeAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Clearing the animator when the slide ends lets the next down event skip
                // cancelling.
                stopAnimation(DraggableFloatView.this);
            }
        });
        edgeAnimator.start();
    }

    private void updateX(float start, ValueAnimator animation) {
        setX(start + (float) animation.getAnimatedValue());
    }

    public static void stopAnimation(DraggableFloatView view) {
        view.cancelEdgeAnimation();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // getAction is unmasked, so extra-finger events and ACTION_CANCEL fall to default and are
        // ignored; returning true keeps move and up events coming.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchX = event.getRawX();
                lastTouchY = event.getRawY();
                downX = lastTouchX;
                downY = lastTouchY;
                downTime = System.currentTimeMillis();

                updateBounds();
                cancelEdgeAnimation();
                break;

            case MotionEvent.ACTION_MOVE:
                moveView(event);
                break;

            case MotionEvent.ACTION_UP:
                // The slide starts on every release, including one that counts as a click.
                snapToEdge();

                // A short touch that barely moved counts as a click
                long time = System.currentTimeMillis();
                if (time - downTime <= clickTimeout) {
                    float upX = event.getRawX();
                    float upY = event.getRawY();
                    // Both axes must stay within 20 raw pixels of the down point.
                    if (Math.abs(upX - downX) <= 20 && Math.abs(upY - downY) <= 20 && clickListener != null) {
                        clickListener.onClick(DraggableFloatView.this);
                    }
                }
                break;

            default:
                break;
        }
        return true;
    }

    public void setClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
