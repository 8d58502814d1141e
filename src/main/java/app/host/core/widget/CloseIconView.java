/*
 * Draws a white panel topped by a circular bump: a filled circle whose top touches y = 0, a filled
 * rectangle from lineY down to the bottom edge, and a light grey hairline outlining both.
 * onMeasure caches the measured size, and onDraw uses it to place the shapes, so drawing depends
 * on a measure pass having run first. The radius, line position and stroke width are fixed in
 * pixels when the view is constructed.
 */
package app.host.core.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.util2.ScreenUtils2;

public class CloseIconView extends ConstraintLayout {
    private final Paint fillPaint;
    private final Paint strokePaint;
    private final int strokeWidth;
    private final int radius;
    private final int lineY;
    private static final float STROKE_RATIO = 0.5f;
    private int width;
    private int height;

    public CloseIconView(Context context) {
        this(context, null);
    }

    public CloseIconView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CloseIconView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public CloseIconView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setColor(Color.WHITE);
        fillPaint.setStyle(Paint.Style.FILL);

        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setStyle(Paint.Style.STROKE);
        //0.5dp
        strokeWidth = ScreenUtils2.dp2px(context, STROKE_RATIO);
        strokePaint.setStrokeWidth(strokeWidth);
        strokePaint.setColor(Color.parseColor("#d8d8d8"));

        int topDiff = ScreenUtils2.dp2px(context, 5);
        // Half of 42 dp plus 5 dp; if dp2px gives 84 for 42 and 10 for 5, the radius is 84 / 2 +
        // 10 = 52 px.
        radius = ScreenUtils2.dp2px(context, 42) / 2 + topDiff;
        lineY = ScreenUtils2.dp2px(context, 23);
        // A ViewGroup skips onDraw by default, so without this the custom shapes would never be
        // painted.
        setWillNotDraw(false);
    }

    @Override
    public void onDraw(Canvas canvas) {
        float centerX = width / 2f;
        // The circle's centre is at y = radius, so its top edge sits exactly on the view's top.
        canvas.drawCircle(centerX, radius, radius, fillPaint);
        canvas.drawCircle(centerX, radius, radius, strokePaint);
        // The filled rectangle covers the circle's lower part, so only the top cap of the outline
        // stays visible above lineY.
        canvas.drawRect(0, lineY, width, height, fillPaint);
        // Shifting down by half the stroke keeps the whole hairline below lineY instead of centred
        // on it.
        float lineTop = lineY + strokeWidth / 2f;
        // The two segments stop at the circle's left and right extent, leaving a gap where the arc
        // takes over.
        canvas.drawLine(0, lineTop, centerX - radius, lineTop, strokePaint);
        canvas.drawLine(centerX + radius, lineTop, width, lineTop, strokePaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Cached for onDraw; both stay 0 until the first measure pass.
        width = getMeasuredWidth();
        height = getMeasuredHeight();
    }
}
