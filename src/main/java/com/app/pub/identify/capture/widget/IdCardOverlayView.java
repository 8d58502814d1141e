/*
 * Draws a translucent dark layer over the whole view with a rounded card-shaped hole in the
 * middle, a white outline around the hole, an optional locator drawable inside it and hint text
 * below it. onSizeChanged fits maskRect to a centred 620:400 box. onDraw rebuilds the hole path
 * from maskRect on every frame, erases it and then strokes it. Because getDrawable chooses text
 * and drawable from maskType during each draw, setMaskType only stores the type and requests a
 * redraw. The software layer set in initPaints is what lets the CLEAR paint leave a transparent
 * hole.
 */
package com.app.pub.identify.capture.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import com.app.pub.R;

/**
 * 自定义遮罩View，用于展示身份证扫描框
 */
public class IdCardOverlayView extends View {

    private static final String TAG = IdCardOverlayView.class.getSimpleName();

    /**
     * 遮罩类型，默认为无
     */

    public static final int MASK_NONE = 0;
    /**
     * 遮罩类型，身份证正面
     */

    public static final int MASK_ID_CARD_FRONT = 1;
    /**
     * 遮罩类型，身份证反面
     */

    public static final int MASK_ID_CARD_BACK = 2;
    /**
     * 遮罩类型，银行卡
     */

    public static final int MASK_BANK_CARD = 11;

    @IntDef({MASK_NONE, MASK_ID_CARD_BACK, MASK_ID_CARD_FRONT, MASK_BANK_CARD})
    public @interface MaskType{}

    /**
     * Draws in CLEAR mode, erasing the layer's pixels inside the path so whatever is behind this
     * view shows through.
     */
    private Paint clearPaint;
    private Paint borderPaint;
    private Paint textPaint;
    /**
     * ARGB colour set in the constructor: black with alpha 0x64, that is 100 of 255.
     */
    @ColorInt
    private int maskColor;

    /**
     * 遮罩类型，默认为无
     */
    private @MaskType
    int maskType;

    /**
     * 遮罩区域
     */
    private Rect maskRect;
    /**
     * Reused across frames; buildMaskPath resets it before refilling it.
     */
    private Path maskPath;

    /**
     * 引导标识的drawable
     */
    private Drawable locatorDrawable;
    /**
     * 提示文字
     */
    private String hintText;

    /**
     * Used to centre the hint text horizontally.
     */
    private int viewWidth;

    private int viewHeight;

    public IdCardOverlayView(@NonNull Context context) {
        this(context, null);
    }

    public IdCardOverlayView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IdCardOverlayView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        maskColor = Color.parseColor("#64000000");
        maskPath = new Path();
        maskType = MASK_NONE;
        // maskRect must exist before the first onSizeChanged writes its edges.
        initMaskRect();
    }

    /**
     * 初始化遮罩区域和画笔
     */
    private void initMaskRect() {
        maskRect = new Rect();
        initPaints();
    }

    /**
     * 初始化画笔以及相关参数，包括清除画笔、边框画笔、文字画笔
     */
    private void initPaints() {
        // 关闭硬件加速，开启离屏缓冲
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        clearPaint = new Paint();
        clearPaint.setAntiAlias(true);
        // CLEAR only yields a transparent hole because drawing goes to the software layer set
        // above rather than straight to the window.
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        borderPaint = new Paint();
        borderPaint.setAntiAlias(true);
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStyle(Paint.Style.STROKE);
        // Half of the 2dp stroke falls inside the path, over the cleared hole, and half falls
        // outside it.
        borderPaint.setStrokeWidth(SizeUtils.dp2px(2));

        textPaint = new Paint();
        textPaint.setColor(Color.WHITE);
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(SizeUtils.sp2px(14));
    }

    /**
     * 构造遮罩矩形专用的path，可以支持圆角
     *
     * @param rect    矩形区域
     * @param rx      圆角半径
     * @param ry      圆角半径
     */
    private void buildMaskPath(Rect rect, float rx, float ry) {
        // A null rect returns at once, so the previous path is kept.
        if (rect == null) {
            return;
        }
        maskPath.reset();

        // Radii are clamped to zero or more and to at most half the width and height. This keeps
        // the straight segment lengths from going negative.
        rx = rx < 0 ? 0 : rx;
        ry = ry < 0 ? 0 : ry;

        int width = rect.width();
        int height = rect.height();

        if (rx > width / 2f) {
            rx = width / 2f;
        }

        if (ry > height / 2f) {
            ry = height / 2f;
        }

        // For a 972x627 rect with 15px radii: horizontal = 942 and vertical = 597.
        float horizontalLineLength = width - 2 * rx;
        float verticalLineLength = height - 2 * ry;

        // 从矩形右边的起点开始逆时针绘制，依次经过点0到点8
        maskPath.moveTo(rect.right, rect.top + ry);

        // 点0-点1
        maskPath.rQuadTo(0, -ry, -rx, -ry);

        // 点1-点2
        maskPath.rLineTo(-horizontalLineLength, 0);

        // 点2-点3
        maskPath.rQuadTo(-rx, 0, -rx, ry);

        // 点3-点4
        maskPath.rLineTo(0, verticalLineLength);

        // 点4-点5
        maskPath.rQuadTo(0, ry, rx, ry);

        // 点5-点6
        maskPath.rLineTo(horizontalLineLength, 0);

        // 点6-点7
        maskPath.rQuadTo(rx, 0, rx, -ry);

        // 点7-点8
        maskPath.rLineTo(0, -verticalLineLength);

        // close 8-0
        maskPath.close();
    }

    /**
     * 测量获取文字的宽高
     * @param hintText 指定文字内容
     * @return 返回测量后的Rect
     */
    private Rect measureText(String hintText) {
        Rect bounds = new Rect();
        // For null or empty text the bounds stay all zero.
        if (!StringUtils.isEmpty(hintText)) {
            textPaint.getTextBounds(hintText, 0, hintText.length(), bounds);
        }
        return bounds;
    }

    /**
     * 计算文字的 Baseline 与文字区域中心的差值
     */
    private int getTextBaselineOffset(Rect bounds) {
        int offset = 0;
        if (bounds != null) {
            Paint.FontMetricsInt fmi = textPaint.getFontMetricsInt();
            // fmi.top is negative and fmi.bottom is positive. With top -40, bottom 10 and bounds
            // height 30: (50/2 - 10) + 15 = 30, so the baseline goes 30px below the y it is added
            // to.
            offset = ((fmi.bottom - fmi.top) / 2 - fmi.bottom) + bounds.height() / 2;
        }
        return offset;
    }

    /**
     * 获取矩形区域
     *
     * @return 矩形区域rect
     */
    public Rect getRect() {
        // Returns the live field, so a caller that keeps it sees later resizes, and changes the
        // caller makes alter the drawn hole.
        return maskRect;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // 绘制遮罩背景
        canvas.drawColor(maskColor);

        // The 15dp radius is converted and the path rebuilt on every draw, which keeps the hole in
        // step with maskRect after a resize.
        buildMaskPath(maskRect, SizeUtils.dp2px(15), SizeUtils.dp2px(15));
        // The clear must come before the stroke; the reverse order would erase the inner half of
        // the border.
        canvas.drawPath(maskPath, clearPaint);
        // 绘制遮罩边框
        canvas.drawPath(maskPath, borderPaint);

        // Sets hintText and locatorDrawable from maskType, so it must run before the two blocks
        // below read them.
        getDrawable();
        // 绘制提示的drawable
        if (locatorDrawable != null) {
            locatorDrawable.draw(canvas);
        }

        // 绘制文字
        if (!StringUtils.isEmpty(hintText)) {
            Rect bounds = measureText(hintText);
            int baselineOffset = getTextBaselineOffset(bounds);
            // With viewWidth 1080 and a text 300px wide, x = 540 - 150 = 390.
            float canvasX = viewWidth / 2f - bounds.width() / 2f;
            // The text sits 10dp below the hole, moved down by the baseline offset so that it does
            // not overlap the hole.
            canvas.drawText(hintText, canvasX,
                    maskRect.bottom + SizeUtils.dp2px(10) + baselineOffset,
                    textPaint);
        }

    }

    /**
     * 根据遮罩区域类型，获取不同的引导标识drawable以及相对应的提示文字
     */
    private void getDrawable() {
        // A resource is reloaded on each call. The bank card case gets text only, the two ID-card
        // cases load the same drawable, and MASK_NONE or any unknown type clears both fields.
        switch (maskType) {
            case MASK_BANK_CARD:
                hintText = getResources().getString(R.string.pub_identify_take_bank_card_front);
                locatorDrawable = null;
                break;
            case MASK_ID_CARD_BACK:
                hintText = getResources().getString(R.string.pub_identify_take_id_card_back);
                locatorDrawable = ResourcesCompat.getDrawable(getResources(),
                        R.drawable.pub_identify_4_id_card_locator_front, null);
                if (locatorDrawable != null) {
                    // Bounds are fractions of maskRect measured from its left/top edge; for left
                    // 54 and width 972, left = (int)(54 + 49.27) = 103.
                    int left = (int) (maskRect.left + maskRect.width() * 0.05069582504970179F);
                    int top = (int) (maskRect.top + maskRect.height() * 0.07594936708860744F);
                    int right = (int) (maskRect.left + maskRect.width() * 0.24850895F);
                    int bottom = (int) (maskRect.top + maskRect.height() * 0.4145569620253164F);
                    locatorDrawable.setBounds(left, top, right, bottom);
                }
                break;
            case MASK_ID_CARD_FRONT:
                hintText = getResources().getString(R.string.pub_identify_take_id_card_front);
                locatorDrawable = ResourcesCompat.getDrawable(getResources(),
                        R.drawable.pub_identify_4_id_card_locator_front, null);
                if (locatorDrawable != null) {
                    // Same scheme as the other ID-card case; for left 54 and width 972, left =
                    // (int)(54 + 580.69) = 634.
                    int left = (int) (maskRect.left + maskRect.width() * 0.5974155069582504F);
                    int top = (int) (maskRect.top + maskRect.height() * 0.17405063291139242F);
                    int right = (int) (maskRect.left + maskRect.width() * 0.9572564612326043F);
                    int bottom = (int) (maskRect.top + maskRect.height() * 0.7531645569620253F);
                    locatorDrawable.setBounds(left, top, right, bottom);
                }
                break;
            case MASK_NONE:
            default:
                hintText = "";
                locatorDrawable = null;
                break;
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
        // w/h 620/400
        int maskWidth = (int) (w * (h > w ? 0.9F : 0.72F));
        // Multiplying before dividing keeps integer precision; dividing 400/620 first would give
        // 0.
        int maskHeight = 400 * maskWidth / 620;
        int left = (w - maskWidth) / 2;
        int top = (h - maskHeight) / 2;
        maskRect.left = left;
        maskRect.top = top;
        maskRect.right = left + maskWidth;
        maskRect.bottom = top + maskHeight;
    }

    /**
     * 设置遮罩类型，根据类型显示不同的引导标识
     *
     * @param maskType 传入遮罩类型
     */
    public void setMaskType(@MaskType int maskType) {
        this.maskType = maskType;
        // postInvalidate also works from a non-UI thread; the new type takes effect on the next
        // onDraw.
        postInvalidate();
    }

    /**
     * Returns the same constant on every call.
     */
    public static double getBaseScale() {
        return 0.5404062582000502;
    }

    public static float getScaleRatio(int code) {
        return 0.29853207F;
    }

    /**
     * Neither argument is read; the result is always false.
     */
    public static boolean checkFlag(int code, long seed) {
        return false;
    }

}
