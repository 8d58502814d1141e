/*
 * Draws a before/after comparison in which the cartoon bitmap fills the view and the original
 * bitmap covers only the part right of a vertical divider. A divider line and a slider bitmap mark
 * the split. onSizeChanged centres the divider, onLayout records the size used for the rounded
 * clip, and each onDraw rescales both bitmaps to cover the view before drawing the layers in
 * order. A touch that starts on the handle strip claims the gesture, and later moves drag the
 * divider and hide the tip bubble. setSample swaps the image pair and redraws.
 */
package app.indicator.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import androidx.annotation.Nullable;

import app.pub.identify.R;

import com.blankj.utilcode.util.SizeUtils;

/**
 * 卡通换肤预览图
 */
public class CartoonPreviewView extends View {

    /** 原图 */
    private Bitmap originalBitmap;
    /** 卡通图 */
    private Bitmap cartoonBitmap;

    private Bitmap sliderBitmap;

    private Paint bitmapPaint;
    private Paint dividerPaint;

    private Paint textPaint;
    private Paint tipBackgroundPaint;

    /**
     * X position in view pixels where the cartoon ends and the original begins; set to half the
     * width on every size change, then moved by drags.
     */
    private int dividerX;
    /**
     * handleSize is the width of both the touch strip and the slider, and also the margin at each
     * edge where moves are ignored; handleHeight equals it, so the slider is drawn square.
     */
    private int handleSize, handleHeight;
    /**
     * Rebuilt on every draw, so it stays null before the first onDraw and hitHandle then reports
     * no hit.
     */
    private Rect handleRect;
    private Rect sliderRect;

    /**
     * Cleared on the first accepted drag; nothing here sets it back to true.
     */
    private boolean showTip = true;

    /**
     * Recorded in onLayout and read only by setRound.
     */
    private int layoutWidth, layoutHeight;

    public CartoonPreviewView(Context context) {
        this(context, null);
    }

    public CartoonPreviewView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Decodes the first sample pair so the view has content before any setSample call.
     */
    public CartoonPreviewView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        cartoonBitmap = BitmapFactory.decodeResource(getResources(),
                R.drawable.pub_identify_4_sample_cartoon_1);

        originalBitmap = BitmapFactory.decodeResource(getResources(),
                R.drawable.pub_identify_4_sample_1);

        sliderBitmap = BitmapFactory.decodeResource(getResources(),
                R.drawable.pub_identify_4_slide_btn);

        bitmapPaint = new Paint();
        dividerPaint = new Paint();
        dividerPaint.setColor(Color.WHITE);
        dividerPaint.setAntiAlias(true);
        dividerPaint.setStyle(Paint.Style.FILL);
        dividerPaint.setStrokeWidth(SizeUtils.dp2px(1.5f));
        handleSize = SizeUtils.dp2px(25);
        handleHeight = handleSize;

        textPaint = new Paint();
        textPaint.setColor(getResources().getColor(R.color.pub_identify_ff755ab3));
        textPaint.setTextSize(SizeUtils.sp2px(14));
        textPaint.setAntiAlias(true);

        tipBackgroundPaint = new Paint();
        tipBackgroundPaint.setAntiAlias(true);
        tipBackgroundPaint.setColor(getResources().getColor(R.color.pub_identify_ffffffff));
        tipBackgroundPaint.setStyle(Paint.Style.FILL);
    }

    private static final String PREVIEW_TAG = "Preview";

    /**
     * Clips the canvas to a rectangle with 10dp corners shaped by quadratic curves, so every later
     * draw in onDraw is rounded. The clip is skipped when the view is too small for two corners,
     * for example narrower than 20dp.
     */
    private void setRound(Canvas canvas) {
        int cornerRadiiTopRight = SizeUtils.dp2px(10.0f);
        int cornerRadiiTopRightActual = Math.max(cornerRadiiTopRight, cornerRadiiTopRight);
        int cornerRadiiTopLeftActual = Math.max(cornerRadiiTopRight, cornerRadiiTopRight);
        int cornerRadiiBottomRightActual = Math.max(cornerRadiiTopRight, cornerRadiiTopRight);
        int verticalRadiiSum = cornerRadiiBottomRightActual + Math.max(cornerRadiiTopRight, cornerRadiiTopRight);
        if (layoutWidth >= cornerRadiiTopRightActual + cornerRadiiTopLeftActual && layoutHeight > verticalRadiiSum) { // 控件的宽/高 > 设定的任意两个相对角之和
            Path path = new Path();
            path.moveTo((float) cornerRadiiTopRight, 0.0f); // top border start
            path.lineTo((float) (layoutWidth - cornerRadiiTopRight), 0.0f); // top border end
            path.quadTo((float) layoutWidth, 0.0f, (float) layoutWidth, (float) cornerRadiiTopRight); // top right arc
            path.lineTo((float) layoutWidth, (float) (layoutHeight - cornerRadiiTopRight)); // right border start
            path.quadTo((float) layoutWidth, (float) layoutHeight, (float) (layoutWidth - cornerRadiiTopRight), (float) layoutHeight); // bottom right arc
            path.lineTo((float) cornerRadiiTopRight, (float) layoutHeight); // bottom border start
            path.quadTo(0.0f, (float) layoutHeight, 0.0f, (float) (layoutHeight - cornerRadiiTopRight)); // bottom left arc
            path.lineTo(0.0f, (float) cornerRadiiTopRight); // left border start
            path.quadTo(0.0f, 0.0f, (float) cornerRadiiTopRight, 0.0f); // top left arc
            canvas.clipPath(path);
        }
    }

    private Bitmap decodeSample(int resId) {
        return BitmapFactory.decodeResource(getResources(), resId);
    }

    /**
     * Bounds are inclusive on all four sides, and a null rectangle counts as a miss.
     */
    private boolean hitHandle(float x, float y, Rect handleRect) {
        if (handleRect != null && x >= handleRect.left && x <= handleRect.right && y >= handleRect.top && y <= handleRect.bottom) {
            return true;
        }
        return false;
    }

    /**
     * 更新手柄的点击区域（使其随 dividerX 移动）
     */
    private void updateHandleRect() {
        // Builds a full-height strip centred on the divider. For example, dividerX 540 and
        // handleSize 75 give left 503 and right 578, so a touch anywhere vertically near the line
        // counts.
        int left = dividerX - handleSize / 2;
        handleRect = new Rect(left, 0, left + handleSize, getHeight());
    }

    /**
     * Scales uniformly by the larger of the two axis factors, so the result covers the view and
     * overflows on one axis. For example, a 400x400 image in a 1000x500 view has ratio 1 < 2, so
     * it is scaled by 2.5 to 1000x1000. The caller centres it, which crops 250px at the top and at
     * the bottom.
     */
    private Bitmap scaleToCover(Bitmap bitmap) {
        // 获取图片的原始宽高和宽高比
        float imageRatio = (float) bitmap.getWidth() / bitmap.getHeight();
        // 获取视图的宽高和宽高比
        float viewRatio = (float) getWidth() / getHeight();
        // 计算缩放比例
        float scaleX = (float) getWidth() / bitmap.getWidth();
        float scaleY = (float) getHeight() / bitmap.getHeight();
        // 创建Matrix用于保存图片处理过程中的变化
        Matrix matrix = new Matrix();

        // 根据图片和视图的宽高比进行缩放
        if (imageRatio < viewRatio) {
            // 图片相对视图更窄时，按照视图的宽度进行缩放
            matrix.postScale(scaleX, scaleX);
        } else {
            // 图片相对视图更宽时，按照视图的高度进行缩放
            matrix.postScale(scaleY, scaleY);
        }

        // 创建bitmap对象，bitmap对象为原始的bitmap对象经过缩放后得到的
        Bitmap scaledBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        return scaledBitmap;
    }

    @Override
    public void onDraw(Canvas canvas) {
        setRound(canvas);
        updateHandleRect();
        // The field now holds the scaled copy. On later draws at the same size, the scale factor
        // works out to 1.
        cartoonBitmap = scaleToCover(cartoonBitmap);
        // Negative offsets centre the overflowing axis, so the crop is split evenly on both sides.
        int cartoonX = (getWidth() - cartoonBitmap.getWidth()) / 2;
        int cartoonY = (getHeight() - cartoonBitmap.getHeight()) / 2;
        canvas.drawBitmap(cartoonBitmap, cartoonX, cartoonY, bitmapPaint);
        // The clip limits the original image to the right of the divider. Restoring afterwards
        // keeps the line, slider and tip from being clipped to that side.
        canvas.save();
        originalBitmap = scaleToCover(originalBitmap);
        canvas.clipRect(dividerX, 0, getWidth(), getHeight());

        int originalX = (getWidth() - originalBitmap.getWidth()) / 2;
        int originalY = (getHeight() - originalBitmap.getHeight()) / 2;
        canvas.drawBitmap(originalBitmap, originalX, originalY, bitmapPaint);
        canvas.restore();
        canvas.drawLine(dividerX, 0, dividerX, getHeight(), dividerPaint);

        // 绘制滑块
        if (sliderRect == null) {
            sliderRect = new Rect();
        }
        sliderRect.left = dividerX - handleSize / 2;
        // Centres the slider vertically, then shifts it down a quarter of the height. For a height
        // of 800 and a slider of 75, top = 362 + 200 = 562.
        sliderRect.top = (getHeight() - handleHeight) / 2 + getHeight() / 4;
        sliderRect.right = sliderRect.left + handleSize;
        sliderRect.bottom = sliderRect.top + handleHeight;
        canvas.drawBitmap(sliderBitmap, null, sliderRect, bitmapPaint);

        // 绘制文本背景
        if (showTip) {
            Rect textBounds = new Rect();
            String tipText = getResources().getString(R.string.pub_identify_cartoon_preview_tip);
            textPaint.getTextBounds(tipText, 0, tipText.length(), textBounds);

            int textWidth = textBounds.width();
            int textHeight = textBounds.height();

            Rect tipBackgroundRect = new Rect();
            // The bubble sits 6dp right of the divider with its bottom 12dp above the slider. Its
            // padding is 8dp vertically and 12dp horizontally, which matches the 12dp text inset
            // below.
            tipBackgroundRect.left = dividerX + SizeUtils.dp2px(6);
            tipBackgroundRect.bottom = sliderRect.top - SizeUtils.dp2px(12);
            tipBackgroundRect.top = tipBackgroundRect.bottom - textHeight - SizeUtils.dp2px(16);
            tipBackgroundRect.right = tipBackgroundRect.left + textWidth + SizeUtils.dp2px(24);
            RectF rectF = new RectF(tipBackgroundRect);
            canvas.drawRoundRect(rectF, SizeUtils.dp2px(10), SizeUtils.dp2px(10), tipBackgroundPaint);

            // 计算文本绘制的 y 坐标
            Paint.FontMetricsInt fontMetricsInt = textPaint.getFontMetricsInt();
            // Gives the offset from the vertical centre to the baseline. For example, top -30 and
            // bottom 8 give 19 - 8 = 11, so the text is drawn 11px below the bubble's centre line.
            int baseline = (fontMetricsInt.bottom - fontMetricsInt.top) / 2 - fontMetricsInt.bottom;
            int tipTextY = tipBackgroundRect.top + tipBackgroundRect.height() / 2 + baseline;
            canvas.drawText(tipText, tipBackgroundRect.left + SizeUtils.dp2px(12), tipTextY, textPaint);
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        layoutWidth = getWidth();
        layoutHeight = getHeight();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Any resize resets the divider to the centre and discards a dragged position.
        dividerX = getWidth() / 2;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // Moves within handleSize of either edge are dropped, so the divider stays between
                // handleSize and width minus handleSize.
                if (event.getX() <= handleSize) {
                    break;
                }
                if (event.getX() >= getWidth() - handleSize) {
                    break;
                }
                // Moves are not checked against the handle. Once the gesture has been claimed, the
                // finger drags the divider freely.
                dividerX = (int) event.getX();
                showTip = false;
                invalidate();
                break;
            case MotionEvent.ACTION_DOWN:
                // Returning true on a handle hit claims the gesture so later moves arrive here,
                // and the parent is told not to intercept them, for example by scrolling. A down
                // outside the handle falls through to the default handling.
                if (hitHandle(event.getX(), event.getY(), handleRect)) {
                    ViewParent parent = getParent();
                    parent.requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                break;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Values 1 and any unknown value load the first pair, while 2 and 3 load their own pairs. The
     * new bitmaps are decoded at full size and are scaled on the next draw.
     */
    public void setSample(int sample) {
        switch (sample) {
            case 1:
            default:
                originalBitmap = decodeSample(R.drawable.pub_identify_4_sample_1);
                cartoonBitmap = decodeSample(R.drawable.pub_identify_4_sample_cartoon_1);
                break;
            case 2:
                originalBitmap = decodeSample(R.drawable.pub_identify_4_sample_2);
                cartoonBitmap = decodeSample(R.drawable.pub_identify_4_sample_cartoon_2);
                break;
            case 3:
                originalBitmap = decodeSample(R.drawable.pub_identify_4_sample_3);
                cartoonBitmap = decodeSample(R.drawable.pub_identify_4_sample_cartoon_3);
                break;
        }
        invalidate();
    }
}
