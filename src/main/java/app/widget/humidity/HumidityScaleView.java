/*
 * Draws a vertical ruler of 50 ticks along the left edge, from bottom to top, with every fifth
 * tick longer. It also draws three right-aligned labels: one at the top, one near mid-height and
 * one at the bottom. Every position is worked out again from the current width and height in each
 * onDraw call. resetPositions must run first because the tick loop changes currentY and lastY as
 * it moves upward.
 */
package app.widget.humidity;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import app.identify.core.R;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

/**
 * 类描述:显示湿度与刻度的自定义view,
 * 左侧显示刻度，右侧显示湿度标识（如 湿，舒适，干）
 */
public class HumidityScaleView extends View {

    /**
     * Its stroke width is the same tickStrokeWidth that resetPositions uses to inset the bottom
     * tick.
     */
    private Paint tickPaint;
    private Paint labelPaint;
    private float tickStrokeWidth = 5;

    private float labelTextSize = 14.5f;

    private float startX;
    private float tickEndX;
    private float currentY;
    private float lastY;

    /**
     * Tick lengths are converted from dp to pixels once, at construction time.
     */
    private int longTickLength;
    private int shortTickLength;

    public HumidityScaleView(Context context) {
        this(context, null);
    }

    public HumidityScaleView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HumidityScaleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        longTickLength = SizeUtils.dp2px(20);
        shortTickLength = SizeUtils.dp2px(8);
        init(context);
    }

    private void init(Context context) {
        initPaints();
    }

    /**
     * 初始化画笔
     */
    private void initPaints() {
        tickPaint = new Paint();
        tickPaint.setAntiAlias(true);
        tickPaint.setColor(getResources().getColor(R.color.pub_identify_ffd8d8d8));
        tickPaint.setStrokeWidth(tickStrokeWidth);

        labelPaint = new Paint();
        labelPaint.setColor(getResources().getColor(R.color.pub_identify_ff333333));
        labelPaint.setTextSize(SizeUtils.sp2px(labelTextSize));
        labelPaint.setTypeface(Typeface.DEFAULT_BOLD);
    }

    /**
     * 求取文字的范围
     *
     * @param text
     * @return
     */
    private Rect measureText(String text) {
        if (StringUtils.isEmpty(text)) {
            // A null result tells onDraw to skip that label.
            return null;
        }
        Rect bounds = new Rect();
        labelPaint.getTextBounds(text, 0, text.length(), bounds);
        return bounds;
    }

    /**
     * 重置刻度绘制的起始坐标
     */
    private void resetPositions() {
        startX = 0;
        //减去半个线宽，使最下面的刻度完整显示在画布内
        currentY = getHeight() - tickStrokeWidth / 2;
        // Only a starting value, because the loop sets tickEndX before every line.
        tickEndX = SizeUtils.dp2px(8);
        lastY = currentY;
    }

    @Override
    public void onDraw(Canvas canvas) {
        resetPositions();

        //---------------------------------------绘制刻度（从下到上）-----------------------//
        //平均步进长度，这里取总份50
        float deltaY = getHeight() / 50.0f;
        for (int i = 1; i < 51; i++) {
            if (i % 5 == 0) {
                //每第5个刻度为长刻度
                tickEndX = longTickLength;
            } else {
                //其余为短刻度
                tickEndX = shortTickLength;
            }
            //绘制刻度
            canvas.drawLine(startX, currentY, tickEndX, lastY, tickPaint);
            currentY -= deltaY;
            lastY = currentY;
        }

        //--------------------绘制湿-------------------------//
        Rect wetRect = measureText(getResources().getString(R.string.pub_identify_wet));
        // The baseline is set at the text's own height, so the glyphs rest just below the top
        // edge.
        if (wetRect != null) {
            //右对齐
            int wetX = getWidth() - wetRect.width();
            //与顶部对齐
            canvas.drawText(getResources().getString(R.string.pub_identify_wet),
                    wetX, wetRect.height(), labelPaint);
        }

        //--------------------绘制干-------------------------//
        Rect dryRect = measureText(getResources().getString(R.string.pub_identify_dry));
        if (dryRect != null) {
            //右对齐
            int dryX = getWidth() - dryRect.width();
            // A baseline half a text height above the bottom keeps the label inside the view, with
            // its lower part near the edge.
            int dryY = getHeight() - dryRect.height() / 2;
            canvas.drawText(getResources().getString(R.string.pub_identify_dry),
                    dryX, dryY, labelPaint);
        }

        //--------------------绘制舒适-------------------------//
        Rect ccRect = measureText(getResources().getString(R.string.pub_identify_comfortable));
        if (ccRect != null) {
            //右对齐
            int ccX = getWidth() - ccRect.width();
            //垂直方向居中
            int ccY = getHeight() / 2 + ccRect.height() / 2;
            canvas.drawText(getResources().getString(R.string.pub_identify_comfortable),
                    ccX, ccY, labelPaint);
        }
    }
}
