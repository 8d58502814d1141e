/*
 * Draws a half-circle protractor pivoting at the bottom centre of the view and lets the user drag
 * a needle across it, reporting angles from 0 on the left to 180 on the right. Paints and tick
 * sizes are set once at construction, and onSizeChanged fixes the ring radius. onDraw rotates the
 * canvas about the pivot to lay out the rings, ticks, labels, needle and icon. Touch moves turn
 * the pointer position into a clamped angle, notify the listener and request a redraw, so the
 * angle field is the state that touch handling and drawing share.
 */
package app.identify.client.indicator.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import app.identify.client.R;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

public class AngleIndicatorView extends View {
    private Paint ringPaint;
    private Paint linePaint;
    private Paint needlePaint;
    private Paint textPaint;

    /**
     * Outer ring radius; it stays 0 until onSizeChanged runs.
     */
    private float radius;

    /**
     * Needle angle in degrees, kept within 0..180 by onTouchEvent; the starting 90 points the
     * needle straight up.
     */
    private float angle = 90;

    private AngleListener angleListener;
    private Bitmap icon;
    private int longTickLength;
    private int shortTickLength;
    /**
     * Reused by every onDraw call instead of allocating a rectangle per frame.
     */
    private RectF iconRect = new RectF();
    private int iconWidth;
    private int iconHeight;
    private static final String TAG = AngleIndicatorView.class.getSimpleName();

    public AngleIndicatorView(Context context) {
        this(context, null);
    }

    public AngleIndicatorView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AngleIndicatorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        longTickLength = SizeUtils.dp2px(16);
        shortTickLength = SizeUtils.dp2px(5);
        icon = ImageUtils.getBitmap(R.drawable.pub_identify_4_slide_icon);
        // The icon is drawn in a square 35 dp box.
        iconWidth = (iconHeight = SizeUtils.dp2px(35));
        initPaints();
    }

    private void initPaints() {
        ringPaint = new Paint();
        ringPaint.setAntiAlias(true);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(SizeUtils.dp2px(1));
        ringPaint.setColor(getResources().getColor(R.color.pub_identify_ffffffff));
        ringPaint.setColor(getResources().getColor(R.color.pub_identify_ffffffff));
        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setStrokeWidth(SizeUtils.dp2px(1));
        linePaint.setColor(getResources().getColor(R.color.pub_identify_ffffffff));
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(SizeUtils.sp2px(14));
        textPaint.setColor(getResources().getColor(R.color.pub_identify_ffffffff));
        needlePaint = new Paint();
        needlePaint.setAntiAlias(true);
        needlePaint.setColor(getResources().getColor(R.color.pub_identify_ff3c9ffc));
        needlePaint.setStrokeWidth(SizeUtils.dp2px(2));
    }

    @Override
    public void onDraw(Canvas canvas) {
        Rect textRect;
        // The centre is the bottom middle, so only the upper half of each circle falls inside the
        // view.
        canvas.drawCircle(getWidth() / 2f, getHeight(), radius, ringPaint);
        int textDistance = longTickLength + SizeUtils.dp2px(4);
        // The inner ring sits textDistance inside the outer one, below the labels. ringPaint is
        // switched to 30% white for it and back to white on the next line, because the outer ring
        // at the start of the next frame reuses the same paint.
        ringPaint.setColor(getResources().getColor(R.color.pub_identify_alpha_30_ffffff));
        canvas.drawCircle(getWidth() / 2f, getHeight(), radius - textDistance, ringPaint);
        ringPaint.setColor(getResources().getColor(R.color.pub_identify_ffffffff));
        linePaint.setStrokeWidth(SizeUtils.dp2px(1));
        canvas.drawLine(0, getHeight(), getWidth(), getHeight(), linePaint);
        // Rotating by -90 about the pivot makes the first tick point left; each loop pass adds 1
        // degree, so tick i is drawn at rotation -90 + i and tick 180 points right.
        canvas.rotate(-90, getWidth() / 2f, getHeight());
        for (int i = 0; i < 181; i++) {
            // Every tenth degree gets a long 2 dp tick with a label and every other degree a short
            // 1 dp tick; 0 and 180 stay unlabelled because they lie along the baseline.
            if (i % 10 == 0) {
                linePaint.setStrokeWidth(SizeUtils.dp2px(2));
                float x = getWidth() / 2f;
                // Each tick runs from just below the top edge, offset by the ring stroke, toward
                // the pivot, and the current rotation swings it into place.
                canvas.drawLine(x, ringPaint.getStrokeWidth(), x, ringPaint.getStrokeWidth() + (float) longTickLength, linePaint);
                if (i != 0 && i != 180) {
                    String angleText = "" + i;
                    textRect = measureText(angleText);
                    int offset = textBaselineOffset(textRect);
                    canvas.drawText(angleText, x - textRect.width() / 2f, ringPaint.getStrokeWidth() + (float) longTickLength + SizeUtils.dp2px(5.8f) + offset, textPaint);
                }
            } else {
                linePaint.setStrokeWidth(SizeUtils.dp2px(1));
                float x = getWidth() / 2f;
                canvas.drawLine(x, ringPaint.getStrokeWidth(), x, ringPaint.getStrokeWidth() + (float) shortTickLength, linePaint);
            }

            // Skipping the last rotation leaves the canvas at +90 degrees after the loop.
            if (i != 180) {
                canvas.rotate(1, getWidth() / 2f, getHeight());
            }
        }
        // Brings the total rotation from +90 back to 0, so the needle rotation that follows starts
        // from upright.
        canvas.rotate(-90, getWidth() / 2f, getHeight());

        // The needle rotation mirrors the tick loop: angle 0 gives -90 (left), 90 gives 0 (up) and
        // 180 gives +90 (right), so the needle lines up with the tick labelled by angle.
        canvas.rotate(-90 + angle, getWidth() / 2f, getHeight());
        float x = getWidth() / 2f;
        canvas.drawLine(x, ringPaint.getStrokeWidth(), x, (float) getHeight(), needlePaint);

        // The icon is drawn in the needle's rotated frame, centred on the needle with its bottom
        // at half the view height; for a 300 px tall view and a 105 px icon the box spans y 45 to
        // 150 before rotation.
        float cx = getHeight() / (float) 2 - iconHeight;
        float l = getWidth() / (float) 2 - iconWidth / (float) 2;
        iconRect.top = cx;
        iconRect.left = l;
        iconRect.right = iconRect.left + iconWidth;
        iconRect.bottom = iconRect.top + iconHeight;
        canvas.drawBitmap(icon, null, iconRect, null);
    }

    /**
     * An empty string leaves the bounds all zero.
     */
    private Rect measureText(String text) {
        Rect textRect = new Rect();
        if (!StringUtils.isEmpty(text)) {
            textPaint.getTextBounds(text, 0, text.length(), textRect);
        }
        return textRect;
    }

    /**
     * The offset is half the font's full height minus its descent, plus half the glyph bounds
     * height. With top -30, bottom 8 and a 20 px tall label this gives 19 - 8 + 10 = 21 px below
     * the tick end, and a null rect yields 0.
     */
    private int textBaselineOffset(Rect textRect) {
        int offset = 0;
        if (textRect != null) {
            Paint.FontMetricsInt fontMetricsInt = textPaint.getFontMetricsInt();
            int baselineTop = fontMetricsInt.bottom - fontMetricsInt.top;
            offset = baselineTop / 2 - fontMetricsInt.bottom;
            offset += textRect.height() / 2;
        }
        return offset;
    }


    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Half the width less half of linePaint's current stroke width, which onDraw switches
        // between 1 dp and 2 dp; a 400 px wide view with a 3 px stroke gives 198.5.
        radius = w / 2f - linePaint.getStrokeWidth() / 2f;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            // Claiming a down event inside the bounds makes the view receive the move events that
            // follow; a down outside falls through to the superclass.
            case MotionEvent.ACTION_DOWN:
                if (event.getX() >= 0 && event.getX() <= this.getWidth() && event.getY() >= 0 &&
                        event.getY() <= this.getHeight())
                    return true;
                break;
            case MotionEvent.ACTION_MOVE:
                // On the right half, atan2 measures from the rightward horizontal, and 180 minus
                // it maps straight right to 180 and straight up to 90.
                if (event.getX() > getWidth() / 2f) {
                    double angel = Math.atan2(getHeight() - event.getY(), event.getX() - getWidth() / 2f);
                    angle = (float) (90 - Math.toDegrees(angel));
                    angle += 90;
                } else {
                    // On the left half, atan2 measures from the leftward horizontal, so a point
                    // level with the bottom at the far left gives 0 and one straight up gives 90.
                    float x = event.getX();
                    double angel = Math.atan2(getHeight() - event.getY(), getWidth() / 2f - x);
                    angle = (float) Math.toDegrees(angel);
                }
                // Points below the bottom edge give negative atan2 results: on the right, -10
                // degrees becomes 190 and clamps to 180; on the left it clamps to 0.
                if (angle < 0) {
                    angle = 0;
                } else if (angle > 180) {
                    angle = 180;
                }
                if (angleListener != null) {
                    angleListener.onAngleChanged(angle);
                }
                // Each move notifies the listener and then schedules a redraw with the new needle
                // position.
                postInvalidate();
                break;
        }

        return super.onTouchEvent(event);
    }


    /**
     * Receives the clamped angle in degrees, 0..180, once per move event.
     */
    public interface AngleListener {
        void onAngleChanged(float angle);
    }

    /**
     * Holds a single listener and replaces any earlier one; null stops callbacks.
     */
    public void setResultListener(AngleListener resultListener) {
        this.angleListener = resultListener;
    }

}
