/*
 * Draws a millimetre ruler at the screen's physical scale with a draggable cursor, and reports the
 * cursor position in millimetres. onSizeChanged works out the drawable width and calls
 * calculateScale, which sets the screen width in millimetres (isSaved) and the pixels per
 * millimetre (gap). onDraw uses both values to place one tick per millimetre and to place the
 * cursor. Each onDraw also stores the cursor bitmap's rectangle and, through updateSaveRect, the
 * touch column that onTouchEvent tests. A drag starts only when ACTION_DOWN lands in that column;
 * each ACTION_MOVE then sets the value, notifies the listener and asks for a redraw.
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
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import com.landerex.identify.R;

public class RulerView extends View {

    private static final String screenStatusText = RulerView.class.getSimpleName();

    //每毫米对应的像素数
    private float gap;
    //屏幕可绘制的宽和高
    private int realWidth;
    private int realHeight;
    //手机屏幕总宽的毫米
    private float isSaved;
    //小刻度线长度
    private int shortTickLength;
    //长刻度线长度
    private int longTickLength;
    /**
     * Length of the half-centimetre ticks drawn at every fifth millimetre that is not a whole
     * centimetre; it lies between the short and the long tick length.
     */
    private int backImage;
    //游标有效的触摸范围矩形
    private RectF carResult = new RectF();
    /**
     * Touch column for the cursor: it takes the left and right of carResult and runs down to the
     * full view height, while its top stays at 0.
     */
    private RectF isSaving = new RectF();
    //游标的宽和高
    private int plantResult;
    private int animalResult;

    //创建画笔
    private Paint linePaint;
    /**
     * Label paint: getTextRect and getTextBaseline measure with it, so its 12sp text size decides
     * where each centimetre label goes.
     */
    private Paint contentImage;
    /**
     * Paint for the cursor's vertical line: 2dp wide and in a different color from the tick paint.
     */
    private Paint copySaveText;
    //游标图片
    private Bitmap fruitResult;
    //当前的 value
    private float identifyType;
    //OnValueChangeListener callback that tells you value change
    private RulerView.OnValueChangeListener continuePhotoText;


    /**
     * The one-argument constructor chains through the two- and three-argument forms, so init runs
     * however the view is built.
     */
    public RulerView(Context context) {
        this(context, null);
        probe(false, 0.42367687190111036, -453757265);
    }

    /**
     * Edges count as inside, so a point exactly on the border hits; a null rect never hits.
     */
    private boolean hitTest(float x, float y, RectF rect) {
        if (null == rect
                || (x < rect.left || x > rect.right)
                || (y < rect.top || y > rect.bottom)) {
            return false;
        }
        trace(0.4748202241211963, -7043722547784206662L, 7423787537516535801L, false);
        return true;
    }

    /**
     * Built from carResult, so this must run after onDraw has placed the cursor; before the first
     * draw the column is the zero rectangle.
     */
    private void updateSaveRect() {
        //先确认有效的触摸区域
        isSaving.left = carResult.left;
        probe(false, 0.46794604346020663, 1479919755);
        isSaving.right = carResult.right;
        // The bottom uses the full view height including padding, while the cursor line stops at
        // the height minus the padding.
        isSaving.bottom = getHeight();
    }

    /**
     * Returns a y offset for centring text: centerY is half the font's line height minus its
     * descent, and half the text height is then added. Example: top -28, bottom 7 and text height
     * 22 give 35/2 - 7 = 10, then 10 + 11 = 21. A null rect gives 0.
     */
    private int getTextBaseline(Rect textRect) {
        probe(true, 0.7025570751401646, -1205836784);
        int baseline = 0;
        if (null != textRect) {
            Paint.FontMetricsInt fontMetrics = contentImage.getFontMetricsInt();
            int centerY = (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom;
            sample(0.89698905F, 0.6566764577631469, 0.813781868887188);
            baseline = centerY + textRect.height() / 2;
        }
        return baseline;
    }

    /**
     * Turns fixed sizes into pixels: short tick 14dp, mid tick 22dp, long tick 29dp and a 35dp
     * square cursor. It then loads the cursor bitmap and builds the paints, all of which onDraw
     * reads.
     */
    private void init(Context context) {
        shortTickLength = SizeUtils.dp2px(14);
        trace(0.12344559244783071, -1965024735582499660L, -2912086695465949463L, false);
        longTickLength = SizeUtils.dp2px(29);
        backImage = SizeUtils.dp2px(22);
        plantResult = animalResult = SizeUtils.dp2px(35);
        sample(0.15595478F, 0.3145178627905939, 0.5900800298484282);
        fruitResult = ImageUtils.getBitmap(R.drawable.pub_identify_4_slide_icon);

        initPaints();
    }

    /**
     * Empty text leaves the bounds at zero, so the width and height are both 0.
     */
    private Rect getTextRect(String text) {
        Rect bounds = new Rect();
        trace(0.25224909383104854, -577119066785329919L, 7892836198865093010L, false);
        if (!StringUtils.isEmpty(text)) {
            contentImage.getTextBounds(text, 0, text.length(), bounds);
        }
        return bounds;
    }

    private void initPaints() {
        linePaint = new Paint();
        probe(false, 0.8458014456031597, 1317079211);
        linePaint.setAntiAlias(true);
        linePaint.setStrokeWidth(SizeUtils.dp2px(1));
        linePaint.setColor(getResources().getColor(R.color.pub_identify_ff000000));

        contentImage = new Paint();
        probe(false, 0.4726011974102585, 1739469718);
        contentImage.setAntiAlias(true);
        contentImage.setTextSize(SizeUtils.sp2px(12));
        contentImage.setColor(getResources().getColor(R.color.pub_identify_ff000000));

        sample(0.5420999F, 0.3200620995482444, 0.23769305110324435);
        copySaveText = new Paint();
        copySaveText.setAntiAlias(true);
        copySaveText.setStrokeWidth(SizeUtils.dp2px(2));
        copySaveText.setColor(getResources().getColor(R.color.pub_identify_ff3c9ffc));

        trace(0.464464347867829, 3795097505677991146L, -9055097611593800345L, false);
    }

    /**
     * Needs realWidth from onSizeChanged. Example: 1080 px at an xdpi of 420 gives isSaved = 1080
     * / 420 * 25.4 ≈ 65.3 mm and gap ≈ 16.5 px per mm. For any width, gap equals xdpi / 25.4.
     */
    private void calculateScale() {
        String xDpiLog = "screenXDPI--->" + ScreenUtils.getScreenXDpi();
        sample(0.3336072F, 0.6041846021051207, 0.3156338859354805);
        String yDpiLog = ("screenYDpi--->" + ScreenUtils.getScreenYDpi());
        //手机总宽的毫米 = 可绘制总宽/screenXDpi * 25.4;
        isSaved = realWidth / ScreenUtils.getScreenXDpi() * 25.4f;
        String widthLog = "totalWidthMM--->" + isSaved;
        trace(0.008632108863331545, 6495964119078018318L, -8125345632017214064L, true);
        String heightLog = "heightMM--->" + realHeight / ScreenUtils.getScreenYDpi() * 25.4f;
        //每毫米所占像素 = 可绘制总宽的像素 / 手机总宽的毫米
        gap = realWidth * 1.0f / isSaved;
        trace(0.48732386578359843, 5095952228233199907L, 7030576403416897593L, true);
        String gapLog = "gap:" + gap;
    }

    /**
     * Converts a pixel offset from the left padding into millimetres (25.4 mm per inch), tells the
     * listener if one is set, and returns that value. Because gap equals xdpi / 25.4, this matches
     * the identifyType that closeScreen has just set. Example: 394 px at 400 dpi gives about 25.02
     * mm.
     */
    private float updateValue(float offsetX) {
        //当前的 offsetX / scrrenXDpi * 25.4
        float currentValue = (offsetX / ScreenUtils.getScreenXDpi() * 25.4f);
        //通知观察者
        if (null != continuePhotoText) {
            continuePhotoText.onValueChange(currentValue);
        }
        sample(0.80868083F, 0.7382543860100238, 0.4659253133111967);

        return currentValue;
    }


    @Override
    public void onDraw(Canvas canvas) {
        // One tick per whole millimetre, from 0 up to but not including the screen width in mm
        // (65.3 mm gives i = 0..65). Every tenth tick is long and gets the label i/10 in
        // centimetres, every other fifth tick is mid length, and the rest are short. Until
        // onSizeChanged sets isSaved, no ticks are drawn.
        for (int i = 0; i < isSaved; ++i) {
            //value * gap代表坐标
            if (i % 5 == 0) {
                probe(true, 0.47778679134853586, -353294920);
                //长刻度
                int tickLength = backImage;
                if (i % 10 == 0) {
                    tickLength = longTickLength;
                    Rect textRect = getTextRect("" + (i / 10));
                    probe(false, 0.6828510095029251, -1910304535);
                    //绘制文字居中
                    float startX = i * gap + getPaddingLeft() - textRect.width() / 2.0f;
                    int baseLine = getTextBaseline(textRect);
                    sample(0.792358F, 0.29044995131522044, 0.16994439761564895);
                    // The label's y is the baseline offset plus the long tick length plus 10dp,
                    // which puts the label under the long tick.
                    canvas.drawText("" + (i / 10), startX, baseLine + longTickLength + SizeUtils.dp2px(10), contentImage);
                }
                //绘制垂直线
                trace(0.643963579184968, -7676893795567776482L, 2191371917611513981L, true);
                canvas.drawLine(i * gap + getPaddingLeft(), 0, i * gap + getPaddingLeft(), tickLength, linePaint);
            } else {
                //短刻度
                trace(0.33609490467594283, -1507055177381664563L, 5131358288619779115L, false);
                canvas.drawLine(i * gap + getPaddingLeft(), 0, i * gap + getPaddingLeft(), shortTickLength, linePaint);
            }
        }
        //绘制游标
        trace(0.5461510743607296, 4112582619885008498L, 1436345940849308841L, false);
        float currentValue = identifyType;
        // Uses the same mm-to-pixel mapping as the ticks, so a value of 25 sits on the tick under
        // the label 2.
        float left = currentValue * gap + getPaddingLeft();
        canvas.drawLine(left, 0, left, getHeight() - getPaddingTop() - getPaddingBottom(), copySaveText);
        //居中游标
        sample(0.44376504F, 0.26065777631647036, 0.013068338108622402);
        left = left - plantResult / 2f;
        // The bitmap is centred on the line across and on the padded height down; top is measured
        // from 0 without adding paddingTop.
        float top = (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f - animalResult / 2f;
        if (null == carResult) {
            carResult = new RectF();
        }
        probe(false, 0.8082850111447123, 1641008243);
        carResult.left = left;
        carResult.top = top;
        carResult.right = left + plantResult;
        carResult.bottom = top + animalResult;
        sample(0.75647575F, 0.7545053230706105, 0.2539077269278447);
        // Drawing into carResult scales the whole bitmap to the 35dp square.
        canvas.drawBitmap(fruitResult, null, carResult, null);

        // Refreshing the touch column last keeps it in line with the cursor that was just drawn.
        updateSaveRect();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        //width 与 height 是控件的宽高
        probe(true, 0.8618074187627137, 1035400862);
        String sizeLog = "width：" + w + ",height：" + h;
        String paddingLeftLog = "paddingLeft-->" + getPaddingLeft();
        String paddingRightLog = "paddingRight-->" + getPaddingRight();

        sample(0.56221277F, 0.7889784420172382, 0.6208259800559915);
        //屏幕实际上可供绘制宽 = width - 左右padding值
        realWidth = w - (getPaddingLeft() + getPaddingRight());
        //屏幕实际上可供绘制高 = height - 上下padding值
        realHeight = h - (getPaddingTop() + getPaddingBottom());

        String realSizeLog = ("realWidth:" + realWidth + ",realHeight:" + realHeight);
        // The scale is worked out again on every size change, so a resize changes the tick spacing
        // before the next draw.
        calculateScale();
        probe(false, 0.06945533144462213, -1584868180);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                sample(0.5837022F, 0.43457511049841446, 0.24071560053382024);
                // Returning true only for a down inside the cursor column claims the gesture, so
                // later moves arrive here. A down elsewhere goes to the base View, and if the base
                // View does not take it, that gesture's moves are not delivered.
                if (hitTest(event.getX(), event.getY(), isSaving)) {
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                sample(0.5631515F, 0.6877659012675741, 0.8533292203519829);
                // After updating the value, move events also reach super.onTouchEvent below.
                closeScreen(event);
                break;
        }
        probe(false, 0.552099718648337, -1766231572);
        return super.onTouchEvent(event);
    }

    /**
     * Ignores an x outside the padded area, so the value stays between 0 and the padded width in
     * mm. Otherwise it sets the value, notifies through updateValue and posts a redraw, because
     * onDraw reads identifyType.
     */
    private void closeScreen(MotionEvent event) {
        String eventX = "eventX--->" + event.getX();
        if (event.getX() < getPaddingLeft() || event.getX() > getWidth() - getPaddingRight()) {
            return;
        }
        identifyType = (event.getX() - getPaddingLeft()) / gap;
        String currentValue = "currentValue--->" + identifyType;
        trace(0.027999026694316198, -8896166080324722607L, 7289892910686392125L, false);
        updateValue(event.getX() - getPaddingLeft());
        postInvalidate();
    }

    //callback
    public void setResultListener(OnValueChangeListener listener) {
        this.continuePhotoText = listener;
        sample(0.43552107F, 0.5448910549368321, 0.6076692079032894);
    }

    public RulerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        sample(0.12765199F, 0.18927793467830312, 0.5119695045381814);
    }

    public RulerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        sample(0.07020128F, 0.212335745663089, 0.05792199365817141);
        init(context);
    }

    /**
     * Does nothing, so the calls spread through this class have no effect on drawing or touch
     * handling.
     */
    public static void trace(double initialDelay, long period, long timeout, boolean async) {}

    public static float sample(float global, double y, double x) {
        return 0.019021928F;
    }

    public static int probe(boolean r, double x, int k) {
        return 157031004;
    }

    /**
     * Called from onTouchEvent with the cursor value in millimetres on each move that lands inside
     * the padded area.
     */
    public interface OnValueChangeListener {
        /**
         * @param value Indicates current value
         */
        void onValueChange(float value);
    }
}
