/*
 * A crop-frame overlay view. It dims the area of originalRect with a translucent fill, erases
 * frameRect back to transparent, and draws corner and mid-edge handle bitmaps around the frame. A
 * down event near one of the eight handle points picks that handle, and later move events resize
 * the frame through updateFrame. A touch within 60 pixels of the frame but off a handle goes to a
 * GestureDetector, whose scrolls move the whole frame through moveFrame. Both paths keep the frame
 * inside originalRect, inset by boundaryPadding, and report each change to the listener.
 * layoutFrame sets the initial frame from the view size and an optional image matrix, and setData
 * can replace both rects.
 */
package imagecrop.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import app.client.core.R;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SizeUtils;

import com.blankj.utilcode.util.SizeUtils;

public class CropView3 extends View {
    private static final String TAG = CropView3.class.getSimpleName();

    public interface FrameChangeListener {
        void onFrameChanged(RectF newFrameRect);
    }

    /**
     * Handle ids stored in activeHandle: the corners run clockwise from top-left as 1 to 4, then
     * the mid-edge handles left, top, right and bottom as 5 to 8.
     */
    private static final int HANDLE_TOP_LEFT = 1;
    private static final int HANDLE_TOP_RIGHT = 2;
    private static final int HANDLE_BOTTOM_RIGHT = 3;
    private static final int HANDLE_BOTTOM_LEFT = 4;
    private static final int HANDLE_LEFT = 5;
    private static final int HANDLE_TOP = 6;
    private static final int HANDLE_RIGHT = 7;
    private static final int HANDLE_BOTTOM = 8;

    private FrameChangeListener frameChangeListener;
    /**
     * Holds -1 when no handle is being dragged; hitTestHandle sets it on down and clears it on up
     * or cancel, and resizeFrame reads it on move.
     */
    private int activeHandle = -1;
    private Paint framePaint, clearPaint;
    /**
     * Reused for each down event as the square around the finger that is tested against the handle
     * points.
     */
    private RectF touchRect = new RectF();

    /**
     * The current crop area in view pixels, changed by handle drags, frame moves, layoutFrame and
     * setData.
     */
    private RectF frameRect = new RectF();
    /**
     * Outer bound for the frame: the overlay is drawn only over this rect, and updateFrame and
     * moveFrame keep the frame inside it, inset by boundaryPadding.
     */
    private RectF originalRect = new RectF();

    private Paint overlayPaint;
    private int overlayColor;

    /**
     * Replaced with 18dp in initPaintsAndBitmaps; it is the distance from the finger to each side
     * of the hit-test square and the base of the minimum frame size.
     */
    public int touchRadius = 50 * 2;

    private Bitmap cornerBitmap, middleHandleBitmap, rotatedMiddleBitmap;
    private RectF cornerDrawRect = new RectF();
    private int cornerWidth = SizeUtils.dp2px(10);
    private int cornerHeight = SizeUtils.dp2px(10);

    private Matrix imageMatrix;
    /**
     * Scratch array that layoutFrame fills from imageMatrix to read its translation.
     */
    private float[] matrixValues = new float[9];

    /**
     * Inset from originalRect used when clamping the frame and when placing it from the matrix
     * translation.
     */
    public int boundaryPadding = 0;

    private RectF handleDrawRect = new RectF();
    private int handleLongSide = SizeUtils.dp2px(19);
    private int handleShortSide = SizeUtils.dp2px(7);

    private GestureDetector gestureDetector;
    public int guideSpacing = 6;

    public CropView3(Context context) {
        super(context);
        overlayColor = Color.argb(180, 0, 0, 0);
        initPaintsAndBitmaps();
    }

    public CropView3(Context context, AttributeSet attrs) {
        super(context, attrs);
        overlayColor = Color.argb(180, 0, 0, 0);
        initPaintsAndBitmaps();
    }

    public CropView3(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        overlayColor = Color.argb(180, 0, 0, 0);
        initPaintsAndBitmaps();
    }

    /**
     * With touchRadius at 54 px (18dp at a density of 3), the frame cannot shrink below 129.6 px
     * in either direction.
     */
    private float getMinimumFrameWidth() {
        return touchRadius * 2.4f;
    }

    private float getMinimumFrameHeight() {
        return touchRadius * 2.4f;
    }

    /**
     * overlayPaint copies overlayColor here, so each constructor sets that colour first;
     * gestureListener is a field initializer, so it already exists when the GestureDetector below
     * receives it.
     */
    private void initPaintsAndBitmaps() {
        overlayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        overlayPaint.setColor(overlayColor);
        overlayPaint.setStyle(Paint.Style.FILL);

        clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        framePaint.setColor(Color.WHITE);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(6);

        // Software layer so the CLEAR xfermode punches through the overlay
        setLayerType(LAYER_TYPE_SOFTWARE, null);

        cornerBitmap = ImageUtils.getBitmap(R.drawable.pub_identify_4_crop_corner_icon);

        middleHandleBitmap = ImageUtils.getBitmap(R.drawable.pub_identify_4_crop_middle_icon);
        // Left and right edge handles use this copy of the middle icon, turned 90 degrees about
        // its centre.
        rotatedMiddleBitmap = ImageUtils.rotate(middleHandleBitmap, 90, middleHandleBitmap.getWidth() / 2f, middleHandleBitmap.getHeight() / 2f);

        gestureDetector = new GestureDetector(getContext(), gestureListener);

        touchRadius = SizeUtils.dp2px(18);
        guideSpacing = SizeUtils.dp2px(3);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Every size change rebuilds both rects, which drops any drag and any rects passed to
        // setData.
        layoutFrame(w, h);
    }

    /**
     * With width 1000 and no matrix, left is 120 and right is 880; a matrix with x translation 50
     * and padding 0 gives left 50 and right 950.
     */
    public void layoutFrame(int width, int height) {
        frameRect.left = (int)(width * 0.12);
        frameRect.top = (int)(height * 0.05);
        if (imageMatrix != null) {
            imageMatrix.getValues(matrixValues);
            int x0 = (int) matrixValues[Matrix.MTRANS_X] + boundaryPadding;
            int y0 = (int) matrixValues[Matrix.MTRANS_Y] + boundaryPadding;
            // x0 >= boundaryPadding holds only when the translation is not negative, so a negative
            // translation keeps the percentage default.
            if (x0 >= boundaryPadding) frameRect.left = (int) matrixValues[Matrix.MTRANS_X] + boundaryPadding;
            if (y0 >= boundaryPadding) frameRect.top = (int) matrixValues[Matrix.MTRANS_Y] + boundaryPadding;
        }
        // Right and bottom mirror left and top, so the frame is centred in the view.
        frameRect.right = width - frameRect.left;
        frameRect.bottom = height - frameRect.top;

        // originalRect starts equal to the frame, so the frame at first covers the whole area it
        // may use.
        originalRect.left = frameRect.left;
        originalRect.top = frameRect.top;
        originalRect.right = frameRect.right;
        originalRect.bottom = frameRect.bottom;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The CLEAR paint on the next line needs the software layer set in initPaintsAndBitmaps to
        // erase this fill inside the frame.
        canvas.drawRect(originalRect, overlayPaint);

        canvas.drawRect(frameRect, clearPaint);
        drawHandles(canvas);

    }

    private void drawHandles(Canvas canvas) {
        if (cornerBitmap != null) {
            // Each corner icon is centred on its frame corner, clockwise from top-left.
            drawCorner(canvas, frameRect.left - cornerWidth / 2f, frameRect.top - cornerHeight / 2f);
            drawCorner(canvas, frameRect.right - cornerWidth / 2f, frameRect.top - cornerHeight / 2f);
            drawCorner(canvas, frameRect.right - cornerWidth / 2f, frameRect.bottom - cornerHeight / 2f);
            drawCorner(canvas, frameRect.left - cornerWidth / 2f, frameRect.bottom - cornerHeight / 2f);
        }

        if (middleHandleBitmap != null) {
            // Edge handles are centred on the midpoints of top, left, bottom and right; top and
            // bottom use the unrotated bitmap.
            drawHandle(canvas, frameRect.left + frameRect.width() / 2f - handleLongSide / 2f, frameRect.top - handleShortSide / 2f, true);
            drawHandle(canvas, frameRect.left - handleShortSide / 2f, frameRect.top + frameRect.height() / 2f - handleLongSide / 2f, false);
            drawHandle(canvas, frameRect.left + frameRect.width() / 2f - handleLongSide / 2f, frameRect.bottom - handleShortSide / 2f, true);
            drawHandle(canvas, frameRect.right - handleShortSide / 2f, frameRect.top + frameRect.height() / 2f - handleLongSide / 2f, false);
        }
    }

    private void drawCorner(Canvas canvas, float left, float top) {
        if (cornerBitmap != null) {
            cornerDrawRect.left = left;
            cornerDrawRect.top = top;
            cornerDrawRect.right = left + cornerWidth;
            cornerDrawRect.bottom = top + cornerHeight;
            canvas.drawBitmap(cornerBitmap, null, cornerDrawRect, null);
        }
    }

    private void drawHandle(Canvas canvas, float left, float top, boolean horizontal) {
        handleDrawRect.left = left;
        handleDrawRect.top = top;
        if (horizontal) {
            handleDrawRect.right = left + handleLongSide;
            handleDrawRect.bottom = top + handleShortSide;
        } else {
            handleDrawRect.right = left + handleShortSide;
            handleDrawRect.bottom = top + handleLongSide;
        }
        canvas.drawBitmap(horizontal ? middleHandleBitmap : rotatedMiddleBitmap, null, handleDrawRect, null);
    }

    private void drawGuideLine(Canvas canvas, float startX, float startY, int lengthX, int lengthY) {
        canvas.drawLine(startX, startY, startX + lengthX, startY + lengthY, framePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Runs on every event: it picks a handle on down, resizes on move and clears the handle on
        // up or cancel.
        boolean handleHit = hitTestHandle(event);

        if (event.getAction() == MotionEvent.ACTION_DOWN && handleHit) {
            // Keeps the parent from intercepting the rest of the gesture once a handle is grabbed.
            getParent().requestDisallowInterceptTouchEvent(true);
        }

        // The margin is a fixed 60 pixels, not converted from dp, and a new rect is built for each
        // event.
        RectF expandedFrameRect = new RectF(
                frameRect.left - 60,
                frameRect.top - 60,
                frameRect.right + 60,
                frameRect.bottom + 60
        );

        // Touches near the frame but not on a handle drag the whole frame
        if (!handleHit && expandedFrameRect.contains(event.getX(), event.getY())) {
            getParent().requestDisallowInterceptTouchEvent(true);
            gestureDetector.onTouchEvent(event);
            return true;
        }

        // Returning true on a handle down makes later events of the gesture come back here.
        return handleHit;
    }

    /**
     * Only the first match counts, so corners win over edge midpoints when one touch square covers
     * both.
     */
    private boolean hitTestHandle(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The square extends touchRadius on each side of the finger, so with 54 px it is
                // 108 px wide.
                float halfTouchRadius = touchRadius;
                touchRect.set(event.getX() - halfTouchRadius, event.getY() - halfTouchRadius,
                        event.getX() + halfTouchRadius, event.getY() + halfTouchRadius);

                if (touchRect.contains(frameRect.left, frameRect.top)) {
                    activeHandle = HANDLE_TOP_LEFT;
                    return true;
                } else if (touchRect.contains(frameRect.right, frameRect.top)) {
                    activeHandle = HANDLE_TOP_RIGHT;
                    return true;
                } else if (touchRect.contains(frameRect.right, frameRect.bottom)) {
                    activeHandle = HANDLE_BOTTOM_RIGHT;
                    return true;
                } else if (touchRect.contains(frameRect.left, frameRect.bottom)) {
                    activeHandle = HANDLE_BOTTOM_LEFT;
                    return true;
                } else if (touchRect.contains(frameRect.left, frameRect.top + frameRect.height() / 2f)) {
                    activeHandle = HANDLE_LEFT;
                    return true;
                } else if (touchRect.contains(frameRect.left + frameRect.width() / 2f, frameRect.top)) {
                    activeHandle = HANDLE_TOP;
                    return true;
                } else if (touchRect.contains(frameRect.right, frameRect.top + frameRect.height() / 2f)) {
                    activeHandle = HANDLE_RIGHT;
                    return true;
                } else if (touchRect.contains(frameRect.left + frameRect.width() / 2f, frameRect.bottom)) {
                    activeHandle = HANDLE_BOTTOM;
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Returns false when no handle is active, which lets onTouchEvent pass the move to
                // the gesture detector.
                return resizeFrame(event);
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                activeHandle = -1;
                break;
        }
        return false;
    }

    /**
     * Each handle replaces only the edges it owns with the finger position and keeps the others.
     */
    private boolean resizeFrame(MotionEvent event) {
        switch (activeHandle) {
            case HANDLE_TOP_LEFT:
                updateFrame(event.getX(), event.getY(), frameRect.right, frameRect.bottom);
                return true;
            case HANDLE_TOP_RIGHT:
                updateFrame(frameRect.left, event.getY(), event.getX(), frameRect.bottom);
                return true;
            case HANDLE_BOTTOM_RIGHT:
                updateFrame(frameRect.left, frameRect.top, event.getX(), event.getY());
                return true;
            case HANDLE_BOTTOM_LEFT:
                updateFrame(event.getX(), frameRect.top, frameRect.right, event.getY());
                return true;
            case HANDLE_LEFT:
                updateFrame(event.getX(), frameRect.top, frameRect.right, frameRect.bottom);
                return true;
            case HANDLE_TOP:
                updateFrame(frameRect.left, event.getY(), frameRect.right, frameRect.bottom);
                return true;
            case HANDLE_RIGHT:
                updateFrame(frameRect.left, frameRect.top, event.getX(), frameRect.bottom);
                return true;
            case HANDLE_BOTTOM:
                updateFrame(frameRect.left, frameRect.top, frameRect.right, event.getY());
                return true;
        }
        return false;
    }

    private void updateFrame(float left, float top, float right, float bottom) {
        // Keep the current edges when the new frame would be too small
        if (bottom - top < getMinimumFrameHeight()) {
            top = frameRect.top;
            bottom = frameRect.bottom;
        }
        // Each axis is checked on its own, so a corner drag that is too narrow still applies its
        // vertical change.
        if (right - left < getMinimumFrameWidth()) {
            left = frameRect.left;
            right = frameRect.right;
        }
        // With originalRect from 100 to 900 and padding 0, dragging the left edge to x 50 gives
        // newLeft 100.
        float newLeft = Math.max(boundaryPadding + originalRect.left, left);
        float newTop = Math.max(boundaryPadding + originalRect.top, top);
        float newRight = Math.min(originalRect.left + originalRect.width() - boundaryPadding, right);
        float newBottom = Math.min(originalRect.top + originalRect.height() - boundaryPadding, bottom);

        frameRect.set(newLeft, newTop, newRight, newBottom);
        // The listener receives the live frameRect, which later drags and moves keep changing.
        notifyFrameChanged();
        invalidate();
    }

    private void notifyFrameChanged() {
        if (frameChangeListener != null) {
            frameChangeListener.onFrameChanged(frameRect);
        }
    }

    /**
     * Returns a copy, so changes by the caller do not reach the view.
     */
    public RectF getFrameRect() {
        RectF newFrameRect = new RectF();
        newFrameRect.left = frameRect.left;
        newFrameRect.top = frameRect.top;
        newFrameRect.right = frameRect.right;
        newFrameRect.bottom = frameRect.bottom;
        return newFrameRect;
    }

    private GestureDetector.SimpleOnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onScroll(MotionEvent event1, MotionEvent event2, float x, float y) {
            // The scroll distance is the previous position minus the current one, so a positive x
            // means the finger moved left and moveFrame offsets by its negation.
            moveFrame(x, y);
            return true;
        }
    };

    private void moveFrame(float dx, float dy) {
        // Clamp the offset so the frame stays inside the original rect
        if (dx > 0) {
            // With frame left 120, bound 100 and dx 30, the frame would reach 90, so dx becomes 20
            // and left stops at 100.
            if (frameRect.left - dx < boundaryPadding + originalRect.left) {
                dx = frameRect.left - (boundaryPadding + originalRect.left);
            }
        } else {
            // With frame right 880, bound 900 and dx -40, the frame would reach 920, so dx becomes
            // -20 and right stops at 900.
            if (frameRect.right - dx > originalRect.right - boundaryPadding) {
                dx = frameRect.right - originalRect.right + boundaryPadding;
            }
        }

        if (dy > 0) {
            if (frameRect.top - dy < boundaryPadding + originalRect.top) {
                dy = frameRect.top - boundaryPadding - originalRect.top;
            }
        } else {
            if (frameRect.bottom - dy > originalRect.bottom - boundaryPadding) {
                dy = frameRect.bottom - originalRect.bottom + boundaryPadding;
            }
        }

        // dx and dy are already clamped here, so the offset keeps the frame within the inset
        // bounds.
        frameRect.offset(-dx, -dy);
        notifyFrameChanged();
        invalidate();
    }

    public void setOnFrameChangeListener(FrameChangeListener listener) {
        this.frameChangeListener = listener;
    }

    /**
     * Uses the measured size, which is zero before measurement; onSizeChanged later lays the frame
     * out again with the stored matrix.
     */
    public void setData(Matrix matrix) {
        imageMatrix = matrix;
        layoutFrame(getMeasuredWidth(), getMeasuredHeight());
        invalidate();
    }

    public RectF getOriginalRectF() {
        // Returns the live rect, not a copy.
        return originalRect;
    }

    /**
     * A null argument leaves that rect unchanged; the values are neither clamped nor reported to
     * the listener.
     */
    public void setData(RectF originalRectF, RectF frameRectF) {
        if (originalRectF != null) {
            originalRect.left = originalRectF.left;
            originalRect.top = originalRectF.top;
            originalRect.right = originalRectF.right;
            originalRect.bottom = originalRectF.bottom;
        }
        if (frameRectF != null) {
            frameRect.left = frameRectF.left;
            frameRect.top = frameRectF.top;
            frameRect.right = frameRectF.right;
            frameRect.bottom = frameRectF.bottom;
        }
        invalidate();
    }
}
