/*
 * Draws a vertical humidity scale: 50 tick marks along the left edge, rising from the bottom in
 * equal steps of one fiftieth of the view height, and three right-aligned labels, wet at the top,
 * comfortable in the middle and dry at the bottom. The paints are built once at construction, and
 * onDraw recomputes every position from the current size, so the scale follows resizing.
 */
package app.ui.humidity;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import com.obnevia.app.R;

/**
 * @apiNote 定义分度值View
 */

public class TemperatureScaleView extends View {
    /**
     * 文字大小
     */
    private float textSize = 14.5f;
    /**
     * 线宽
     */
    private float strokeWidth = 5;

    /**
     * 长刻度线长度
     */
    private int longTickLength = SizeUtils.dp2px(20f);

    /**
     * 短刻度线长度
     */
    private int shortTickLength = SizeUtils.dp2px(8f);

    private Paint linePaint;

    private Paint textPaint;

    private float lineStartX;

    private float currentY;

    private float lineEndX;

    private float lineEndY;

    public TemperatureScaleView(Context context) {
        this(context, null);
    }

    public TemperatureScaleView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TemperatureScaleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {

        initPaints();
    }

    private void initPaints() {
        linePaint = new Paint();
        linePaint.setColor(getResources().getColor(R.color.pub_identify_ffd8d8d8));
        linePaint.setStrokeWidth(strokeWidth);
        linePaint.setAntiAlias(true);

        textPaint = new Paint();
        textPaint.setColor(getResources().getColor(R.color.pub_identify_ff333333));
        // The label size is converted from sp, so it follows the user's font scale; the stroke
        // width set above is a raw pixel value.
        textPaint.setTextSize(SizeUtils.sp2px(14.5f));
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);
    }

    @Override
    public void onDraw(Canvas canvas) {

        lineStartX = 0;
        // Starting half a stroke above the bottom keeps the lowest 5-pixel line fully inside the
        // view.
        currentY = getHeight() - strokeWidth / 2;
        lineEndX = SizeUtils.dp2px(8);
        lineEndY = currentY;
        // Despite its name, this is the step between ticks. With a height of 500 the step is 10,
        // so ticks sit at 497.5, 487.5 and so on up to 7.5 for the fiftieth; those at i = 5, 10,
        // ..., 50 are long, ten in all.
        float halfHeight = getHeight() / 50f;
        for (int i = 1; i < 51; i++) {
            if (i % 5 == 0) {
                lineEndX = longTickLength;
            } else {
                lineEndX = shortTickLength;
            }
            canvas.drawLine(lineStartX, currentY, lineEndX, lineEndY, linePaint);
            currentY = currentY - halfHeight;
            lineEndY = currentY;
        }
        //绘制潮湿
        Rect wetTextBound = measureText(getResources().getString(R.string.pub_identify_wet));
        if (wetTextBound != null) {
            int px = wetTextBound.width();
            int startX = getWidth() - px;
            // drawText takes y as the baseline, so a baseline at the text's bound height puts the
            // label roughly flush with the top; subtracting the bound width from the view width
            // right-aligns it.
            canvas.drawText(getResources().getString(R.string.pub_identify_wet), startX, wetTextBound.height(), textPaint);
        }

        Rect dyRect = measureText(getResources().getString(R.string.pub_identify_dry));
        if (dyRect != null) {
            int px = dyRect.width();
            int startX = getWidth() - px;
            int startY = getHeight() - dyRect.height() / 2;
            canvas.drawText(getResources().getString(R.string.pub_identify_dry), startX, startY, textPaint);
        }

        Rect comfortableRect = measureText(getResources().getString(R.string.pub_identify_comfortable));
        if (comfortableRect != null) {
            int px = comfortableRect.width();
            int startX = getWidth() - px;
            // A baseline half a text height below the middle roughly centres the label vertically.
            int startY = getHeight() / 2 + comfortableRect.height() / 2;
            canvas.drawText(getResources().getString(R.string.pub_identify_comfortable), startX, startY, textPaint);
        }

    }

    /**
     * 测量文本
     */
    private Rect measureText(String text) {
        // Returns null for an empty string, which makes onDraw skip that label.
        if (StringUtils.isEmpty(text)) {
            return null;
        }
        Rect rect = new Rect();
        textPaint.getTextBounds(text, 0, text.length(), rect);
        return rect;
    }
}
