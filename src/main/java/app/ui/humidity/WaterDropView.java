/*
 * Draws a water-drop outline and fills it from the bottom up to an animated percentage, with a
 * lens-shaped highlight on the water surface. onSizeChanged places the control points and builds
 * the vertical fill gradient from the current size. setPercent drives an animator that calls
 * setCurrentPercent with values rising from 0, and each call stores the value and requests a
 * redraw. onDraw rebuilds the outline, finds the water level by walking along it with PathMeasure,
 * and clips the fill to the outline.
 */
package app.ui.humidity;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;
import android.graphics.Shader;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.obnevia.app.R;

/**
 * @apiNote 水滴view
 */

public class WaterDropView extends View {

    private PointF peakPoint, troughPoint;
    private PointF leftUpperControl, leftLowerControl;
    private PointF rightUpperControl, rightLowerControl;
    private Path fillPath, wavePath, highlightPath;
    private Paint backgroundPaint, fillPaint, highlightPaint;
    private PathMeasure pathMeasure;
    //当前百分比，增加动画
    private int percent;
    private ObjectAnimator animator;

    private String tag = "pqxfm2";
    private LinearGradient gradient;

    public WaterDropView(Context context) {
        this(context, null);
    }

    public WaterDropView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaterDropView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {

        initPoints();

        initPaths();

        initPaints();
    }

    private void initPoints() {
        peakPoint = new PointF();

        troughPoint = new PointF();

        leftUpperControl = new PointF();

        leftLowerControl = new PointF();

        rightUpperControl = new PointF();

        rightLowerControl = new PointF();
    }

    private void initPaths() {
        fillPath = new Path();
        wavePath = new Path();
        highlightPath = new Path();
    }

    private void initPaints() {
        backgroundPaint = new Paint();
        backgroundPaint.setColor(getResources().getColor(R.color.pub_identify_ffefefef));
        backgroundPaint.setAntiAlias(true);
        fillPaint = new Paint();

        highlightPaint = new Paint();
        highlightPaint.setColor(getResources().getColor(R.color.pub_identify_ff6eb9fa));
        highlightPaint.setAntiAlias(true);
    }

    /**
     * 创建动画
     */
    private ObjectAnimator createAnimator(int percent) {
        // The property name "currentPercent" makes the animator call setCurrentPercent on each
        // frame. Every call resets the range to start at 0, so each new target replays the rise
        // from empty over two seconds.
        if (animator == null) {
            animator = ObjectAnimator.ofInt(this, "currentPercent", 0);
        }
        animator.setDuration(2000);
        animator.setIntValues(0, percent);
        return animator;
    }

    /**
     * Only size-dependent coordinates are set. The peak's y and the left controls' x stay 0, so
     * the tip sits at the top centre and the left bulge is pulled toward the left edge, mirrored
     * by the right controls at full width.
     */
    private void updatePoints() {
        float halfWidth = getWidth() / 2f;
        peakPoint.x = (halfWidth);
        troughPoint.x = (halfWidth);
        troughPoint.y = (getHeight());

        leftUpperControl.y = (getHeight() * 0.41f);
        leftLowerControl.y = (getHeight());


        rightUpperControl.x = (getWidth());
        rightLowerControl.x = (getWidth());
        rightLowerControl.y = (leftLowerControl.y);
        rightUpperControl.y = (leftUpperControl.y);
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public void onDraw(Canvas canvas) {
        //绘制path
        wavePath.reset();
        wavePath.moveTo(peakPoint.x, peakPoint.y);
        wavePath.cubicTo(leftUpperControl.x, leftUpperControl.y, leftLowerControl.x, leftLowerControl.y, troughPoint.x, troughPoint.y);
        wavePath.cubicTo(rightLowerControl.x, rightLowerControl.y, rightUpperControl.x, rightUpperControl.y, peakPoint.x, peakPoint.y);

        canvas.drawPath(wavePath, backgroundPaint);

        //设置测量
        pathMeasure = new PathMeasure(wavePath, true);
        float pathLength = pathMeasure.getLength();
        //路径长度的一半
        float centerPath = pathLength / 2;
        float[] position = new float[2];
        float[] tangent = new float[2];
        // This is the distance from the peak along the outline, which runs down the left side
        // first. 0% gives half the length, the trough, so nothing fills; 100% gives 0, the peak,
        // so the drop is full; 50% gives a quarter, a point on the left curve whose y need not be
        // mid-height.
        float distanceY = centerPath - percent * centerPath / 100f;

        boolean hasMatchPoint = pathMeasure.getPosTan(distanceY, position, tangent);
        // If no position is found, the level falls back to a linear share of the height.
        distanceY = hasMatchPoint ? position[1] : getHeight() - getHeight() * percent / 100f;

        fillPath.reset();
        fillPath.moveTo(0, distanceY);
        fillPath.lineTo(0, getHeight());
        fillPath.lineTo(getWidth(), getHeight());
        fillPath.lineTo(getWidth(), distanceY);
        fillPath.close();

        // Intersecting the rectangle below the level with the outline keeps the fill inside the
        // drop; Path.op needs API 19, hence the annotation on onDraw.
        fillPath.op(wavePath, Path.Op.INTERSECT);
        canvas.drawPath(fillPath, fillPaint);

        //高光
        if (hasMatchPoint) {
            highlightPath.reset();
            highlightPath.moveTo(position[0], distanceY);
            // The lens spans from the left outline point to its mirror on the right. The upper
            // control sits 20 px above the level but not above 0, and the lower one a quarter of
            // the width below it but not below the bottom. For a width of 200 and a point at x 40,
            // the lens is 120 wide and the lower control is 30 below.
            float highLightWidth = getWidth() - position[0] * 2;
            int spacing = 20;
            float startY = Math.max(0, distanceY - spacing);

            float endBorder = getHeight();
            float endY = distanceY + highLightWidth / 4f;
            endY = Math.min(endBorder, endY);
            highlightPath.quadTo(getWidth() / 2f, startY, getWidth() - position[0], distanceY);
            highlightPath.quadTo(getWidth() / 2f, endY, position[0], distanceY);
            canvas.drawPath(highlightPath, highlightPaint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The gradient runs from the lighter colour at the top to the darker one at the bottom and
        // must be rebuilt for each new height.
        gradient = new LinearGradient(0f, 0f, 0f, getHeight(),
                getResources().getColor(R.color.pub_identify_ff95d6fc),
                getResources().getColor(R.color.pub_identify_ff5cacf8), Shader.TileMode.MIRROR);
        fillPaint.setShader(gradient);
        updatePoints();
    }

    public void setPercent(int percent) {
        createAnimator(percent).start();
    }

    /**
     * postInvalidate works from any thread and schedules onDraw, which reads percent.
     */
    public void setCurrentPercent(int percent) {
        this.percent = percent;
        //刷新视图
        postInvalidate();
    }
}
