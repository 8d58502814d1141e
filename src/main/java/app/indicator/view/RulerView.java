/*
 * Draws a millimetre ruler across the padded width, scaled by the screen's horizontal DPI so the
 * ticks match physical millimetres, with a draggable thumb marking the current value.
 * onSizeChanged works out the usable size and the pixels per millimetre, and onDraw uses them to
 * place the ticks, centimetre labels, indicator line and thumb. Each draw moves the touch area to
 * the thumb. A touch that starts there claims the gesture, and later moves convert x into
 * millimetres, store it as currentValue, report it to the ResultListener and trigger a redraw.
 */
package app.indicator.view;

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

import app.core.identify.R;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

public class RulerView extends View {

    private static final String TAG = RulerView.class.getSimpleName();

    /**
     * Thumb position in millimetres from the left padding, set only by drags. It is drawn at
     * currentValue × gap pixels.
     */
    private float currentValue;
    /**
     * Physical width of the content area in millimetres; it bounds the tick loop in onDraw.
     */
    private float totalWidthMm;


    /**
     * 长线高度
     */
    private int longLineHeight;
    /**
     * 中线高度 长线与短线之间过渡的一根线
     */
    private int midLineHeight;
    /**
     * 短线高度
     */
    private int shortLineHeight;

    /**
     * 每毫米对应的像素数
     */
    private float gap;
    private int realHeight;
    private int realWidth;

    /**
     * 指针宽度
     */
    private int indicatorWidth;
    /**
     * 指针高度
     */
    private int indicatorHeight;


    private Paint linePaint;
    private Paint textPaint;
    private Paint indicatorPaint;


    private Bitmap thumbBitmap;


    private RectF indicatorRect;
    /**
     * Hit area for starting a drag. It is moved to the thumb after every draw and is all zero
     * before the first draw.
     */
    private RectF touchRect;




    public RulerView(Context context) {
        this(context, null);
    }

    public RulerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RulerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        indicatorRect = new RectF();
        touchRect = new RectF();
        initSizes(context);
    }

    private void initSizes(Context context) {
        shortLineHeight = SizeUtils.dp2px(14);
        longLineHeight = SizeUtils.dp2px(29);
        midLineHeight = SizeUtils.dp2px(22);

        // The thumb is drawn into a 35dp square whatever the bitmap's own size.
        indicatorWidth = indicatorHeight = SizeUtils.dp2px(35);
        thumbBitmap =
                ImageUtils.getBitmap(R.drawable.pub_identify_4_slide_icon);


        initPaints();


    }


    private void initPaints() {

        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setStrokeWidth(SizeUtils.dp2px(1));
        linePaint.setColor(getResources().getColor(R.color.pub_identify_ff000000));


        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(SizeUtils.sp2px(12));
        textPaint.setColor(getResources().getColor(R.color.pub_identify_ff000000));


        indicatorPaint = new Paint();
        indicatorPaint.setAntiAlias(true);
        indicatorPaint.setStrokeWidth(SizeUtils.dp2px(2));
        indicatorPaint.setColor(getResources().getColor(R.color.pub_identify_ff3c9ffc));

    }

    private void calculateScale() {
        /**
         * 1英寸 = 25.4毫米
         * 毫米数 = 像素数量 / DPI * 25.4
         */
        totalWidthMm = (realWidth / ScreenUtils.getScreenXDpi()) * 25.4f;

        //每毫米的像素间隙
        gap = ((float) realWidth) / totalWidthMm;
    }

    /**
     * 计算实际可用宽高及刻度尺寸
     */
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        //实际能显示的长度和高度
        realWidth = w - (getPaddingLeft() + getPaddingRight());
        realHeight = h - (getPaddingTop() + getPaddingBottom());
        // Recomputed on every size change because totalWidthMm depends on the content width.
        calculateScale();


    }

    private int getTextYOffset(Rect textRect) {
        int suitableY = 0;
        if (textRect != null) {
            Paint.FontMetricsInt fontMetricsInt = textPaint.getFontMetricsInt();
            // Half the font's top-to-bottom span minus its bottom. With top = -38 and bottom = 10
            // this is 48 / 2 - 10 = 14.
            int offset = (fontMetricsInt.bottom - fontMetricsInt.top) / 2 - fontMetricsInt.bottom;
            // onDraw adds the result to a y 10dp below the long tick to get the label baseline.
            suitableY = offset + textRect.height() / 2;
        }
        return suitableY;

    }

    /**
     * @param text 需要测量的文字
     * @return 文字的边界
     */
    private Rect getTextRect(String text) {
        Rect bounds = new Rect();
        // An empty string leaves the bounds at zero size.
        if (!StringUtils.isEmpty(text)) {
            textPaint.getTextBounds(text, 0, text.length(), bounds);
        }
        return bounds;
    }

    @Override
    public void onDraw(Canvas canvas) {
        /**
         * 绘制：
         * 1.每毫米一根刻度线，总数为可用宽度对应的毫米数
         * 2.普通刻度为短线，每5毫米为中线，每10毫米为长线
         * 3.长线下方绘制数字 i/10
         * 4.滑动的线，画到指针的位置，滑到哪里，就画到哪里
         */
        //绘制线条
        for (int i = 0; i < totalWidthMm; i++) {
            float height;
            // Every 5th millimetre gets the mid height, and every 10th is raised again to the long
            // height and given a label.
            if (i % 5 == 0) {

                height = midLineHeight;

                //判断 i 能否整除10
                if (i % 10 == 0) {
                    height = longLineHeight;
                    // The label is the centimetre count, so tick 30 is labelled 3.
                    String intStr = (i / 10) + "";
                    Rect textRect = getTextRect(intStr);
                    // Subtracting half the text width centres the label on its tick.
                    float startX = getPaddingLeft() + i * gap - (textRect.width() / 2f);
                    float baseline = longLineHeight + SizeUtils.dp2px(10) + getTextYOffset(textRect);
                    canvas.drawText(i / 10 + "", startX, baseline, textPaint);
                }
                canvas.drawLine(getPaddingLeft() + gap * i, 0, getPaddingLeft() + gap * i, height, linePaint);
            } else {
                //短线
                canvas.drawLine(getPaddingLeft() + gap * i, 0, getPaddingLeft() + gap * i, shortLineHeight, linePaint);
            }

        }
        //绘制滑动的指示线
        float currentP = getPaddingLeft() + currentValue * gap;
        // The indicator runs down from y = 0 for the content height, which is the full height
        // minus the vertical padding.
        canvas.drawLine(currentP, 0, currentP, getHeight() - getPaddingTop() - getPaddingBottom(),
                indicatorPaint);

        // 滑块以指示线为中心
        float left = currentP - indicatorWidth / 2f;
        // Centres the thumb vertically in the content height; left already centres it horizontally
        // on the indicator line.
        float top = (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f - indicatorHeight / 2f;
        if (indicatorRect == null) {
            indicatorRect = new RectF();
        }
        indicatorRect.left = left;
        indicatorRect.top = top;
        indicatorRect.right = left + indicatorWidth;
        indicatorRect.bottom = top + indicatorHeight;
        // dst：绘制的区域
        canvas.drawBitmap(thumbBitmap, null, indicatorRect, null);

        // Runs after the thumb is placed, so the next ACTION_DOWN is tested against where the
        // thumb now is.
        updateTouchRect();
    }

    /**
     * 更新触摸区域的位置
     */
    private void updateTouchRect() {
        touchRect.left = indicatorRect.left;
        touchRect.right = indicatorRect.right;
        // top is never set and stays 0, so the hit area is the full-height column under the thumb
        // rather than only the thumb square.
        touchRect.bottom = getHeight();
    }

    /**
     * 根据 x轴的位置，换算成毫米数
     * @param x 相对左内边距的像素位置
     * @return 毫米数
     */
    private float updateValue(float x) {
        // Same conversion as calculateScale: 160px at 406.4 dpi is 10mm, which matches x / gap.
        float mmPixels = x / ScreenUtils.getScreenXDpi() * 25.4f;
        if(listener != null) {
            //通知界面显示
            listener.onResult(mmPixels);
        }
        return mmPixels;
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                //判断点击区域
                if (isInside(touchRect, event.getX(), event.getY())) {
                    // Returning true claims the gesture so that ACTION_MOVE events follow. A down
                    // outside the area falls through to super, which returns false unless the view
                    // is clickable, so no drag starts.
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Moves outside the padded content are ignored rather than clamped, so the value
                // keeps its last in-range position.
                if (event.getX() >= getPaddingLeft() && event.getX() <= getWidth() - getPaddingRight()) {
                    //1、根据x坐标 转换成刻度值
                    currentValue = ((event.getX() - getPaddingLeft()) / gap);
                    //2、通知界面宽度变化了
                    updateValue(event.getX() - getPaddingLeft());
                    //3、重绘 重新走onDraw
                    postInvalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
                break;
            default:
                break;
        }

        // Handled moves and all other actions also pass through to the default View handling.
        return super.onTouchEvent(event);
    }

    /**
     * Bounds are inclusive on all four edges, and a null rectangle never matches.
     */
    private boolean isInside(RectF touchRect, float x, float y) {
        if (touchRect != null && x >= touchRect.left && x <= touchRect.right && y >= touchRect.top &&
                y <= touchRect.bottom) {
            return true;
        }
        return false;
    }

    /**
     * Optional; updateValue checks it for null before reporting.
     */
    private ResultListener listener;

    public interface ResultListener {
        /**
         * 计算结果回调
         *
         * @param mm 毫米数
         */
        void onResult(float mm);
    }

    public void setResultListener(ResultListener listener) {
        this.listener = listener;
    }
}
