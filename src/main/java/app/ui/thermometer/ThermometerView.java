/*
 * Draws a thermometer card: a rounded white panel with a shadowed outline, a tube that narrows
 * above a round bulb, paired tick scales labelled -20 to 40, a °C mark, and a gradient liquid
 * column whose height follows an animated temperature. onSizeChanged derives every anchor point
 * and the tick spacing from the view size. onDraw rebuilds the tube and liquid paths from those
 * points on each frame, so drawing relies on a size pass having run first. setCurrentTempValue
 * clamps the value at -24 and starts an ObjectAnimator that drives setMCurrentTempValue by
 * reflection, and each step redraws the view. Tick index i stands for temperature i - 24, the same
 * mapping the liquid height uses.
 */
package app.ui.thermometer;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import app.R;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

public class ThermometerView extends View {

    private Paint scaleTextPaint;
    private Paint unitPaint;
    private RectF fillBounds, strokeBounds;
    private Paint outlinePaint;
    private Paint fillPaint;
    /**
     * Well-known cubic Bezier factor for a quarter circle, 4(√2−1)/3. Multiplied by the bulb
     * radius, it gives controlOffset, so the two cubics around the bulb bottom trace a
     * near-circular arc.
     */
    private final static float KAPPA = 0.5522848f;
    private float centerX;
    private PointF topCenter, bottomCenter, centerMidPoint, bottomLeftCtrl, bottomRightCtrl;
    private PointF leftShoulderPoint, rightShoulderPoint;
    private PointF leftMidPoint;
    /**
     * All set in onSizeChanged. Despite the Ctrl suffix, leftUpperCtrl and rightUpperCtrl are
     * on-curve points where the straight tube sides end, while leftTopCtrl and rightLowerCtrl are
     * quad control points.
     */
    private PointF leftUpperCtrl, rightUpperCtrl, rightLowerCtrl, leftTopCtrl;
    /**
     * Distance from an arc end to its cubic control point: bulbRadius times KAPPA, about 13.8dp
     * for the 25dp radius.
     */
    private float controlOffset;
    private float bulbRadius;
    private Paint tubeBackPaint;

    private Paint liquidPaint;

    private Paint majorTickPaint, minorTickPaint;
    private PointF leftTopPoint, topRightPoint, leftBottomCtrl, rightBottomCtrl;
    // 刻度线起点、终点坐标
    private PointF leftScaleStart, rightScaleStart, leftScaleEnd, rightScaleEnd;
    // 刻度间距、总高度（用于计算每个刻度的位置）
    private float tickSpacing, scaleLength;
    /**
     * Recomputed in every onDraw from the current temperature. The two side points sit 12dp below
     * the top, so the column's rounded cap has the same 12dp drop as the tube's own top cap.
     */
    private PointF liquidTopPoint, leftBottomPoint, rightLiquidPoint, liquidLeftCtrl, liquidRightCtrl;
    private Path tubePath;
    private Path liquidPath;
    private Bitmap bulbBitmap;
    private RectF bulbRect;
    private PointF rightShoulderTop;

    public ThermometerView(Context context) {
        this(context, null);
    }

    public ThermometerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ThermometerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Order matters: controlOffset needs bulbRadius, and the points, rects and paths must exist
     * before onSizeChanged writes into them and onDraw reads them.
     */
    private void init(Context context) {
        // 第一步：初始化所有需要的数据和对象
        bulbRadius = SizeUtils.dp2px(25);
        controlOffset = bulbRadius * KAPPA;
        bulbBitmap = BitmapFactory.decodeResource(getResources(),
                R.drawable.pub_identify_4_thermometer_bottom_sun_shine);
        initRects();
        initPoints();
        initPaths();
        initPaints();
    }

    private void initRects() {
        fillBounds = new RectF();
        strokeBounds = new RectF();
        bulbRect = new RectF();
    }

    private void initPoints() {
        centerMidPoint = new PointF();
        topCenter = new PointF();
        bottomCenter = new PointF();
        leftShoulderPoint = new PointF();
        rightShoulderTop = new PointF();
        leftUpperCtrl = new PointF();
        rightUpperCtrl = new PointF();
        leftMidPoint = new PointF();
        rightShoulderPoint = new PointF();
        leftTopPoint = new PointF();
        topRightPoint = new PointF();
        leftTopCtrl = new PointF();
        rightLowerCtrl = new PointF();
        leftBottomCtrl = new PointF();
        bottomLeftCtrl = new PointF();
        bottomRightCtrl = new PointF();
        rightBottomCtrl = new PointF();
        leftScaleStart = new PointF();
        rightScaleStart = new PointF();
        leftScaleEnd = new PointF();
        rightScaleEnd = new PointF();
        liquidTopPoint = new PointF();
        leftBottomPoint = new PointF();
        rightLiquidPoint = new PointF();
        liquidLeftCtrl = new PointF();
        liquidRightCtrl = new PointF();

    }

    private void initPaths() {
        tubePath = new Path();
        liquidPath = new Path();

    }

    private void initPaints() {
        //轮廓画笔
        outlinePaint = new Paint();
        outlinePaint.setAntiAlias(true);
        outlinePaint.setStyle(Paint.Style.STROKE);
        outlinePaint.setStrokeWidth(SizeUtils.dp2px(4));
        outlinePaint.setColor(getResources().getColor(R.color.pub_identify_fff5faff));
        // The shadow has an 11dp blur and is shifted 2dp upward, so the halo around the card
        // outline leans toward the top.
        outlinePaint.setShadowLayer(SizeUtils.dp2px(11), 0, -SizeUtils.dp2px(2),
                getResources().getColor(R.color.pub_identify_ff9fa9b9));

        //填充画笔（用于绘制背景）
        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(getResources().getColor(R.color.pub_identify_ffffffff));

        //试管背景画笔
        tubeBackPaint = new Paint();
        tubeBackPaint.setStyle(Paint.Style.FILL);
        tubeBackPaint.setColor(getResources().getColor(R.color.pub_identify_fff2f2f2));

        // 初始化刻度画笔
        majorTickPaint = new Paint();
        majorTickPaint.setAntiAlias(true);
        majorTickPaint.setStrokeWidth(SizeUtils.dp2px(2));
        majorTickPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        majorTickPaint.setStrokeCap(Paint.Cap.ROUND);
        majorTickPaint.setColor(getResources().getColor(R.color.pub_identify_ff9fa1ce));

        minorTickPaint = new Paint();
        minorTickPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        minorTickPaint.setAntiAlias(true);
        minorTickPaint.setStrokeWidth(SizeUtils.dp2px(0.5f));
        minorTickPaint.setColor(getResources().getColor(R.color.pub_identify_ffe5e5e5));

        // 刻度文字画笔
        scaleTextPaint = new Paint();
        scaleTextPaint.setColor(getResources().getColor(R.color.pub_identify_ff5b5da3));
        scaleTextPaint.setAntiAlias(true);
        scaleTextPaint.setTextSize(SizeUtils.sp2px(12));

        // 单位文字画笔
        unitPaint = new Paint();
        unitPaint.setColor(getResources().getColor(R.color.pub_identify_ff5b5da3));
        unitPaint.setAntiAlias(true);
        unitPaint.setTextSize(SizeUtils.sp2px(17));

        // 初始化水银柱画笔
        liquidPaint = new Paint();
        liquidPaint.setAntiAlias(true);
        // fillGradient has not been built yet at this point. The shader that paints the liquid is
        // the one onDraw creates and sets on every frame.
        liquidPaint.setShader(fillGradient);
        liquidPaint.setShadowLayer(SizeUtils.dp2px(8), SizeUtils.dp2px(4), SizeUtils.dp2px(2),
                getResources().getColor(R.color.pub_identify_ff7fc7f3));
    }


    /**
     * Label for the next major tick. onDraw resets it to -20 and adds 10 after each of the seven
     * major ticks, so the labels run from -20 to 40.
     */
    private int scaleLabelValue;
    private LinearGradient fillGradient;

    /**
     * Returns how far below a y coordinate the baseline must go so the ascent-to-descent box is
     * centred on that y. For example, ascent -11 and descent 3 give (3 + 11) / 2 - 3 = 4, so the
     * glyphs span y - 7 to y + 7.
     */
    public static float getTextCenterOffset(Paint paint) {
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        float top = fontMetrics.ascent;    // 负值（上升区顶部）
        float bottom = fontMetrics.descent; // 正值（下降区底部）
        return (bottom - top) / 2 - bottom;
    }

    /**
     * Returns null for empty text or a null paint. onDraw only passes the fixed unit string and
     * the number labels.
     */
    private Rect getTextBounds(String text, Paint paint) {
        if (StringUtils.isEmpty(text) || paint == null) return null;
        Rect textRect = new Rect();
        paint.getTextBounds(text, 0, text.length(), textRect);
        return textRect;
    }

    /**
     * The animator is created once and reused. Every call resets its range to -24..temp, so each
     * update replays the rise from the bottom of the scale over 2 seconds rather than starting
     * from the shown value. The property name "mCurrentTempValue" makes ObjectAnimator call
     * setMCurrentTempValue by reflection, so that setter's name must stay in step with it.
     */
    private void smoothScroll(int temp) {
        if (tempAnimator == null) {
            tempAnimator = ObjectAnimator.ofInt(this, "mCurrentTempValue", -24);

        }
        tempAnimator.setDuration(2000);
        tempAnimator.setIntValues(-24, temp);
        tempAnimator.start();
    }


    private ObjectAnimator tempAnimator;
    /**
     * Displayed temperature; -24 maps to tick index 0, the bottom of the scale.
     */
    private int mCurrentTempValue = -24;

    @Override
    public void onDraw(Canvas canvas) {
        // Reset on every frame so the labels always count up from -20 again.
        scaleLabelValue = -20;
        // The outline is drawn before the fill. With a 4dp stroke, the fill is inset 1dp further
        // than the stroke path, so it covers the stroke's inner 1dp and leaves its outer part and
        // shadow showing.
        canvas.drawRoundRect(strokeBounds, SizeUtils.dp2px(66), SizeUtils.dp2px(66), outlinePaint);
        canvas.drawRoundRect(fillBounds, SizeUtils.dp2px(66), SizeUtils.dp2px(66), fillPaint);
        Paint testPaint = new Paint();
        testPaint.setColor(Color.RED);
        testPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        testPaint.setStrokeWidth(SizeUtils.dp2px(6));

        // Rebuilt each frame from the onSizeChanged points: a quad cap over the top, straight
        // sides down, a quad into the bulb's side, two KAPPA cubics around the bulb bottom, then
        // the mirror of that path back to the top.
        tubePath.reset();
        tubePath.moveTo(topCenter.x, topCenter.y);
        tubePath.quadTo(leftTopPoint.x, leftTopPoint.y, leftShoulderPoint.x, leftShoulderPoint.y);
        tubePath.lineTo(leftUpperCtrl.x, leftUpperCtrl.y);
        tubePath.quadTo(leftTopCtrl.x, leftTopCtrl.y, leftMidPoint.x, leftMidPoint.y);
        tubePath.cubicTo(leftBottomCtrl.x, leftBottomCtrl.y, bottomLeftCtrl.x, bottomLeftCtrl.y,
                bottomCenter.x, bottomCenter.y);
        tubePath.cubicTo(bottomRightCtrl.x, bottomRightCtrl.y, rightBottomCtrl.x, rightBottomCtrl.y,
                rightShoulderPoint.x, rightShoulderPoint.y);
        tubePath.quadTo(rightLowerCtrl.x, rightLowerCtrl.y, rightUpperCtrl.x, rightUpperCtrl.y);
        tubePath.lineTo(rightShoulderTop.x, rightShoulderTop.y);
        tubePath.quadTo(topRightPoint.x, topRightPoint.y, topCenter.x, topCenter.y);
        canvas.drawPath(tubePath, tubeBackPaint);

        // 绘制刻度和文字
        for (int i = 0; i < 74; i++) {
            // Major ticks fall at i = 4, 14, ..., 64, seven in all. With labels starting at -20 in
            // steps of 10, tick i stands for i - 24 degrees; for example, i = 44 is labelled 20.
            if (i % 10 - 4 == 0) {
                // 绘制左侧刻度
                canvas.drawLine(leftScaleStart.x,
                        leftScaleStart.y - tickSpacing * i,
                        leftScaleStart.x - SizeUtils.dp2px(11),
                        leftScaleStart.y - tickSpacing * i,
                        majorTickPaint);
                // 绘制右侧刻度
                canvas.drawLine(rightScaleStart.x,
                        rightScaleStart.y - tickSpacing * i,
                        rightScaleStart.x + SizeUtils.dp2px(11),
                        rightScaleStart.y - tickSpacing * i,
                        majorTickPaint);

                // 绘制刻度文字
                String tempText = scaleLabelValue + "";
                // Added to the tick's y, this centres the label vertically on the tick line.
                float offsetY = getTextCenterOffset(scaleTextPaint);
                // The text width right-aligns the left label, so its right edge ends 4dp beyond
                // the 11dp major tick.
                Rect leftRect = getTextBounds(tempText, scaleTextPaint);
                // 左侧文字（基线对齐，往左偏移文字宽度 + 间距）
                canvas.drawText(tempText,
                        leftScaleStart.x - SizeUtils.dp2px(11) - SizeUtils.dp2px(4) - leftRect.width(),
                        leftScaleStart.y - tickSpacing * i + offsetY, scaleTextPaint);
                // 右侧文字（基线对齐，往右偏移）
                canvas.drawText(tempText,
                        rightScaleStart.x + SizeUtils.dp2px(11) + SizeUtils.dp2px(4),
                        leftScaleStart.y - tickSpacing * i + offsetY, scaleTextPaint);

                scaleLabelValue += 10;
            } else {
                // 绘制左侧刻度
                canvas.drawLine(leftScaleStart.x,
                        leftScaleStart.y - tickSpacing * i,
                        leftScaleStart.x - SizeUtils.dp2px(7),
                        leftScaleStart.y - tickSpacing * i,
                        minorTickPaint);
                // 绘制右侧刻度
                canvas.drawLine(rightScaleStart.x,
                        rightScaleStart.y - tickSpacing * i,
                        rightScaleStart.x + SizeUtils.dp2px(7),
                        rightScaleStart.y - tickSpacing * i,
                        minorTickPaint);
            }
        }

        // 绘制摄氏度符号（°C）
        Rect cRect = getTextBounds("°C", unitPaint);
        // Sits 5dp right of the tube's right edge. Its baseline is one text height below
        // topCenter.y, so the symbol's top roughly lines up with the tube top.
        canvas.drawText("°C",
                centerX + SizeUtils.dp2px(11.5f) + SizeUtils.dp2px(5),
                topCenter.y + cRect.height(),
                unitPaint);

        // Both branches give temp + 24, the tick index for the temperature: -20 gives 4 and 36
        // gives 60.
        int so = mCurrentTempValue < 0 ? 24 - Math.abs(mCurrentTempValue) : mCurrentTempValue + 24;
        float targetValue = so;
        liquidTopPoint.x = centerX;
        // Each degree lifts the top by one tickSpacing. Math.max keeps the top from rising past
        // topCenter.y however high the value goes.
        liquidTopPoint.y = Math.max(leftScaleStart.y - targetValue * tickSpacing, topCenter.y);
        leftBottomPoint.x = leftShoulderPoint.x;
        leftBottomPoint.y = liquidTopPoint.y + SizeUtils.dp2px(12);
        rightLiquidPoint.x = rightShoulderTop.x;
        rightLiquidPoint.y = liquidTopPoint.y + SizeUtils.dp2px(12);
        liquidLeftCtrl.x = leftBottomPoint.x;
        liquidLeftCtrl.y =liquidTopPoint.y;
        liquidRightCtrl.x = rightLiquidPoint.x;
        liquidRightCtrl.y =liquidTopPoint.y;


        // Rebuilt each frame because it spans from the moving liquid top to the bulb bottom, so
        // the full two-colour blend always fits the visible column.
        fillGradient = new LinearGradient(
                liquidTopPoint.x, liquidTopPoint.y, bottomCenter.x, bottomCenter.y,
                getResources().getColor(R.color.pub_identify_ff1eaaff),
                getResources().getColor(R.color.pub_identify_ff1054e8), Shader.TileMode.MIRROR);
        liquidPaint.setShader(fillGradient);

        liquidPath.reset();
        liquidPath.moveTo(liquidTopPoint.x, liquidTopPoint.y); // 从顶部起点开始
        // 向左下绘制平滑曲线
        liquidPath.quadTo(liquidLeftCtrl.x, liquidLeftCtrl.y, leftBottomPoint.x, leftBottomPoint.y);
        // From here on, the liquid follows the tube's own outline, so the bulb is always filled,
        // even at the lowest value.
        liquidPath.lineTo(leftUpperCtrl.x, leftUpperCtrl.y); // 向下延伸

        liquidPath.quadTo(leftTopCtrl.x, leftTopCtrl.y, leftMidPoint.x, leftMidPoint.y); // 左下圆角
        liquidPath.cubicTo(leftBottomCtrl.x, leftBottomCtrl.y, bottomLeftCtrl.x, bottomLeftCtrl.y, bottomCenter.x, bottomCenter.y); // 左下贝塞尔曲线
        liquidPath.cubicTo(bottomRightCtrl.x, bottomRightCtrl.y, rightBottomCtrl.x, rightBottomCtrl.y, rightShoulderPoint.x, rightShoulderPoint.y); // 右下贝塞尔曲线

        liquidPath.quadTo(rightLowerCtrl.x, rightLowerCtrl.y, rightUpperCtrl.x, rightUpperCtrl.y); // 右下圆角

        liquidPath.lineTo(rightLiquidPoint.x, rightLiquidPoint.y); // 向上延伸

        liquidPath.quadTo(liquidRightCtrl.x, liquidRightCtrl.y, liquidTopPoint.x, liquidTopPoint.y); // 回到顶部起点
        // 绘制水银柱
        canvas.drawPath(liquidPath, liquidPaint);

        // Drawn last, the bitmap is scaled into bulbRect and covers the bulb region over the
        // liquid. It is skipped if decoding returned null.
        if (bulbBitmap != null) {
            canvas.drawBitmap(bulbBitmap, null, bulbRect, null);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // 获取描边画笔的宽度（一半在路径内，一半在路径外）
        float strokeWidth = 0f;
        if (this.outlinePaint != null) {
            strokeWidth = this.outlinePaint.getStrokeWidth();
        }
        // With the 4dp outline, strokeHalf is 2dp: the fill is inset 2dp and the stroke path 1dp
        // inside the padding.
        float strokeHalf = strokeWidth / 2;

        // 填充区域：完全在描边内部，避免重合
        if (this.fillBounds == null) {
            this.fillBounds = new RectF();
        }
        this.fillBounds.left = getPaddingLeft() + strokeHalf; // 向内偏移描边宽度的一半
        this.fillBounds.top = getPaddingTop() + strokeHalf;
        this.fillBounds.right = w - getPaddingRight() - strokeHalf;
        this.fillBounds.bottom = h - getPaddingBottom() - strokeHalf;
        float storke = strokeHalf / 2;
        // 描边区域：在原填充区域的基础上向外扩展
        if (this.strokeBounds == null) {
            this.strokeBounds = new RectF();
        }
        this.strokeBounds.left = getPaddingLeft() + storke;
        this.strokeBounds.top = getPaddingTop() + storke;
        this.strokeBounds.right = w - getPaddingRight() - storke;
        this.strokeBounds.bottom = h - getPaddingBottom() - storke;
        // Horizontal centre of the whole view, not of the padded area.
        centerX = w / 2.0f;

        this.topCenter.x = centerX;
        // The tube top sits 32dp below the card's top edge, and the bulb bottom 34dp above its
        // bottom edge.
        this.topCenter.y = strokeBounds.top + SizeUtils.dp2px(32);
        this.bottomCenter.x = centerX;
        bottomCenter.y = strokeBounds.bottom - SizeUtils.dp2px(34);
        // The tube is 23dp wide, 11.5dp each side of centre. Its shoulders are 12dp below the top,
        // reached by quads whose controls sit at the top corners.
        this.leftShoulderPoint.x = centerX - SizeUtils.dp2px(11.5f);
        this.rightShoulderTop.x = centerX + SizeUtils.dp2px(11.5f);
        this.rightShoulderTop.y = this.leftShoulderPoint.y = topCenter.y + SizeUtils.dp2px(12);
        leftUpperCtrl.x = leftShoulderPoint.x;
        rightUpperCtrl.x = rightShoulderTop.x;
        // The straight sides end 50dp above the bulb bottom, which is 25dp above the bulb's widest
        // points.
        leftUpperCtrl.y = rightUpperCtrl.y = bottomCenter.y - SizeUtils.dp2px(50);
        leftMidPoint.x = centerX - SizeUtils.dp2px(25);
        leftMidPoint.y = bottomCenter.y - SizeUtils.dp2px(25);
        rightShoulderPoint.x = centerX + SizeUtils.dp2px(25);
        rightShoulderPoint.y = leftMidPoint.y;
        leftTopPoint.x = leftShoulderPoint.x;
        leftTopPoint.y = topCenter.y;
        topRightPoint.x = rightShoulderTop.x;
        topRightPoint.y = topCenter.y;
        leftTopCtrl.x = leftMidPoint.x;
        leftTopCtrl.y = leftUpperCtrl.y + 23;
        rightLowerCtrl.x = rightShoulderPoint.x;
        rightLowerCtrl.y = rightUpperCtrl.y + 23;

        centerMidPoint.x = centerX;
        // Centre of the bulb, one 25dp radius above bottomCenter.
        centerMidPoint.y = bottomCenter.y - SizeUtils.dp2px(25);

        // Each cubic control point sits controlOffset from its end point along the circle's
        // tangent: vertical at the bulb sides, horizontal at the bottom.
        leftBottomCtrl.x = leftMidPoint.x;
        leftBottomCtrl.y = leftMidPoint.y + controlOffset;
        bottomLeftCtrl.x = bottomCenter.x - controlOffset;
        bottomLeftCtrl.y = bottomCenter.y;
        bottomRightCtrl.x = bottomCenter.x + controlOffset;
        bottomRightCtrl.y = bottomCenter.y;
        rightBottomCtrl.x = rightShoulderPoint.x;
        rightBottomCtrl.y = rightShoulderPoint.y + controlOffset;

        // Scales start 10dp out from the tube sides and 10dp above where the straight sides end,
        // and run up to 40dp below the tube top.
        leftScaleStart.x = leftUpperCtrl.x - SizeUtils.dp2px(10);
        leftScaleStart.y = leftUpperCtrl.y - SizeUtils.dp2px(10);
        rightScaleStart.x = rightUpperCtrl.x + SizeUtils.dp2px(10);
        rightScaleStart.y = rightUpperCtrl.y - SizeUtils.dp2px(10);

        leftScaleEnd.x = leftScaleStart.x;
        leftScaleEnd.y = topCenter.y + SizeUtils.dp2px(40);
        rightScaleEnd.x = rightScaleStart.x;
        rightScaleEnd.y = leftScaleEnd.y;

        // 计算总高度和刻度间距（从顶部到底部的垂直距离，刻度间等分）

        scaleLength = leftScaleStart.y - leftScaleEnd.y;
        // 73 intervals for 74 ticks, so tick 73 lands exactly on leftScaleEnd.
        tickSpacing = scaleLength / 73;
        // Covers the lower tube and bulb: 50dp wide, from where the straight sides end down to the
        // bulb bottom.
        bulbRect.top = leftUpperCtrl.y;
        bulbRect.bottom = bottomCenter.y;
        bulbRect.left = leftMidPoint.x;
        bulbRect.right = rightShoulderPoint.x;



    }

    /**
     * Called through reflection by the animator on each step. It does no clamping, and
     * postInvalidate schedules onDraw, which also works when called off the UI thread.
     */
    public void setMCurrentTempValue(int temp) {
        this.mCurrentTempValue = temp;
        postInvalidate();
    }

    public void setCurrentTempValue(int temp) {
        // Values below -24, the bottom tick, are raised to it. There is no upper clamp; onDraw
        // itself stops the column at the tube top.
        if (temp < -24) {
            temp = -24; // 限制最小值
        }

        smoothScroll(temp);
    }


}
