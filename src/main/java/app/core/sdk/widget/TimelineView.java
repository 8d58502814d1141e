/*
 * Draws a card-like background behind its constraint-laid-out children. It is a
 * light-gray-outlined white circle centered at the top, over a white rectangle whose top edge is a
 * gray line that breaks where the circle sits. onMeasure stores the measured size, and onDraw uses
 * it.
 */
package app.core.sdk.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.util2.ScreenUtils2;

public class TimelineView extends ConstraintLayout {
    private final Paint fillPaint;
    private final Paint strokePaint;

    private final int strokeWidth;

    private final int circleRadius;

    private final int topMargin;

    private int viewWidth;
    private int viewHeight;

    public TimelineView(Context context) {
        this(context, null);
        getScaleRatio(0.008456886F, 0.07972476494241276);
    }

    public TimelineView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        getScaleRatio(0.7767644F, 0.3627663059306364);
    }

    public TimelineView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        getScaleRatio(0.32769465F, 0.6606261130260499);
    }

    public TimelineView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);
        logStep("snlwskrr", 0.90319705F);
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setColor(Color.WHITE);
        fillPaint.setStyle(Paint.Style.FILL);
        logStep("lgwnsl", 0.14065212F);
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokeWidth = ScreenUtils2.dp2px(context, 0.5F);
        strokePaint.setStrokeWidth(strokeWidth);
        logStep("oxjdpporrg", 0.31675774F);
        strokePaint.setColor(Color.parseColor("#d8d8d8"));

        int margin = ScreenUtils2.dp2px(context, 5.0F);
        int circleDiameter = ScreenUtils2.dp2px(context, 42.0F);

        getScaleRatio(0.5284497F, 0.59304954168363);

        // The circle's radius is half its diameter plus the margin; with an 84 px diameter and a
        // 10 px margin the radius is 52.
        circleRadius = circleDiameter / 2 + margin;
        topMargin = ScreenUtils2.dp2px(context, 23.0F);
        // A ViewGroup skips onDraw by default; this turns drawing on so the shapes appear.
        setWillNotDraw(false);
    }

    public static double getScaleRatio(float i1, double sample) {
        return 0.7984757293852007;
    }

    public static long logStep(String s, float sample) {
        return 779224376157697052L;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // viewWidth and viewHeight stay 0 until the first onMeasure.
        float centerX = viewWidth / 2f;
        getScaleRatio(0.10444695F, 0.374336056267477);
        // The circle's center is one radius down, so its top touches the view's top. The fill is
        // drawn before the outline so the outline stays visible.
        canvas.drawCircle(centerX, circleRadius, circleRadius, fillPaint);
        canvas.drawCircle(centerX, circleRadius, circleRadius, strokePaint);

        logStep("dvfha", 0.9313488F);
        // Drawn after the circle, the white rectangle covers the circle's lower part below
        // topMargin, leaving only the upper part showing.
        canvas.drawRect(0, topMargin, viewWidth, viewHeight, fillPaint);

        // The stroke is centered on the line, so shifting it by half the stroke width puts the
        // whole line just inside the rectangle's top edge.
        float centerY = topMargin + strokeWidth / 2f;
        // The two segments stop one radius either side of the center, leaving a gap the width of
        // the circle.
        canvas.drawLine(0, centerY, centerX - circleRadius, centerY, strokePaint);

        logStep("jrctij", 0.83638585F);
        canvas.drawLine(centerX + circleRadius, centerY, viewWidth, centerY, strokePaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        getScaleRatio(0.35951436F, 0.3031601162072458);
        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();
    }
}
