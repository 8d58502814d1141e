/*
 * A custom view that animates load progress. While the status is Loading, it spins a 270° arc.
 * showSuccess or showFail then switch to a 0–1 progress animation: the first half closes a full
 * circle from the top, and the second half draws a check or a cross. A single ValueAnimator field
 * holds whichever animation is running, and every new one cancels the old. The spinner starts only
 * when the view is attached in the Loading state, and detaching stops it. The geometry comes from
 * onSizeChanged, so nothing is drawn before the view has a size.
 */
package sdk.scanner.base.widget.loading.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * Loading indicator of the web loading overlay: a turning arc while loading, then a circle that
 * closes and a check mark (success) or a cross (failure) drawn in.
 */
public class LoadingProgressView extends View {

    public enum Status {
        Loading, LoadSuccess, LoadFail
    }

    /**
     * Success and failure differ only in stroke colour; the spinner uses the success colour set in
     * the constructor.
     */
    private static final int SUCCESS_COLOR = Color.parseColor("#FF4387FF");
    private static final int FAIL_COLOR = Color.parseColor("#FFFF5A5A");

    /**
     * One stroked, round-capped paint draws the arc, the circle and the mark alike.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF circle = new RectF();
    /**
     * markPath is rebuilt each frame. drawnPath receives the part of it drawn so far, and
     * pathMeasure cuts that part out.
     */
    private final Path markPath = new Path();
    private final Path drawnPath = new Path();
    private final PathMeasure pathMeasure = new PathMeasure();

    private Status status = Status.Loading;
    /**
     * Holds at most one running animation, either the endless spin or the one-shot result;
     * stopAnimator clears it.
     */
    private ValueAnimator animator;
    /** Start angle of the turning arc while loading. */
    private float startAngle;
    /** 0..1: how far the closing circle and then the mark are drawn after a result. */
    private float progress;

    public LoadingProgressView(Context context) {
        this(context, null);
    }

    public LoadingProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // 4 dp, so the stroke keeps the same physical width on every screen density.
        paint.setStrokeWidth(4f * getResources().getDisplayMetrics().density);
        paint.setColor(SUCCESS_COLOR);
    }

    public Status getStatus() {
        return status;
    }

    /**
     * Changes only the field. It starts no animation and asks for no redraw, so a switch back to
     * Loading spins only after the next attach.
     */
    public void setStatus(Status status) {
        this.status = status;
    }

    /**
     * Draws the success result: the circle closes, then the check mark is drawn.
     */
    public void showSuccess() {
        status = Status.LoadSuccess;
        paint.setColor(SUCCESS_COLOR);
        animateResult();
    }

    /**
     * Draws the failure result: the circle closes, then the cross is drawn.
     */
    public void showFail() {
        status = Status.LoadFail;
        paint.setColor(FAIL_COLOR);
        animateResult();
    }

    /**
     * Runs progress from 0 to 1 once over 600 ms with the animator's default easing. The last
     * value, 1, stays in place, so the finished circle and mark keep being drawn.
     */
    private void animateResult() {
        stopAnimator();
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(600L);
        animator.addUpdateListener(animation -> {
            progress = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    private void startLoading() {
        stopAnimator();
        // One full turn per second, repeated forever. A linear speed keeps the jump from 360 back
        // to 0 invisible.
        animator = ValueAnimator.ofFloat(0f, 360f);
        animator.setDuration(1000L);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            startAngle = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    private void stopAnimator() {
        if (animator != null) {
            // Cancelling stops further updates, so the angle or progress stays at its last value.
            animator.cancel();
            animator = null;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A view that shows a result when attached keeps drawing its last progress and does not
        // animate again.
        if (status == Status.Loading) {
            startLoading();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the endless spin when the view leaves the window, so the animator does not keep
        // running and invalidating a detached view.
        stopAnimator();
        super.onDetachedFromWindow();
    }

    @Override
    public void clearAnimation() {
        // Also cancels this view's own animator, besides any view animation that the superclass
        // clears.
        stopAnimator();
        super.clearAnimation();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The radius is a quarter of the shorter side. A 200×100 view gets a 25 px radius, a
        // circle 50 px wide centred at (100, 50).
        float radius = Math.min(w, h) / 4f;
        float cx = w / 2f;
        float cy = h / 2f;
        circle.set(cx - radius, cy - radius, cx + radius, cy + radius);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Before the first size change the rect is empty, and nothing is drawn.
        if (circle.isEmpty()) {
            return;
        }
        if (status == Status.Loading) {
            // A 270° sweep leaves a 90° gap, and the gap turns as startAngle advances.
            canvas.drawArc(circle, startAngle, 270f, false, paint);
            return;
        }
        // First half: the circle closes; second half: the mark is drawn in.
        float circlePart = Math.min(1f, progress * 2f);
        // The sweep starts at the top (-90°). At progress 0.25, circlePart is 0.5 and half the
        // circle shows; from progress 0.5 on, the circle is whole.
        canvas.drawArc(circle, -90f, 360f * circlePart, false, paint);
        if (progress <= 0.5f) {
            return;
        }
        // The mark is rebuilt from the current circle, so it follows any change of size.
        buildMark();
        // It maps progress from 0.5–1 onto 0–1: at progress 0.75, half of each stroke is drawn.
        float markPart = (progress - 0.5f) * 2f;
        drawnPath.reset();
        pathMeasure.setPath(markPath, false);
        // The cross has two contours, one per moveTo, and the loop cuts the same fraction from
        // each, so both strokes grow together. The check has one contour and runs once.
        do {
            pathMeasure.getSegment(0f, pathMeasure.getLength() * markPart, drawnPath, true);
        } while (pathMeasure.nextContour());
        canvas.drawPath(drawnPath, paint);
    }

    private void buildMark() {
        // All mark points are fractions of the circle radius r around the centre, so the mark
        // scales with the view.
        float r = circle.width() / 2f;
        float cx = circle.centerX();
        float cy = circle.centerY();
        markPath.reset();
        if (status == Status.LoadSuccess) {
            markPath.moveTo(cx - r * 0.5f, cy);
            markPath.lineTo(cx - r * 0.1f, cy + r * 0.4f);
            markPath.lineTo(cx + r * 0.5f, cy - r * 0.35f);
        } else {
            markPath.moveTo(cx - r * 0.4f, cy - r * 0.4f);
            markPath.lineTo(cx + r * 0.4f, cy + r * 0.4f);
            markPath.moveTo(cx + r * 0.4f, cy - r * 0.4f);
            markPath.lineTo(cx - r * 0.4f, cy + r * 0.4f);
        }
    }
}
