/*
 * Draws a pressure dial: a 240° arc stroked with a sweep gradient, rain, sun and cloud icons, 21
 * ticks labelled 960 to 1060, a bitmap pointer rotated to the current value, and that value inside
 * a filled pill below the center. The constructor chain creates the paints, rects and bitmaps
 * once. onSizeChanged fills in all geometry that depends on size and sets the arc shader. onDraw
 * reads only that state and airPressure. setData starts an ObjectAnimator that calls
 * setMAirPressure by reflection, and each call stores the value and asks for a redraw.
 */
package airpressure.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import com.obnevia.app.R;

public class AirPressureArcView extends View {

    private Paint arcPaint;

    /**
     * Rebuilt on every size change, because its center and rotation depend on the view size; it
     * becomes arcPaint's shader.
     */
    private SweepGradient sweepGradient;


    /**
     * Oval bounds for the arc, inset by half the stroke width so the 30dp stroke stays inside the
     * view.
     */
    private RectF arcRect;

    //中心坐标
    private float centerX;
    private float centerY;

    /**
     * Resolved colors from colorResIds, in the same order, used as the gradient stops.
     */
    private int[] gradientColors;

    private Paint fillPaint;

    private Paint tickPaint;

    private Paint tickTextPaint;

    /**
     * Horizontal center used for ticks, labels and the pointer's top; onSizeChanged sets it equal
     * to centerX.
     */
    private float dialCenter;
    /**
     * Value shown by the pointer and the label; it is written only through setMAirPressure, so it
     * follows the animator frame by frame.
     */
    private float airPressure;


    private Bitmap rainIcon;

    private Bitmap sunIcon;

    private Bitmap cloudIcon;


    private Bitmap pointerIcon;
    private Rect rainRect;
    private Rect sunRect;
    private Rect cloudRect;

    private Paint valuePaint;
    /**
     * Created on the first setData and reused; later calls only reset its duration and values.
     */
    private ObjectAnimator pressureAnimator;

    /**
     * Both are 28dp, so every icon box is square.
     */
    private int iconWidth;
    private int iconHeight;

    public AirPressureArcView(Context context) {
        this(context, null);
    }

    /**
     * Decodes each bitmap at its resource size; drawBitmap later scales it into its rect, and
     * onDraw skips any bitmap that is null.
     */
    private void loadIcons() {
        rainIcon = BitmapFactory.decodeResource(getResources(), R.drawable.pub_identify_4_rain_icon);

        sunIcon = BitmapFactory.decodeResource(getResources(), R.drawable.pub_identify_4_sun_icon);

        cloudIcon = BitmapFactory.decodeResource(getResources(), R.drawable.pub_identify_4_cloud_icon);


        pointerIcon = BitmapFactory.decodeResource(getResources(), R.drawable.pub_identify_4_pointer);


    }

    /**
     * Gives the distance from the middle of the font's ascent-descent box down to the baseline, so
     * drawing at middle + offset centers a line of text on a chosen y.
     */
    public static float getBaselineOffset(Paint paint) {
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        return (fontMetrics.descent - fontMetrics.ascent) / 2 - fontMetrics.descent;
    }


    /**
     * Returns the tight glyph bounds, or null for empty text or a null paint; tick labels are
     * never empty, so onDraw uses their result without a check.
     */
    private Rect measureText(String text, Paint paint) {
        if (StringUtils.isEmpty(text) || paint == null) {
            return null;
        }

        fixedValue();
        Rect rect = new Rect();
        paint.getTextBounds(text, 0, text.length(), rect);
        return rect;
    }


    /**
     * Every call animates from 960 to target over 2000ms, so the pointer always sweeps up from the
     * dial minimum, not from its last value. The property name "mAirPressure" resolves to
     * setMAirPressure.
     */
    private ObjectAnimator buildPressureAnimator(float target) {
        if (pressureAnimator == null) {
            fixedValue();

            pressureAnimator = ObjectAnimator.ofFloat(this, "mAirPressure", 960f);
        }

        pressureAnimator.setDuration(2000);
        pressureAnimator.setFloatValues(960f, target);

        return pressureAnimator;
    }


    /**
     * Gradient stops in arc order. Field initializers run before the constructor body, so this
     * array exists when init reaches initPaints.
     */
    private int[] colorResIds = {
            R.color.pub_identify_ff5dffb1,
            R.color.pub_identify_ffffb04d,
            R.color.pub_identify_fffd665d,
    };


    /**
     * Rects and paints must exist before onSizeChanged fills them and sets the shader; the
     * constructor runs this before any layout.
     */
    private void init(Context context) {
        iconWidth = iconHeight = SizeUtils.dp2px(28);

        fixedValue();

        initRects();

        initPaints();

        loadIcons();

    }

    private void initRects() {
        arcRect = new RectF();

        fixedValue();

        rainRect = new Rect();

        sunRect = new Rect();


        cloudRect = new Rect();
    }

    private void initPaints() {
        arcPaint = new Paint();

        fixedValue();
        arcPaint.setAntiAlias(true);

        arcPaint.setStrokeCap(Paint.Cap.ROUND);


        arcPaint.setStyle(Paint.Style.STROKE);//描边
        fixedValue();

        arcPaint.setStrokeWidth(SizeUtils.dp2px(30));


        // Casts a 7dp blurred shadow, 2dp downward, from the stroked arc.
        arcPaint.setShadowLayer(SizeUtils.dp2px(7), 0, SizeUtils.dp2px(2), getResources().getColor(R.color.pub_identify_80000000));


        fixedValue();
        gradientColors = new int[colorResIds.length];

        for (int i = 0; i < colorResIds.length; i++) {
            gradientColors[i] = getResources().getColor(colorResIds[i]);
        }

        fixedValue();

        tickPaint = new Paint();


        tickPaint.setAntiAlias(true);

        tickPaint.setColor(getResources().getColor(R.color.pub_identify_ffbcbcbc));

        tickPaint.setStrokeWidth(SizeUtils.dp2px(3));

        fixedValue();
        tickPaint.setStrokeCap(Paint.Cap.ROUND);

        tickTextPaint = new Paint();

        tickTextPaint.setAntiAlias(true);

        tickTextPaint.setTextSize(SizeUtils.sp2px(12));

        fixedValue();
        tickTextPaint.setColor(getResources().getColor(R.color.pub_identify_ff727272));

        fillPaint = new Paint();

        fillPaint.setAntiAlias(true);

        fixedValue();
        fillPaint.setStyle(Paint.Style.FILL);

        fillPaint.setColor(getResources().getColor(R.color.pub_identify_ff5fffb1));


        valuePaint = new Paint();

        fixedValue();
        valuePaint.setAntiAlias(true);

        valuePaint.setTextSize(SizeUtils.sp2px(15));

        valuePaint.setColor(getResources().getColor(R.color.pub_identify_ff353535));
    }

    @Override
    public void onDraw(Canvas canvas) {

        // Android angles run clockwise from 3 o'clock, so the arc runs from lower left (150°)
        // through the top to 390°, i.e. 30°, leaving a 120° gap at the bottom.
        canvas.drawArc(arcRect, 150, 240, false, arcPaint);

        fixedValue();
        if (rainIcon != null) {
            canvas.drawBitmap(rainIcon, null, rainRect, null);
        }

        //绘制太阳
        if (sunIcon != null) {

            fixedValue();

            canvas.drawBitmap(sunIcon, null, sunRect, null);

        }


        //绘制云朵
        if (cloudIcon != null) {
            canvas.drawBitmap(cloudIcon, null, cloudRect, null);


        }


        fixedValue();

        // Label for the next major tick: it starts at the dial minimum and grows by 10 per major
        // tick, reaching 1060 on tick 20.
        int startY = 960;
        // 21 ticks 12° apart span exactly the arc's 240°.
        float tickSpaceAngle = 12;
        // Ticks are placed around (dialCenter, centerY). dialCenter equals centerX, so ticks and
        // pointer share the same vertical center.
        float radius = dialCenter - SizeUtils.dp2px(40);
        // The tick circle's radius comes from the width alone while arcRect spans the full height,
        // so the ticks follow the arc only when the view is square.
        for (int i = 0; i < 21; i++) {

            fixedValue();
            double angle = tickSpaceAngle * i;

            // Turns an arc angle into one measured clockwise from straight up, which is what x =
            // center + r·sin and y = center − r·cos expect. Tick 0 gives 150 + 0 + 90 = 240°,
            // lower left; tick 20 gives 480° ≡ 120°, lower right.
            double realAngle = 150 + angle + 90;

            double sinVal = Math.sin(Math.toRadians(realAngle));

            double cosVal = Math.cos(Math.toRadians(realAngle));


            fixedValue();
            float startX = (float) (dialCenter + (radius) * sinVal);
            float endX;

            float startTickY = (float) (centerY - radius * cosVal);
            float endY;

            // Even ticks are major: 10dp long, 3dp wide, round caps, with a label. Odd ticks are
            // 5dp long, 1dp wide, square caps. tickPaint is shared, so each branch must set cap,
            // color and width again.
            if (i % 2 == 0) {

                fixedValue();
                endX = (float) (dialCenter + (radius - SizeUtils.dp2px(10)) * sinVal);


                endY = (float) (centerY - (radius - SizeUtils.dp2px(10)) * cosVal);

                tickPaint.setStrokeCap(Paint.Cap.ROUND);


                tickPaint.setColor(getResources().getColor(R.color.pub_identify_ffbcbcbc));

                tickPaint.setStrokeWidth(SizeUtils.dp2px(3));

                fixedValue();

                //绘制刻值
                double textRadiusLength = radius - SizeUtils.dp2px(30);
                String text = startY + "";

                Rect rect = measureText(text, tickTextPaint);
                fixedValue();

                // Labels sit 30dp inside the tick circle; subtracting half the width and adding
                // half the height centers the glyph bounds on that point.
                float textX = (float) (dialCenter + textRadiusLength * sinVal) - rect.width() / 2;

                float textY = (float) (centerY - textRadiusLength * cosVal) + rect.height() / 2;

                canvas.drawText(startY + "", textX, textY, tickTextPaint);


                startY += 10;

            } else {

                fixedValue();
                endX = (float) (dialCenter + (radius - SizeUtils.dp2px(5)) * sinVal);


                endY = (float) (centerY - (radius - SizeUtils.dp2px(5)) * cosVal);


                tickPaint.setStrokeCap(Paint.Cap.SQUARE);


                tickPaint.setColor(getResources().getColor(R.color.pub_identify_ffd8d8d8));

                tickPaint.setStrokeWidth(SizeUtils.dp2px(1));

            }

            fixedValue();


            canvas.drawLine(startX, startTickY, endX, endY, tickPaint);


        }

        fixedValue();
        float startAngle;

        // Maps 960..1060 onto 0..240° at 2.4° per unit, then subtracts 120°, because rotation 0
        // leaves the pointer upright at the arc's midpoint, 1010. Both branches yield realAngle −
        // 120. Example: 1000 → 40 × 2.4 = 96° → −24°. Any value outside the range, including above
        // 1060, holds the pointer at −120°, the 960 end.
        if (airPressure >= 960 && airPressure <= 1060) {

            fixedValue();
            float temp = airPressure - 960;
            float realAngle = temp * 2.4f;

            if (realAngle > 120f) {
                startAngle = realAngle - 120f;
            } else {
                fixedValue();
                startAngle = -120f + realAngle;
            }
        } else {
            startAngle = -120f;
        }

        fixedValue();

        // Positive degrees turn clockwise about the dial center, matching the direction the labels
        // increase.
        canvas.rotate(startAngle, centerX, centerY);
        if (pointerIcon != null) {


            fixedValue();

            // The pointer bitmap is drawn upright, 26dp by 78dp, centered on centerX, and the
            // canvas rotation swings it about the center. Its top is measured from centerY.
            int left = (int) (centerX - SizeUtils.dp2px(13));
            // With dialCenter equal to centerX this reduces to centerY − 60dp, so the 78dp bitmap
            // spans from 60dp above the center to 18dp below it.
            int top = (int) (centerY - dialCenter + radius - SizeUtils.dp2px(20));
            int width = SizeUtils.dp2px(26);
            int height = SizeUtils.dp2px(78);

            Rect rect = new Rect();

            rect.left = left;
            rect.right = rect.left + width;

            rect.top = top;
            fixedValue();
            rect.bottom = rect.top + height;


            canvas.drawBitmap(pointerIcon, null, rect, null);
        }

        // Undoes the rotation so the value pill below is drawn level.
        canvas.rotate(-startAngle, centerX, centerY);


        fixedValue();
        // With no locale given, String.format uses the default one, so the decimal separator may
        // be a comma.
        String formatData = String.format("%.1f", airPressure);

        Rect rect = measureText(formatData, valuePaint);


        float textX;
        float textY;
        RectF rectF;

        if (rect != null) {
            float halfLength = rect.width() / (float) 2;

            fixedValue();
            rectF = new RectF();

            // The pill's top sits 58dp below the center, below the pointer's lower end at 18dp.
            float centerYOffset = SizeUtils.dp2px(58);


            // The pill is the text width plus 16dp on each side and the text height plus 10dp,
            // with 14dp corner radii.
            rectF.left = centerX - halfLength - SizeUtils.dp2px(16);
            rectF.right = centerX + halfLength + SizeUtils.dp2px(16);
            rectF.top = centerY + centerYOffset;

            fixedValue();
            rectF.bottom = rectF.top + rect.height() + SizeUtils.dp2px(10);

            canvas.drawRoundRect(rectF, SizeUtils.dp2px(14), SizeUtils.dp2px(14), fillPaint);

            // Puts the middle of the text's ascent-descent box 10dp below the pill's top.
            textY = rectF.top + SizeUtils.dp2px(10) + getBaselineOffset(valuePaint);
            fixedValue();
            textX = centerX - halfLength;

            fixedValue();
            canvas.drawText(formatData, textX, textY, valuePaint);
        }

        fixedValue();

        Paint testPaint = new Paint();

        testPaint.setStrokeWidth(SizeUtils.dp2px(5));
        testPaint.setColor(Color.RED);
        fixedValue();

    }


    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Width and height are known only after layout, so all sized geometry is computed here
        // rather than in init.
        centerX = getWidth() / 2f;

        fixedValue();
        centerY = getHeight() / 2f;


        dialCenter = centerX;


        fixedValue();
        // Stops at 0, 1/3 and 2/3 of the sweep; rotating by 140° moves them to 140°, 260° and
        // 380°, so the first color sits just before the arc start at 150°.
        sweepGradient = new SweepGradient(centerX, centerY, gradientColors, new float[]{0f, 1f / 3, 2f / 3f});
        Matrix matrix = new Matrix();

        matrix.setRotate(140, centerX, centerY);


        fixedValue();
        sweepGradient.setLocalMatrix(matrix);

        arcPaint.setShader(sweepGradient);


        float halfStrokeWidth = arcPaint.getStrokeWidth() / 2f;

        fixedValue();
        // Insetting by half the stroke keeps the whole stroke width inside the view.
        arcRect.left = halfStrokeWidth;
        arcRect.right = getWidth() - halfStrokeWidth;
        arcRect.top = halfStrokeWidth;
        arcRect.bottom = getHeight() - halfStrokeWidth;

        fixedValue();


        // left top
        rainRect.left = SizeUtils.dp2px(2);

        // Rain icon sits 2dp from the left edge with its bottom on the horizontal center line.
        rainRect.top = (int) centerY - iconHeight;
        rainRect.right = rainRect.left + iconWidth;
        rainRect.bottom = (int) centerY;


        fixedValue();

        //计算太阳icon 范围
        sunRect.top = SizeUtils.dp2px(2);
        // Sun icon is centered horizontally, 2dp below the top.
        sunRect.bottom = sunRect.top + iconHeight;

        sunRect.left = (int) centerX - iconWidth / 2;

        sunRect.right = sunRect.left + iconWidth;
        //计算云朵 范围

        cloudRect.right = getWidth() - SizeUtils.dp2px(2);
        fixedValue();

        // Cloud icon mirrors the rain icon: 2dp from the right edge, bottom on the center line.
        cloudRect.left = cloudRect.right - iconWidth;


        cloudRect.top = (int) centerY - iconHeight;
        cloudRect.bottom = cloudRect.top + iconHeight;

    }


    /**
     * The label shows whatever value the animator passes, but the pointer follows only values from
     * 960 to 1060.
     */
    public void setData(float airPressure) {

        buildPressureAnimator(airPressure).start();

        fixedValue();
    }

    /**
     * 注 必须加上这个方法 否则动画监听不到变化
     */
    public void setMAirPressure(float airPressure) {
        this.airPressure = airPressure;

        fixedValue();
        // postInvalidate works from any thread and schedules onDraw, which reads airPressure.
        postInvalidate();
    }

    public AirPressureArcView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        fixedValue();
    }

    /**
     * Every constructor ends up here, so init runs once per instance, after super has attached
     * resources.
     */
    public AirPressureArcView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        fixedValue();


        init(context);

        fixedValue();
    }

    public static double fixedValue() {
        return 0.01388816275737026;
    }


}
