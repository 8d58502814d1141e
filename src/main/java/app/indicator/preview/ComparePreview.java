/*
 * A comparison view that shows a cartoon sample and its original photo split by a vertical divider
 * the user can drag, with the cartoon to the left of the divider and the original to the right.
 * onSizeChanged puts the divider at mid-width and onLayout records the size used for the rounded
 * clip. onDraw scales both bitmaps to cover the view, clips the original to the right of splitX,
 * then draws the line, the slider icon and, until the first drag, a tip bubble. onTouchEvent
 * claims touches that start in the handle strip and moves splitX; setSampleStyle swaps the bitmap
 * pair.
 */
package app.indicator.preview;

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

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;

import app.identify.core.R;

public class ComparePreview extends View {

    private static final String PREVIEW_TAG = "Preview";
    /**
     * Cleared by the first accepted drag and never set back to true in this class, so the tip
     * bubble disappears for good.
     */
    private boolean showTip = true;
    private Bitmap cartoonBitmap;
    private Bitmap originalBitmap;
    private Bitmap sliderBitmap;
    private Paint bitmapPaint;

    private Paint linePaint;

    /**
     * Divider x in view pixels; reset to half the width on every size change and replaced by the
     * finger x on accepted moves.
     */
    private int splitX;

    private int handleSize;
    /**
     * Full-height strip handleSize wide, centred on splitX and rebuilt on each draw; it stays null
     * until the first draw, so earlier touches are not claimed.
     */
    private Rect handleRect;

    private Paint tipPaint;
    private int handleHeight;
    private Paint textPaint;
    /**
     * viewWidth and viewHeight are copied in onLayout and read only by setRound.
     */
    private int viewWidth;
    private Rect tipRect;

    private int viewHeight;

    public ComparePreview(Context context) {
        this(context, null);
    }

    public ComparePreview(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ComparePreview(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The constructor loads the style-1 pair and the slider icon; setSampleStyle replaces only
        // the pair.
        cartoonBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.pub_identify_4_sample_cartoon_1);
        originalBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.pub_identify_4_sample_1);
        sliderBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.pub_identify_4_slide_btn);
        bitmapPaint = new Paint();

        linePaint = new Paint();
        linePaint.setColor(Color.WHITE);
        linePaint.setAntiAlias(true);
        linePaint.setStyle(Paint.Style.FILL);
        linePaint.setStrokeWidth(SizeUtils.dp2px(1.5f));

        // One 25dp size serves as the hit-strip width, the icon's side and the edge margin for
        // dragging.
        handleSize = SizeUtils.dp2px(25);
        handleHeight = handleSize;

        textPaint = new Paint();
        textPaint.setColor(getResources().getColor(R.color.pub_identify_ff755ab3));
        textPaint.setTextSize(SizeUtils.sp2px(14));
        textPaint.setAntiAlias(true);

        tipPaint = new Paint();
        tipPaint.setAntiAlias(true);
        tipPaint.setColor(getResources().getColor(R.color.pub_identify_ffffffff));
        tipPaint.setStyle(Paint.Style.FILL);
    }

    // Clips the canvas to a rectangle with rounded corners
    private void setRound(Canvas canvas){
        // Each corner is a quadratic curve whose control point is the corner itself, leaving
        // straight edges of width-2r and height-2r; with r=30px on a 200x100 view the top edge
        // runs from x=30 to x=170.
        int r = SizeUtils.dp2px(10);
        int topleftDiameter = r;
        int topRightDiameter = r;
        int bottomLeftDiameter = r;
        int bottomRightDiameter = r;
        int needWidth = Math.max(topleftDiameter, bottomLeftDiameter) + Math.max(topRightDiameter, bottomRightDiameter);
        int needHeight = Math.max(topleftDiameter, topRightDiameter) + Math.max(bottomLeftDiameter, bottomRightDiameter);
        // Before the first layout both sizes are 0, so the canvas is left unclipped.
        if (viewWidth < needWidth || viewHeight <= needHeight) return;
        Path path = new Path();
        path.moveTo(topleftDiameter, 0);
        path.lineTo(viewWidth - topRightDiameter, 0);
        path.quadTo(viewWidth, 0, viewWidth, topRightDiameter);
        path.lineTo(viewWidth, viewHeight - bottomRightDiameter);
        path.quadTo(viewWidth, viewHeight, viewWidth - bottomRightDiameter, viewHeight);
        path.lineTo(bottomLeftDiameter, viewHeight);
        path.quadTo(0, viewHeight, 0, viewHeight - bottomLeftDiameter);
        path.lineTo(0, topleftDiameter);
        path.quadTo(0, 0, topleftDiameter, 0);
        canvas.clipPath(path);
    }

    /**
     * Scales uniformly so the bitmap covers the view: a 100x100 bitmap in a 400x200 view has ratio
     * 1 < 2, takes scaleX=4 and becomes 400x400, overflowing the height.
     */
    private Bitmap fitBitmap(Bitmap b) {
        float bitmapRatio = (float) b.getWidth() / b.getHeight();
        float viewRatio = (float) getWidth() / getHeight();
        float scaleX = (float) getWidth() / b.getWidth();
        float scaleY = (float) getHeight() / b.getHeight();
        Matrix matrix = new Matrix();
        if (bitmapRatio < viewRatio) {
            matrix.postScale(scaleX, scaleX);
        } else {
            matrix.postScale(scaleY, scaleY);
        }
        // 创建缩放后的Bitmap
        return Bitmap.createBitmap(b, 0, 0, b.getWidth(), b.getHeight(), matrix, true);
    }

    private Bitmap loadBitmap(int id) {
        return BitmapFactory.decodeResource(getResources(), id);
    }

    /**
     * Edges count as inside; a null rect yields false.
     */
    private boolean isInside(float x, float y, @Nullable Rect handleRect) {
        return handleRect != null && (x >= handleRect.left && x <= handleRect.right && y >= handleRect.top && y <= handleRect.bottom);
    }

    private void updateHandleRect() {
        // With splitX=200 and handleSize=75, integer halving gives 37, so the strip spans x 163 to
        // 238.
        int closeX = splitX - handleSize / 2;
        handleRect = new Rect(closeX, 0, closeX + handleSize, getHeight());
    }


    @Override
    public void onDraw(Canvas canvas) {
        // Clipping first rounds the corners of everything drawn afterwards.
        setRound(canvas);
        updateHandleRect();
        cartoonBitmap = fitBitmap(cartoonBitmap);
        // Offsets are zero or negative, so the overflow from fitBitmap is cropped equally on both
        // sides.
        canvas.drawBitmap(cartoonBitmap, (getWidth() - cartoonBitmap.getWidth()) / 2, (getHeight() - cartoonBitmap.getHeight()) / 2, bitmapPaint);

        // save and restore keep the clipRect to the original only, so the line, icon and tip still
        // draw left of the divider.
        canvas.save();
        originalBitmap = fitBitmap(originalBitmap);
        canvas.clipRect(splitX, 0, getWidth(), getHeight());
        canvas.drawBitmap(originalBitmap, (getWidth() - originalBitmap.getWidth()) / 2,
                (getHeight() - originalBitmap.getHeight()) / 2, bitmapPaint);
        canvas.restore();

        canvas.drawLine(splitX, 0, splitX, getHeight(), linePaint);

        if (tipRect == null) {
            tipRect = new Rect();
        }
        tipRect.left = splitX - handleSize / 2;
        // The icon is centred vertically and then pushed down a quarter of the height: with height
        // 800 and a 75px icon, top = 362 + 200 = 562.
        tipRect.top = ((getHeight() - handleHeight) / 2) + getHeight() / 4;
        tipRect.right = tipRect.left + handleSize;
        tipRect.bottom = tipRect.top + handleHeight;
        canvas.drawBitmap(sliderBitmap, null, tipRect, bitmapPaint);

        if (showTip) {
            Rect bounds = new Rect();
            String text = getResources().getString(R.string.pub_identify_cartoon_preview_tip);
            textPaint.getTextBounds(text, 0, text.length(), bounds);
            int textWidth = bounds.width();
            int textHeight = bounds.height();

            Rect tipTextBgRect = new Rect();
            // The bubble starts 6dp right of the divider and ends 12dp above the icon, padded 12dp
            // on each side horizontally and 8dp on each side vertically.
            tipTextBgRect.left = splitX + SizeUtils.dp2px(6);
            tipTextBgRect.bottom = tipRect.top - SizeUtils.dp2px(12);
            tipTextBgRect.top = tipTextBgRect.bottom - textHeight - SizeUtils.dp2px(16);
            tipTextBgRect.right = tipTextBgRect.left + textWidth + SizeUtils.dp2px(24);

            RectF rectF = new RectF(tipTextBgRect);
            canvas.drawRoundRect(rectF,SizeUtils.dp2px(10), SizeUtils.dp2px(10),tipPaint);

            Paint.FontMetricsInt fontMetricsInt = textPaint.getFontMetricsInt();
            // Adding dy to the box centre places the midpoint of the font's top-to-bottom span on
            // that centre; with top -40 and bottom 10, dy = 25 - 10 = 15.
            int dy = (fontMetricsInt.bottom - fontMetricsInt.top) / 2 - fontMetricsInt.bottom;
            int baseline = tipTextBgRect.top + tipTextBgRect.height() / 2 + dy;
            canvas.drawText(text, tipTextBgRect.left + SizeUtils.dp2px(12), baseline, textPaint);
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        viewWidth = getWidth();
        viewHeight = getHeight();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Any resize drops the user's position and recentres the divider.
        splitX = getWidth() / 2;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Only a down inside the strip is consumed, and the parent is then stopped from
                // intercepting so a scrolling container cannot steal the drag.
                if (isInside(event.getX(), event.getY(), handleRect)) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Moves within handleSize of either edge are ignored and splitX keeps its last
                // value; for width 1000 and handleSize 75 only x between 75 and 925 exclusive is
                // accepted.
                if (event.getX() <= handleSize || event.getX() >= getWidth() - handleSize) {
                    break;
                }
                splitX = (int) event.getX();
                showTip = false;
                invalidate();
                break;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Styles 2 and 3 choose their pairs and any other id falls back to the first pair; the new
     * bitmaps are unscaled until the next draw fits them.
     */
    public void setSampleStyle(int styleId) {
        switch (styleId) {
            case 2:
                originalBitmap = loadBitmap(R.drawable.pub_identify_4_sample_2);
                cartoonBitmap = loadBitmap(R.drawable.pub_identify_4_sample_cartoon_2);
                break;
            case 3:
                originalBitmap = loadBitmap(R.drawable.pub_identify_4_sample_3);
                cartoonBitmap = loadBitmap(R.drawable.pub_identify_4_sample_cartoon_3);
                break;
            default:
                originalBitmap = loadBitmap(R.drawable.pub_identify_4_sample_1);
                cartoonBitmap = loadBitmap(R.drawable.pub_identify_4_sample_cartoon_1);
                break;
        }
        invalidate();
    }

}
