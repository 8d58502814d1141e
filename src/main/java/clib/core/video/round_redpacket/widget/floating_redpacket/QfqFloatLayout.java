/*
 * Moves a floating layout diagonally inside a rectangle: it sweeps from one side edge to the other
 * while its y follows a random angle and reverses at the top and bottom. scheduleReveal is the
 * entry point. It waits for a layout pass if no range is known, then showAt places the view, makes
 * it visible and starts the animator chain. Each animator runs one leg and its end listener starts
 * the next leg from the current position, unless stopMoving has set stopped. Visibility changes,
 * detaching and an optional bound lifecycle stop, pause or resume that chain.
 */
package clib.core.video.round_redpacket.widget.floating_redpacket;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.Random;

public class QfqFloatLayout extends RelativeLayout {
    
    private final Random random = new Random();
    /**
     * Drives only the current leg; a new animator replaces it at the start of each leg.
     */
    private ValueAnimator animator;
    /**
     * 倾斜移动的角度，范围 30-69 度
     */
    private int angle = 60;
    
    /**
     * Y at the start of the current leg; every y in that leg is computed from it.
     */
    private int startY;
    
    /**
     * 最长动画时长，单位毫秒
     */
    private long maxDuration = 5000;
    
    /**
     * 到达右边了？
     */
    private boolean atRightEdge;
    
    /**
     * 是否正在向上移动
     */
    private boolean bouncingBack;
    
    /**
     * startX and endX bound the current leg; endX is the left edge when atRightEdge is true, else
     * the right edge minus own width.
     */
    private int startX;
    
    private int endX;
    
    /**
     * 移动范围
     */
    private final Rect movingRange;
    
    /**
     * 是否停止移动
     */
    private boolean stopped;
    
    /**
     * 是否已调用 scheduleReveal
     */
    private boolean hideScheduled;
    
    public QfqFloatLayout(@NonNull Context context) {
        this(context, null);
    }
    
    public QfqFloatLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }
    
    public QfqFloatLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }
    
    public QfqFloatLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        movingRange = new Rect();
        // Elevation draws this view above siblings that have lower elevation.
        setTranslationZ(10);
    }
    
    //region 布局相关
    
    /**
     * 随机显示到一个位置
     */
    private void randomizePosition() {
        int dw = getWidth();
        int dh = getHeight();
        int canMoveW = movingRange.right - dw;
        int canMoveH = movingRange.bottom - dh;
        
        // nextInt needs a positive bound, kept at least 1. The position lies in [left, right
        // minus own size), so the view stays inside the right and bottom edges.
        if (canMoveW > 0) {
            // Bound is range width minus own width, so for a 1000 px range and a 200 px view, x
            // falls in [left, left + 800).
            int left = movingRange.left + random.nextInt(Math.max(1, canMoveW - movingRange.left));
            setX(left);
        }
        
        if (canMoveH > 0) {
            int top = movingRange.top + random.nextInt(Math.max(1, canMoveH - movingRange.top));
            setY(top);
        }
    }
    
    /**
     * 开始移动
     */
    private void startMoving() {
        // 当移动范围不大于自己本身，则不移动
        if (movingRange.width() <= getWidth() || movingRange.height() <= getHeight()) {
            return;
        }
        // Listeners are removed before cancelling so the old end callback cannot call startMoving
        // again.
        if (animator != null) {
            animator.removeAllListeners();
            if (animator.isRunning()) {
                animator.cancel();
            }
            animator = null;
        }
        startY = (int) getY();
        
        // 30-69 度
        angle = 30 + random.nextInt(40);
        prepareHorizontalMove();
        animator = ObjectAnimator.ofInt(startX, endX);
        // The duration is dx / 0.05 * 0.3, which is dx * 6 ms, giving the same speed on every leg:
        // a 500 px leg lasts 3000 ms.
        int dx = Math.abs(startX - endX);
        // 全程速度稳定
        animator.setDuration((long) (dx / 0.05 * 0.3));
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> updatePosition(dx, animation));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // The end callback runs both on reaching a side edge and on a cancel from
                // updatePosition, so a top or bottom bounce also starts a new leg here.
                if (stopped) {
                    hideScheduled = false;
                }
                else {
                    startMoving();
                }
            }
        });
        animator.start();
    }
    
    /**
     * 更新位置
     *
     * @param dx        x轴移动的距离
     * @param animation 属性动画
     */
    private void updatePosition(int dx, ValueAnimator animation) {
        int x = (int) animation.getAnimatedValue();
        setX(x);
        // When atRightEdge is set, x falls from startX to endX, so dx - (x - endX) still counts 0
        // up to dx.
        int dxDone = atRightEdge ? dx - (x - endX) : x - startX;
        // Y changes by dxDone / tan(angle): at 30 degrees each pixel of x moves y about 1.73 px,
        // at 69 degrees about 0.38 px.
        int y = (int) (bouncingBack ? startY - dxDone / Math.tan(Math.toRadians(angle))
                : startY + dxDone / Math.tan(Math.toRadians(angle)));
        setY(y);
        // Reaching the bottom flips the vertical direction and cancels, so the next leg runs
        // upward from here with the same horizontal target.
        if (!bouncingBack && y >= movingRange.bottom - getHeight()) {
            bouncingBack = true;
            animator.cancel();
        }
        if (bouncingBack && y <= movingRange.top) {
            bouncingBack = false;
            animator.cancel();
        }
    }
    
    private void prepareHorizontalMove() {
        int width = getWidth();
        float x = getX();
        
        // atRightEdge changes only when x sits exactly on an edge; after a vertical bounce mid-way
        // it keeps its value and the leg continues the same way.
        if (x == movingRange.left) {
            // 当前在左边
            atRightEdge = false;
        }
        
        int right = movingRange.right;
        if (x == right - width) {
            // 当前在右边
            atRightEdge = true;
        }
        
        startX = (int) x;
        
        if (atRightEdge) {
            endX = movingRange.left;
        }
        else {
            endX = right - width;
        }
    }
    
    /**
     * 显示到一个位置
     *
     * @param random 是否显示到随机位置
     */
    private void showAt(boolean random) {
        // The range must be known before a position can be chosen inside it.
        ensureMovingRange();
        if (random) {
            randomizePosition();
        }
        else {
            resetPosition();
        }
        // This calls the override below, which clears stopped; its nested scheduleReveal returns
        // at once because hideScheduled is already set.
        setVisibility(VISIBLE);
        startMoving();
    }
    
    /**
     * 确定移动范围
     */
    private void ensureMovingRange() {
        // 只在移动范围为空时执行
        if (!movingRange.isEmpty()) {
            return;
        }
        // Assumes the parent is a ViewGroup; the range becomes the parent's visible area in its
        // own coordinates.
        ViewGroup parent = (ViewGroup) getParent();
        parent.getLocalVisibleRect(movingRange);
    }
    
    /**
     * 恢复到最初的位置
     */
    private void resetPosition() {
        int dw = getWidth();
        int dh = getHeight();
        int canMoveW = movingRange.right - dw;
        int canMoveH = movingRange.bottom - dh;
        
        if (canMoveW > 0) {
            // Puts the view at the right edge and top, so prepareHorizontalMove sets atRightEdge
            // and the first leg heads left and down.
            setX(canMoveW);
        }
        
        if (canMoveH > 0) {
            setY(movingRange.top);
        }
    }
    
    //endregion
    
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the animator so it no longer moves a view that has left the window.
        stopMoving();
    }
    
    public void setMaxDuration(long maxDuration) {
        this.maxDuration = maxDuration;
    }
    
    /**
     * 设置移动范围
     */
    public void setMovingRange(Rect rect) {
        // A null or empty rect is ignored, leaving the range to be taken from the parent later.
        if (rect == null || rect.isEmpty()) {
            return;
        }
        movingRange.set(rect);
    }
    
    //region Visibility
    
    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (visibility != VISIBLE) {
            // 不可见时自动停止移动
            stopMoving();
        }
        else {
            // Making the view visible from outside starts a reveal at the top-right start
            // position, unless a reveal is already scheduled.
            stopped = false;
            scheduleReveal(false);
        }
    }
    //endregion
    
    //region 生命周期相关
    
    private LifecycleObserver lifecycleObserver;
    
    private void onLifecycleChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (Lifecycle.Event.ON_RESUME == event) {
            resumeMoving();
        }
        else if (Lifecycle.Event.ON_PAUSE == event) {
            pauseMoving();
        }
    }
    
    public void bindLifecycle(@Nullable Lifecycle lifecycle) {
        if (lifecycle == null) {
            return;
        }
        // Any earlier observer is removed from the lifecycle passed here before the new one is
        // added.
        if (lifecycleObserver != null) {
            lifecycle.removeObserver(lifecycleObserver);
            lifecycleObserver = null;
        }
        lifecycleObserver = (LifecycleEventObserver) (s, e) -> onLifecycleChanged(s, e);
        lifecycle.addObserver(lifecycleObserver);
    }
    
    /**
     * 显示并开始移动
     */
    public void scheduleReveal(boolean hide) {
        // Guards against running twice; only stopMoving or an end callback after a stop clears it.
        if (hideScheduled) {
            return;
        }
        hideScheduled = true;
        stopped = false;
        // With hide true the view is first made invisible and is then shown at a random spot,
        // since hide is passed to showAt as its random flag.
        if (hide) {
            setVisibility(INVISIBLE);
            // Set again because setVisibility(INVISIBLE) runs stopMoving, which cleared it.
            hideScheduled = true;
        }
        if (movingRange.isEmpty()) {
            getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Removed first so the reveal runs once, after the first layout gives this
                    // view and its parent their sizes.
                    getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    showAt(hide);
                }
            });
        }
        else {
            showAt(hide);
        }
    }
    
    /**
     * 暂停移动
     */
    public void pauseMoving() {
        if (animator != null && !animator.isPaused()) {
            animator.pause();
        }
    }
    
    /**
     * 停止移动
     */
    public void stopMoving() {
        stopped = true;
        hideScheduled = false;
        if (animator != null) {
            // Listeners go first so that cancelling does not start another leg.
            animator.removeAllListeners();
            animator.cancel();
            animator = null;
        }
    }
    
    /**
     * 是否正在移动
     */
    public boolean isMoving() {
        // A paused animator still counts as running, so paused is excluded.
        return animator != null && animator.isRunning() && !animator.isPaused();
    }
    
    /**
     * 恢复移动
     */
    public void resumeMoving() {
        // Only a paused animator is resumed; a stopped chain is not restarted here.
        if (animator != null && animator.isPaused()) {
            animator.resume();
        }
    }
    //endregion
    
}
