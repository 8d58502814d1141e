/*
 * Draws a half-circle protractor centered on the middle of the bottom edge and lets the user drag
 * a needle across it to pick an angle from 0 to 180 degrees. The constructor builds the paints and
 * the icon bitmap. onSizeChanged derives the dial radius from the width. onDraw paints the rings,
 * a baseline, and 181 one-degree ticks with labels by rotating the canvas about the bottom-center
 * point. onTouchEvent turns each drag position into the shared angle field, clamps it, reports it
 * to the listener and requests a redraw, so the next onDraw shows that value.
 */
package app.indicator.preview;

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

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import app.indicator.identify.R;

/**
 * 类描述：角度刻度仪表板
 */
public class AngleDialView extends View {

    private static final String TAG = AngleDialView.class.getSimpleName();

    //大刻度尺高度
    private int longTickLength;
    //小刻度尺高度
    private int shortTickLength;
    //仪表盘半径
    private float radius;
    //仪表盘边缘画笔
    private Paint circlePaint;
    //刻度线和底部线条的画笔
    private Paint tickPaint;
    //刻度数字画笔
    private Paint textPaint;
    //中心指针画笔
    private Paint needlePaint;
    //当前旋转的角度
    private float angle;
    //角度图片的宽度
    private int imageWidth;
    //角度图片的高度
    private int imageHeight;
    //角度图片
    private Bitmap iconBitmap;
    //角度图片的矩形坐标
    private RectF imageRect;
    //控件可滑动左和右范围
    private static final float MIN_ANGLE = 0.0f;
    /**
     * Touch angles are clamped into this range; 0 points the needle left along the baseline, 90
     * straight up and 180 right.
     */
    private static final float MAX_ANGLE = 180.0f;
    //旋转角度监听
    private AngleChangeListener listener;

    public interface AngleChangeListener {
        void onAngleChanged(float angle);
    }

    /**
     * Must run before the first layout, because onSizeChanged reads tickPaint's stroke width;
     * sizes are converted from dp so the dial scales with screen density.
     */
    private void init() {
        longTickLength = SizeUtils.dp2px(16);
        shortTickLength = SizeUtils.dp2px(5);
        iconBitmap = ImageUtils.getBitmap(R.drawable.pub_identify_4_slide_icon);
        imageWidth = SizeUtils.dp2px(35);
        imageHeight = imageWidth;
        initPaints();
    }

    /**
     * 根据文本内容测量文本所占的区域
     */
    private Rect measureText(String text) {
        // An empty or null string leaves the rectangle at zero size, so callers can read its width
        // and height without checks.
        Rect bounds = new Rect();
        if (!StringUtils.isEmpty(text)) {
            textPaint.getTextBounds(text, 0, text.length(), bounds);
        }
        return bounds;
    }

    /**
     * 获取文字的竖直偏移
     */
    private int getTextOffset(Rect bounds) {
        int textOffset = 0;
        if (bounds != null) {
            Paint.FontMetricsInt fm = textPaint.getFontMetricsInt();
            // This is the distance from the middle of the font's line box down to its baseline;
            // adding half the glyph height gives the offset onDraw adds to a label's y so the text
            // hangs below the tick end instead of resting on it.
            int baseline = (fm.bottom - fm.top) / 2 - fm.bottom;
            textOffset = baseline + bounds.height() / 2;
        }
        return textOffset;
    }

    private void initPaints() {
        circlePaint = new Paint();
        circlePaint.setAntiAlias(true);
        circlePaint.setStyle(Paint.Style.STROKE);
        circlePaint.setStrokeWidth(SizeUtils.dp2px(1));
        circlePaint.setColor(getResources().getColor(R.color.pub_identify_ffffffff));

        circlePaint.setColor(getResources().getColor(R.color.pub_identify_ffffffff));


        tickPaint = new Paint();
        tickPaint.setAntiAlias(true);
        tickPaint.setStrokeWidth(SizeUtils.dp2px(1));
        tickPaint.setColor(getResources().getColor(R.color.pub_identify_ffffffff));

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
        //绘制最外侧的圆圈
        canvas.drawCircle(getWidth() / 2f, getHeight(), radius, circlePaint);
        // The inner ring is drawn inside the long ticks plus a 4dp gap, so the ticks fall between
        // the two rings.
        int interval = longTickLength + SizeUtils.dp2px(4);
        //绘制仪表盘内侧内容区域圆圈
        circlePaint.setColor(getResources().getColor(R.color.pub_identify_alpha_30_ffffff));
        canvas.drawCircle(getWidth() / 2f, getHeight(), radius - interval, circlePaint);
        // circlePaint is shared across frames, so white is restored here or the next frame's outer
        // ring would use the translucent color.
        circlePaint.setColor(getResources().getColor(R.color.pub_identify_ffffffff));
        //绘制底部线条
        tickPaint.setStrokeWidth(SizeUtils.dp2px(1));
        // The loop leaves tickPaint at 2dp after the 180 tick, so the width is reset before the
        // baseline on every frame.
        canvas.drawLine(0f, getHeight(), getWidth(), getHeight(), tickPaint);
        //-90表示从左侧开始绘制刻度线
        canvas.rotate(-90, getWidth() / 2f, getHeight());
        //遍历0~180 刻度
        for (int i = 0; i < 181; i++) {
            // Every tick is the same vertical segment running from just under the top edge toward
            // the center; only the canvas rotation differs, so i=0 points left and i=180 right,
            // and each tenth degree gets a longer, 2dp tick.
            if (i % 10 == 0) {
                //绘制长刻度尺，长度为longTickLength
                tickPaint.setStrokeWidth(SizeUtils.dp2px(2));
                canvas.drawLine(getWidth() / 2f, circlePaint.getStrokeWidth(), getWidth() / 2f,
                        circlePaint.getStrokeWidth() + longTickLength, tickPaint);
                //绘制刻度数字，不绘制0和180
                if (i != 0 && i != 180) {
                    // Labels are drawn in the rotated frame, so each one turns with its tick; x
                    // centers the text on the tick and y places it 5.8dp past the tick's end.
                    String degreeStr = i + "";
                    Rect textBounds = measureText(degreeStr);
                    int textOffset = getTextOffset(textBounds);
                    canvas.drawText(
                            degreeStr,
                            getWidth() / 2f - textBounds.width() / 2f,
                            circlePaint.getStrokeWidth() + longTickLength + SizeUtils.dp2px(5.8f) + textOffset,
                            textPaint);
                }
            } else {
                tickPaint.setStrokeWidth(SizeUtils.dp2px(1));
                canvas.drawLine(getWidth() / 2f, circlePaint.getStrokeWidth(), getWidth() / 2f,
                        circlePaint.getStrokeWidth() + shortTickLength, tickPaint);

            }
            // Skipping the last rotation leaves a net turn of +90 degrees (-90 plus 180 one-degree
            // steps), which the following -90 undoes.
            if (i != 180) {
                //如果不是最后一条线，就再旋转1°
                canvas.rotate(1, getWidth() / 2f, getHeight());
            }
        }
        //为了绘制中心指针，先将画布旋转回初始方向
        canvas.rotate(-90, getWidth() / 2f, getHeight());
        //再旋转到当前的角度
        canvas.rotate((angle + -90), getWidth() / 2f, getHeight());
        //绘制中心指针线
        canvas.drawLine(
                getWidth() / 2f,
                circlePaint.getStrokeWidth(),
                getWidth() / 2f,
                getHeight(),
                needlePaint);
        //角度图片
        float imageTop = getHeight() / 2f - imageHeight;
        // The icon rectangle is placed in the needle's rotated frame, halfway between the center
        // and the top, so it travels along the needle; imageRect is reused rather than allocated
        // here.
        float imageLeft = getWidth() / 2f - imageWidth / 2f;
        imageRect.top = imageTop;
        imageRect.left = imageLeft;
        imageRect.right = imageRect.left + imageWidth;
        imageRect.bottom = imageRect.top + imageHeight;
        canvas.drawBitmap(iconBitmap, null, imageRect, null);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The radius is half the width minus half the stroke so the outer ring's stroke stays
        // inside the view; for example, width 300 with stroke 3 gives 148.5.
        super.onSizeChanged(w, h, oldw, oldh);
        //让设置的线宽在界面全部显示出来
        radius = w / 2f - tickPaint.getStrokeWidth() / 2f;

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                //如果触摸点在控件的范围内就消耗Down事件，让自定义View能接收触摸事件
                if ((event.getX() >= 0) && (event.getX() <= getWidth())
                        && (event.getY() >= 0) && (event.getY() <= getHeight())) {
                    // Returning true claims the gesture so later MOVE events reach this view; a
                    // DOWN outside the bounds falls through to the superclass.
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                //如果x轴大于宽度的一半
                if (event.getX() > getWidth() / 2f) {
                    //竖直向上是y轴增大的方向，所以用高减当前的y
                    float dx = event.getX() - getWidth() / 2f;
                    // y is flipped so that up is positive; atan2 then measures from the right
                    // baseline, and 180 minus that angle gives the dial value, so a touch 45
                    // degrees up on the right gives 135.
                    float dy = getHeight() - event.getY();
                    double pi = Math.atan2(dy, dx);
                    String angleMessage = "angel-->" + pi;
                    angle = 90 - (float) Math.toDegrees(pi) + 90;

                } else {
                    // On the left half atan2 is measured from the left baseline directly: straight
                    // above the center gives 90 and the bottom-left corner gives 0.
                    float dx = getWidth() / 2f - event.getX();
                    float dy = event.getY();
                    angle = (float) Math.toDegrees(Math.atan2(getHeight() - dy, dx));
                }
                // A touch below the bottom edge gives a negative atan2, which produces a value
                // under 0 on the left and over 180 on the right; both are clamped.
                if (angle < MIN_ANGLE) {
                    angle = MIN_ANGLE;
                } else if (angle > MAX_ANGLE) {
                    angle = MAX_ANGLE;
                }
                String currentAngleMessage = "currentAngel--->" + angle;
                if (listener != null) {
                    // The listener fires on every move event, even when the clamped angle did not
                    // change.
                    listener.onAngleChanged(angle);
                }
                postInvalidate();
                break;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Only one listener is kept, and passing null stops notifications.
     */
    public void setResultListener(AngleChangeListener listener) {
        this.listener = listener;
    }

    public AngleDialView(Context context) {
        this(context, null);
    }

    public AngleDialView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public AngleDialView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Starting at 90 makes the needle point straight up before any touch.
        angle = 90;
        imageRect = new RectF();
        init();
    }
}
