/*
 * A FrameLayout holding layout_float_window that the user drags within its parent. When released,
 * it glides to the left or right edge. onTouchEvent drives everything. ACTION_DOWN records the
 * press, refreshes the drag limits from the parent's size and stops any running glide. ACTION_MOVE
 * shifts the view by the finger's delta, clamped to those limits. ACTION_UP starts the glide and
 * reports a click if the press was short and nearly still.
 */
package jalraren.ampnt6.xeempeplsm0.floatwindow;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.rewards.sdk.R;

/**
 * A draggable floating view that snaps to the nearest horizontal edge when released.
 */
public class FloatWindowView extends FrameLayout {

    
    /**
     * Longest press, in milliseconds, that can still count as a click. Set to 500 in the
     * constructor.
     */
    private final long clickDuration;
    private View.OnClickListener clickListener;
    /**
     * maxX and maxY are the largest X and Y the view may take while staying fully inside its
     * parent. Both are 0 until computeBounds runs.
     */
    private int maxX;
    private int maxY;

    private ValueAnimator slideAnimator;

    private float lastTouchX;

    
    private float lastTouchY;
    /**
     * downX, downY and touchDownTime hold where and when the press began, so ACTION_UP can tell a
     * click from a drag.
     */
    private float downX;
    private float downY;
    private long touchDownTime;

    
    /**
     * Instantiates a new Float window view.
     *
     * @param context The context.
     */
    public FloatWindowView(@NonNull Context context) {
        this(context, null);
    }

    
    /**
     * Instantiates a new Float window view.
     *
     * @param context The context.
     * @param attrs   The attrs.
     */
    public FloatWindowView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        
        this.clickDuration = 500;
        inflateLayout(context);
    }

    
    
    private void computeBounds() {
        
        ViewGroup parentView = (ViewGroup) getParent();
        
        if (parentView != null) {
            
            // Example: a parent 1080 wide and a view 200 wide give maxX 880, the X at which the
            // view's right edge meets the parent's.
            maxX = parentView.getWidth() - getWidth();
            
            maxY = parentView.getHeight() - getHeight();
        }
    }

    
    private void dragTo(MotionEvent event) {
        
        final float rawX = event.getRawX();
        
        final float rawY = event.getRawY();

        
        final float dx = rawX - this.lastTouchX;
        
        final float dy = rawY - this.lastTouchY;

        
        float currentX = getX() + dx;
        
        float currentY = getY() + dy;

        
        // Keep the view inside the parent's bounds.
        if (currentX < 0) {
            currentX = 0;
        } else if (currentX > maxX) {
            currentX = maxX;
        }
        if (currentY < 0) {
            currentY = 0;
        } else if (currentY > maxY) {
            currentY = maxY;
        }
        this.setX(currentX);
        this.setY(currentY);

        
        this.lastTouchX = rawX;
        
        this.lastTouchY = rawY;
    }

    
    public static void endSnapFor(FloatWindowView windowView) {
        windowView.stopSnapAnimation();
    }

    
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    
    private void inflateLayout(Context context) {
        
        View.inflate(context, R.layout.layout_float_window, this);
    }

    
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        
        
        switch (event.getAction()) {
            
            case MotionEvent.ACTION_DOWN:
                
                this.lastTouchX = event.getRawX();
                
                this.lastTouchY = event.getRawY();

                
                this.downX = this.lastTouchX;
                
                this.downY = this.lastTouchY;

                
                this.touchDownTime = System.currentTimeMillis();

                
                this.computeBounds();

                
                // Stops a glide left over from an earlier release so it does not fight the new
                // drag.
                this.stopSnapAnimation();
                break;
            
            case MotionEvent.ACTION_MOVE:
                
                this.dragTo(event);
                break;
            
            case MotionEvent.ACTION_UP:
                
                this.snapToEdge();

                
                // Example: with the 500 ms limit, a 650 ms press is never a click, however little
                // the finger moved.
                if ((System.currentTimeMillis() - this.touchDownTime) > this.clickDuration) {
                    break;
                }

                
                final float rawX = event.getRawX();
                
                final float rawY = event.getRawY();

                
                // Moving more than 20 px from the down point on either axis marks a drag. A
                // release 15 px right and 25 px down counts as a drag because of the Y axis.
                final boolean isXMove = Math.abs(rawX - this.downX) > 20;
                
                final boolean isYMove = Math.abs(rawY - this.downY) > 20;

                
                final boolean isMove = isXMove || isYMove;

                
                if (!isMove && this.clickListener != null) {
                    
                    this.clickListener.onClick(this);
                }
                break;
            
            default:
                break;
        }

        
        // Returning true for every action keeps this view receiving the MOVE and UP events that
        // follow a DOWN.
        return true;
    }

    
    private void snapToEdge() {
        
        final float currentWidth = this.getX();
        
        // Example: with maxX 880 and X 300, 300 is below 440, so the animator runs from 0 to -300
        // and the view ends at 300 + (-300) = 0. At X 600 it runs from 0 to 280 and ends at 880.
        final boolean isLeft = currentWidth < ((float) this.maxX / 2);

        
        slideAnimator = ValueAnimator.ofFloat(0, isLeft ? -currentWidth : maxX - currentWidth);
        
        slideAnimator.setDuration(300);
        
        slideAnimator.addUpdateListener(animation -> {
            
            updateX(currentWidth, animation);
        });
        
        slideAnimator.addListener(new AnimatorListenerAdapter() {
            
            @Override
            public void onAnimationEnd(Animator animation) {
                
                FloatWindowView.endSnapFor(FloatWindowView.this);

            }
        });

        
        slideAnimator.start();
    }

    
    private void stopSnapAnimation() {
        
        // Listeners are removed before cancel so the end callback and further updates do not run
        // for the cancelled glide.
        if (slideAnimator != null) {
            
            slideAnimator.removeAllUpdateListeners();
            
            slideAnimator.removeAllListeners();
            
            slideAnimator.cancel();
            
            slideAnimator = null;
        }
    }

    
    private void updateX(float currentX, ValueAnimator animation) {
        
        // Adds the animated offset to the X captured at release rather than the current X, so each
        // frame sets an absolute position.
        final float value = (float) animation.getAnimatedValue();

        
        setX(currentX + value);
    }
}
