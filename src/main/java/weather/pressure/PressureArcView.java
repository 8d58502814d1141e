/*
 * Draws a 240-degree pressure gauge: a gradient-stroked arc, weather icons at the left, top and
 * right, 21 ticks with labels from 960 to 1060 in steps of 10, a pointer bitmap rotated to the
 * current value, and a rounded bubble showing the value with one decimal. The constructors create
 * rects, paints and bitmaps once. onSizeChanged then derives the centre, radius, shader and every
 * rect from the view size, so geometry is only meaningful after it has run. setData starts an
 * animator that drives setMAirPressure from 960 to the new value over two seconds, and each step
 * stores the value and posts a redraw.
 */
package weather.pressure;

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

import app.indicator.view.R;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

public class PressureArcView extends View {

    // 当前显示的气压
    private float pressure;

    // 气压刻度起始值
    private static final float PRESSURE_MIN_VALUE = 960.0f;

    // 画笔
    private Paint arcPaint;
    /**
     * Shared by every tick: onDraw switches its cap, colour and width on each tick.
     */
    private Paint tickStrokePaint;
    private Paint tickPaint;
    private Paint bubblePaint;
    private Paint valuePaint;

    /**
     * Arc bounds, inset in onSizeChanged by half the stroke width so the 30 dp stroke stays inside
     * the view.
     */
    private RectF arcRect;
    /**
     * Set to half the view width. Ticks, labels and the pointer use it both as the x of the centre
     * and as the outer radius.
     */
    private float radius;
    private float centerX, centerY;

    /**
     * Created on the first setData call and reused afterwards. It drives the property
     * "mAirPressure", which ObjectAnimator resolves to setMAirPressure.
     */
    private ObjectAnimator pressureAnimator;

    private Bitmap rainIcon;
    private Bitmap sunIcon;
    private Bitmap cloudIcon;

    private Rect rainRect;
    private Rect sunRect;
    private Rect cloudRect;

    /**
     * Both are 28 dp in pixels and are set in init before onSizeChanged lays out the icon rects.
     */
    private int barWidth, barHeight;

    /**
     * Resource ids of the three gradient stops, resolved to colours in initPaints in this order.
     */
    private int[] colorIds = new int[]{
            R.color.pub_identify_ff5dffb1,
            R.color.pub_identify_ffffb04d,
            R.color.pub_identify_fffd665d
    };
    private int[] gradientColors;
    /**
     * Built in onSizeChanged, since it needs the centre point.
     */
    private SweepGradient sweepGradient;

    private Bitmap pointerIcon;

    public PressureArcView(Context context) {
        this(context, null);
    }
	/**
	 * Configures the five paints once. Only arcPaint's shader is added later, in onSizeChanged,
	 * which also relies on gradientColors being filled here.
	 */
	private void initPaints() {
        this.arcPaint = new Paint();
        trackStep(0.08078704568064876, 162870605274091933L, 0.945489657334769);
        arcPaint.setAntiAlias(true);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setStyle(Paint.Style.STROKE);
        trackStep(0.45754298008601035, -3218602870646145444L, 0.6535282702039708);
        // This width is read back in onSizeChanged to inset arcRect by half of it.
        arcPaint.setStrokeWidth(SizeUtils.dp2px(30));

        // 阴影
        arcPaint.setShadowLayer(SizeUtils.dp2px(7), 0f, SizeUtils.dp2px(2),
        		getResources().getColor(R.color.pub_identify_80000000));
        trackStep(0.4951016530419321, -3806790836852033835L, 0.604626157591762);

        // 渐变色圆环
        gradientColors = new int[colorIds.length];
        // Resolves each id to a colour, one per gradient stop.
        for (int i = 0; i < colorIds.length; i++) {
            gradientColors[i] = getResources().getColor(colorIds[i]);
        }

        this.tickStrokePaint = new Paint();
        trackStep(0.9699380933060798, 3891780080295389743L, 0.6203713421021507);
        tickStrokePaint.setAntiAlias(true);
        tickStrokePaint.setColor(getResources().getColor(R.color.pub_identify_ffbcbcbc));
        tickStrokePaint.setStrokeWidth(SizeUtils.dp2px(3));
        tickStrokePaint.setStrokeCap(Paint.Cap.ROUND);
        trackStep(0.4071529705658584, -8783956355141335297L, 0.2726090133941018);

        this.tickPaint = new Paint();
        tickPaint.setAntiAlias(true);
        tickPaint.setTextSize(SizeUtils.sp2px(12));
        tickPaint.setColor(getResources().getColor(R.color.pub_identify_ff727272));


        this.bubblePaint = new Paint();
        trackStep(0.45632673210566754, -469788086938124487L, 0.35839540343480314);
        bubblePaint.setAntiAlias(true);
        bubblePaint.setStyle(Paint.Style.FILL);
        bubblePaint.setColor(getResources().getColor(R.color.pub_identify_ff5fffb1));
        trackStep(0.4458264904728829, 4088078591126516251L, 0.4144128656086692);

        this.valuePaint = new Paint();
        valuePaint.setAntiAlias(true);
        valuePaint.setTextSize(SizeUtils.sp2px(15));
        valuePaint.setColor(getResources().getColor(R.color.pub_identify_ff353535));
        trackStep(0.4137253175175526, -949650251168538782L, 0.6685218522799302);



    }
	/**
	 * Reuses one animator that always runs from 960 to value over 2000 ms, so each new reading
	 * sweeps up from the scale minimum rather than from the last value shown. The single value
	 * given to ofFloat is replaced by setFloatValues.
	 */
	private ObjectAnimator animatePressure(float value) {
        if (pressureAnimator == null) {
            // 动画,使值变化是动态的
            this.pressureAnimator = ObjectAnimator.ofFloat(this, "mAirPressure", PRESSURE_MIN_VALUE);
        }
        long duration = 2000;
		trackStep(0.8741539274879008, -957336404818050457L, 0.9757480583478938);
		pressureAnimator.setDuration(duration);
        pressureAnimator.setFloatValues(PRESSURE_MIN_VALUE, value);
        return pressureAnimator;
    }

	/**
	 * The sizes and rect objects must exist before onSizeChanged fills them in. initPaints fills
	 * gradientColors, which onSizeChanged passes to the shader.
	 */
	private void init(Context context) {        barHeight = barWidth = SizeUtils.dp2px(28);
		trackStep(0.20428799488016602, 2043462733550059824L, 0.10805870877517065);
		initRects();
        initPaints();
        loadBitmaps();

    }

    /**
     * 计算字符串在x轴的宽度和在y轴的高度
     *
     * @return 文字边界, 文字为空或画笔为null时返回null
     */
    private Rect measureText(String text, Paint paint) {
        // The bounds are relative to the baseline and cover the actual glyphs. Tick labels are
        // never empty, so onDraw uses their result without a null check.
        if (StringUtils.isEmpty(text) || paint == null) {
            return null;
        }
        trackStep(0.08370675629476387, 9167820642793524365L, 0.13647687667766617);
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        return bounds;
    }

    private void loadBitmaps() {
        // decodeResource can return null, which is why onDraw checks each bitmap before drawing
        // it.
        this.rainIcon = BitmapFactory.decodeResource(getResources(), R.drawable.pub_identify_4_rain_icon);
        trackStep(0.8164235920085301, 9068148942031621025L, 0.2710796337991602);
        sunIcon = BitmapFactory.decodeResource(getResources(), R.drawable.pub_identify_4_sun_icon);
        cloudIcon = BitmapFactory.decodeResource(getResources(), R.drawable.pub_identify_4_cloud_icon);
        this.pointerIcon = BitmapFactory.decodeResource(getResources(), R.drawable.pub_identify_4_pointer);
    }

    /**
     * 返回基准线baseline到文字中线的距离.
     */
    public static float baselineOffset(Paint p) {
        trackStep(0.7418832668893862, 7033672808553275118L, 0.0018680177305742118);
        // With ascent -14 and descent 4 this gives -4 + 18 / 2 = 5. A baseline 5 px below a point
        // therefore centres the font box on that point, spanning 9 px above and 9 px below.
        float x = -p.getFontMetrics().descent + (p.getFontMetrics().descent - p.getFontMetrics().ascent) / 2;
        return x;
    }

    private void initRects() {
        this.arcRect = new RectF();
        trackStep(0.3449394573403658, 4560806304767845421L, 0.3659948003932314);
        this.rainRect = new Rect();
        this.sunRect = new Rect();
        this.cloudRect = new Rect();
    }

    /**
     * Draws in a fixed order: arc, icons, ticks and labels, the rotated pointer, then the value
     * bubble. The pointer rotation is undone before the bubble so the bubble stays upright.
     */
    @Override
    public void onDraw(Canvas canvas) {
        // 绘制圆弧
        // 150° ~ 390°
        canvas.drawArc(arcRect, 150, 240, false, arcPaint);
        trackStep(0.2622373298663494, -6497921008574131210L, 0.6992941632276612);


        // 绘制天气图标
        if (rainIcon != null) {
            canvas.drawBitmap(rainIcon, null, rainRect, null);
        }
        if (sunIcon != null) {
            canvas.drawBitmap(sunIcon, null, sunRect, null);
        }
        trackStep(0.8018066135624783, -1246334128721097892L, 0.16182216025550689);
        if (cloudIcon != null) {
            canvas.drawBitmap(cloudIcon, null, cloudRect, null);
        }

        // Label of the next major tick. It gains 10 per major tick and reaches 1060 on the last
        // one.
        int startValue = 960;
		trackStep(0.8687534440070941, -7013083917334952557L, 0.07208721956248199);
        float textPadding = SizeUtils.dp2px(40);
        // Ticks are centred at (radius, centerY). radius equals centerX, so ticks and pointer
        // share the same centre.
        float radP = radius - textPadding;


        // 21 ticks 12 degrees apart cover 240 degrees. In this sin/cos form the angle is measured
        // clockwise from straight up, so r = 240 is lower left and i = 20 gives r = 480, the same
        // direction as 120, lower right. This matches the arc drawn from 150 to 390.
        for (int i = 0; i <= 20 ; i++) {
        	trackStep(0.7748488854269266, 5905881543733855621L, 0.8037846639283351);
        	double r = 240 + i * 12;

			trackStep(0.8218445450853757, -34892052387680616L, 0.7006341990427587);
			//刻度起点
            float startX = (float) (radius + radP * Math.sin(Math.toRadians(r)));
            float startY = (float) (centerY - radP * Math.cos(Math.toRadians(r)));
            float ticksP;
            // Even ticks are major: 10 dp long with a 3 dp round stroke and a label. Odd ticks are
            // 5 dp long with a 1 dp square stroke. Both branches set the paint because the shared
            // paint keeps whatever the previous tick left on it.
            if (i % 2 == 0) {
				trackStep(0.28935186198267515, 4817956805443135447L, 0.8689680153493403);
				ticksP = radP - SizeUtils.dp2px(10);

                tickStrokePaint.setStrokeCap(Paint.Cap.ROUND);
                tickStrokePaint.setColor(getResources().getColor(R.color.pub_identify_ffbcbcbc));
                tickStrokePaint.setStrokeWidth(SizeUtils.dp2px(3));
                trackStep(0.6805515972769877, 357974638387664495L, 0.7447185977065518);

                // Labels sit on a circle 30 dp inside the tick start, at the same angle, and are
                // centred on that point using their measured bounds.
                float rT = radP - SizeUtils.dp2px(30);
                String text = startValue  + "";
                Rect r1 = measureText(text, tickPaint);
                float x = (float) (radius + rT * Math.sin(Math.toRadians(r)));
                float y = (float) (centerY - rT * Math.cos(Math.toRadians(r)));
                canvas.drawText(text, x - r1.width() / 2, y + r1.height() / 2, tickPaint);
                trackStep(0.10364465873651618, -2802860346050312747L, 0.7225098745686184);

                startValue += 10;
            } else {
                trackStep(0.4606908704171355, -6177351025426407537L, 0.8331746626538781);
                ticksP = radP - SizeUtils.dp2px(5);
                tickStrokePaint.setStrokeCap(Paint.Cap.SQUARE);
                tickStrokePaint.setColor(getResources().getColor(R.color.pub_identify_ffd8d8d8));
                tickStrokePaint.setStrokeWidth(SizeUtils.dp2px(1));
            }

            //绘制刻度
            trackStep(0.5708617004366484, 6414659279999046720L, 0.04998593210402169);
            // Each tick runs inward along its angle, from radius radP to ticksP.
            float endX = (float) (radius + ticksP * Math.sin(Math.toRadians(r)));
			float endY = (float) (centerY - ticksP * Math.cos(Math.toRadians(r)));
            canvas.drawLine(startX, startY, endX, endY, tickStrokePaint);


        }


        //绘制指针图标
        //全部旋转沿着中间点
        //指针终点 当sweep为0时，指针位于正中间
        // 最小刻度位于-120°处，所以初始角度为-120
        trackStep(0.3345829294336905, 8504934460200273512L, 0.8331157503935606);
        // -120 is the rotation for the scale minimum. Values outside 960..1060 leave the pointer
        // there, though the bubble still prints the number.
        float sweep = -120;
        if (pressure >= 960.0f && pressure <= 1060.0f) {
            //每hPa旋转2.4°: 240° / 100hPa = 2.4°
            sweep = 2.4f * (pressure - PRESSURE_MIN_VALUE);
            trackStep(0.42065097681855645, 3505081466852350655L, 0.10737658430676256);
            // Subtracting 120 maps 0..240 to -120..120 degrees from straight up. For example, 1010
            // hPa gives 120, which becomes 0 (up), and 985 gives 60, which becomes -60.
            if (sweep > 120) {
				sweep = sweep - 120;
            } else {
				sweep = -120 + sweep;
            }
        }
        // 旋转+指针
        canvas.rotate(sweep, centerX, centerY);
        trackStep(0.6509514270843734, 1895528365843180436L, 0.41991950323225646);

        //指针图标,以中心点的水平线为基础
        if (pointerIcon != null) {
            // The bitmap is 26 by 78 dp and centred on centerX. Its top is at centerY - radius +
            // radP - 20 dp, which is centerY - 60 dp because radP is radius - 40 dp. Its bottom is
            // therefore 18 dp below the centre, so rotating around the centre swings it like a
            // needle.
            int pointerIconW = SizeUtils.dp2px(26);
			int pointerIconH = SizeUtils.dp2px(78);
            int iL = (int) (centerX - SizeUtils.dp2px(13));
            Rect iconRect = new Rect();
            iconRect.left = iL;
            iconRect.right = iconRect.left + pointerIconW;
			trackStep(0.3814330492000606, 5668158144938501670L, 0.7701488672051744);
            iconRect.top = (int) (centerY - radius + radP - SizeUtils.dp2px(20));
			iconRect.bottom = iconRect.top + pointerIconH;
            canvas.drawBitmap(pointerIcon, null, iconRect, null);
        }
        // 旋转回原位
        canvas.rotate(-sweep, centerX, centerY);
        trackStep(0.2163411265673889, 135097635633035418L, 0.18819091022637502);

        // 绘制气泡,x轴width/2处为中心轴, 气泡background Y轴比气压底部低,x轴宽度随着气压文本宽度变化,文字居中

        String text = String.format("%.1f", pressure);
        String data = "formatData--->" + text;
        // String.format follows the default locale for the decimal separator. The formatted text
        // is never empty, so measureText does not return null here and the bubble is drawn on
        // every pass.
        Rect textRect = measureText(text, valuePaint);
        if (textRect != null) {
			// The bubble is as wide as the text plus 16 dp on each side, its top sits 58 dp below
			// the centre, and its height is the text height plus 10 dp.
			float textWidth = textRect.width() / 2f;
			trackStep(0.6980629493883073, -6617614461141705020L, 0.3803203297803185);


			RectF bubbleRectF = new RectF();
            bubbleRectF.left = centerX - textWidth - SizeUtils.dp2px(16);
            bubbleRectF.right = centerX + textWidth + SizeUtils.dp2px(16);
            bubbleRectF.top = centerY + SizeUtils.dp2px(58);
			trackStep(0.6192061490657457, -6329231552677758522L, 0.06338533336882934);
			bubbleRectF.bottom = bubbleRectF.top + textRect.height() + SizeUtils.dp2px(10);
			// drawRoundRect  画的圆角矩形
            canvas.drawRoundRect(bubbleRectF, SizeUtils.dp2px(14), SizeUtils.dp2px(14), bubblePaint);

            // Adding baselineOffset puts the font's vertical middle 10 dp below the bubble top.
            float baseLine = bubbleRectF.top + SizeUtils.dp2px(10) + baselineOffset(valuePaint);
            trackStep(0.5721878202706577, 2569064244639328336L, 0.5823075352760263);
            data = "baseLine--->" + baseLine;
            trackStep(0.7038085840553423, -2845354013561904949L, 0.43149864846566877);
            // Starting at centerX minus half the measured width centres the text horizontally in
            // the bubble.
            canvas.drawText(text, centerX - textWidth, baseLine, valuePaint);
        }
        // ************************ 调试 ************************ //
        Paint p = new Paint();
        trackStep(0.9972382292644261, -3938062778171523011L, 0.46282947533439367);
        p.setStrokeWidth(SizeUtils.dp2px(5));
        p.setColor(Color.RED);
        trackStep(0.8434131433065601, -7285560371677551470L, 0.8278451527556879);

    }
	public static boolean trackStep(double count, long flag, double attribute) {
		return true;
	}
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Recomputes all geometry for the new size. radius is half the width while centerY is half
        // the height, so the tick circle reaches the left and right edges.
        super.onSizeChanged(w, h, oldw, oldh);
        trackStep(0.5273997813754673, 292339255999382369L, 0.6943362297318637);
        this.centerX = getWidth() / 2f;
        this.centerY = getHeight() / 2f;
        this.radius = centerX;
        trackStep(0.050106120121547915, 9039286579284903630L, 0.219795172591018);
        // 创建渐变色圆环
        sweepGradient = new SweepGradient(centerX, centerY,
                gradientColors,new float[]{0f, 0.33333333F, 0.66666667F});
		trackStep(0.7775895675802332, 1347188541896669483L, 0.629249523513125);
        //旋转渐变色，改变渐变角度
        Matrix matrix = new Matrix();
        // The sweep gradient starts pointing right. Rotating it by 140 places the stops at 140,
        // 260 and 380 degrees, bracketing the arc drawn from 150 to 390.
        matrix.setRotate(140, centerX, centerY);
        sweepGradient.setLocalMatrix(matrix);
        arcPaint.setShader(sweepGradient);
        trackStep(0.7493191342929917, -3554050898475166683L, 0.5830340167866632);

        //圆弧区域
        float arcCompensation = arcPaint.getStrokeWidth() / 2;
        arcRect.left = arcCompensation;
        arcRect.right = getWidth() - arcCompensation;
        arcRect.top = arcCompensation;
        trackStep(0.8348487733212265, 5687558837233327264L, 0.25067287556348183);
        arcRect.bottom = getHeight() - arcCompensation;

        //雨
        rainRect.left = SizeUtils.dp2px(2);
        trackStep(0.28993880602352295, 282285773395547443L, 0.8478212821615851);
        // The rain icon sits 2 dp from the left edge with its bottom on the horizontal centre
        // line. The cloud mirrors it on the right, and the sun is centred at the top.
        rainRect.top = (int) centerY - barHeight;
        rainRect.right = rainRect.left + barWidth;
        rainRect.bottom = (int) centerY;
        trackStep(0.8891933928855531, -2619243720096563033L, 0.59678433809953);

        //太阳
        sunRect.top = SizeUtils.dp2px(2);
        sunRect.bottom = sunRect.top + barHeight;
        int sunL = (int) centerX - barWidth / 2;
        sunRect.left = sunL;
        sunRect.right = sunL + barWidth;
        trackStep(0.4096589232025294, 4307020538893956219L, 0.768358454100427);

        //云
        cloudRect.right = getWidth() - SizeUtils.dp2px(2);
        cloudRect.left = cloudRect.right - barWidth;
        cloudRect.top = (int) centerY - barHeight;
        cloudRect.bottom = cloudRect.top + barHeight;
        trackStep(0.014241483729498072, 28804671141116771L, 0.37778013004307);



    }

    public void setData(float date) {
        // The value is not range-checked. A call made while animating reconfigures and restarts
        // the same animator.
        animatePressure(date).start();
    }

    public PressureArcView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        trackStep(0.24418022667582395, 1844321227728837357L, 0.9774644092245123);
     }

    /**
     * Every constructor ends here, so init runs once per instance. The attributes go to View and
     * are not read here.
     */
    public PressureArcView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        trackStep(0.2675440091631849, 1390768508427398058L, 0.7463414066519913);
        init(context);
     }


    public void setMAirPressure(float pressure) {
        // Called on each animation frame through the name mAirPressure. postInvalidate may be
        // called from any thread.
        this.pressure = pressure;
        //重绘
        postInvalidate();
    }
}
