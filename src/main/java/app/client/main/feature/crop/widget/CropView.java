/*
 * Draws a dimming mask over the area held in originalRect and clears a window in it (frameRect),
 * with bitmap handles at the window's corners and edge midpoints. A touch that lands near a handle
 * sets touchMode, and later move events resize the window from that side. Other touches within 60
 * px of the window go to a GestureDetector, whose scroll callback shifts the whole window. Both
 * paths keep the window inside originalRect inset by padding, then report the live frame to the
 * listener and redraw. The window is placed from the view size and the optional image matrix on
 * each size change or setData(Matrix), or set directly by setData(RectF, RectF).
 */
package app.client.main.feature.crop.widget;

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

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SizeUtils;

import app.client.main.R;

import app.exif.DimensionUtils;

/**
 * 裁剪遮罩-自定义View
 */
public class CropView extends View {

    private static final String TAG = CropView.class.getSimpleName();
    /**
     * Handle codes stored in touchMode; handleDrag maps each one to the edges that follow the
     * finger, and -1 means no handle is held.
     */
    private static final int TOP_LEFT = 1;
    private static final int TOP_RIGHT = 2;
    private static final int BOTTOM_RIGHT = 3;
    private static final int BOTTOM_LEFT = 4;
    private static final int LEFT = 5;
    private static final int TOP = 6;
    private static final int RIGHT = 7;
    private static final int BOTTOM = 8;
    private float[] matrixValues = new float[9];
    private GestureDetector gestureDetector;
    /**
     * GestureDetector passes scroll distances as previous minus current position, so a finger
     * moving left gives a positive distanceX; moveFrame applies them negated.
     */
    private GestureDetector.SimpleOnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            moveFrame(distanceX, distanceY);
            return true;
        }
    };
    private Paint overlayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Half the side of the square hit area placed around a touch, and the base of the minimum
     * frame size (2.4 times); initPaints replaces the initial 100 with 18dp in pixels.
     */
    public int handleSize = 100;
    public int strokeWidth = 6;

    // 遮罩颜色
    private int overlayColor = Color.argb(180, 0, 0, 0);
    // 手势模式
    private int touchMode = -1;
    // 内边距
    public int padding = 0;
    // 图片矩阵
    private Matrix imageMatrix;
    // 响应用户触摸处理的区域，普通情况为角点向外取的正方形
    private RectF touchRect = new RectF();
    // 内框边界
    private RectF frameRect = new RectF();
    /**
     * Area the mask covers and the bound that moving and resizing respect; resetFrame makes it
     * equal to the frame, setData(RectF, RectF) can set it apart.
     */
    private RectF originalRect = new RectF();

    private OnFrameChangeListener frameListener;

    public CropView(Context context) {
        super(context);
        initPaints();
    }

    public CropView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public CropView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    private void initPaints() {
        overlayPaint.setColor(overlayColor);
        overlayPaint.setStyle(Paint.Style.FILL);

        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        // 边框白色
        borderPaint.setColor(Color.WHITE);
        // 边框线条宽度
        borderPaint.setStyle(Paint.Style.STROKE);
        // Uses strokeWidth while it still holds its initial 6, before the dp value is assigned
        // below.
        borderPaint.setStrokeWidth(strokeWidth);

        // 软件图层
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        cornerHandleBitmap = ImageUtils.getBitmap(R.drawable.pub_identify_4_crop_corner_icon);
        middleHandleBitmap = ImageUtils.getBitmap(R.drawable.pub_identify_4_crop_middle_icon);
        // Copy of the edge handle turned 90 degrees about its centre, drawn on the left and right
        // edges while the unrotated one goes on top and bottom.
        rotatedHandleBitmap = ImageUtils.rotate(middleHandleBitmap, 90,
                middleHandleBitmap.getWidth() / 2f,
                middleHandleBitmap.getHeight() / 2f);

        gestureDetector = new GestureDetector(getContext(), gestureListener);

        handleSize = DimensionUtils.dpToPx(18);
        strokeWidth = DimensionUtils.dpToPx(3);
    }

    /**
     * 重置矩形位置
     */
    public void resetFrame(int width, int height) {
        // Default inset without a matrix: for a 1000x2000 view the frame becomes left 120, top
        // 100, and after the mirror step below right 880, bottom 1900.
        frameRect.left = (int) (width * 0.12);
        frameRect.top = (int) (height * 0.05);


        // A non-negative translation replaces the default inset, so with translate X 50 and
        // padding 0 the frame spans 50 to width minus 50; a negative one keeps the default.
        if (imageMatrix != null) {
            imageMatrix.getValues(matrixValues);
            int left = (int) matrixValues[Matrix.MTRANS_X] + padding;
            int top = (int) matrixValues[Matrix.MTRANS_Y] + padding;

            // 重新计算内容框的left
            if (left >= padding) {
                frameRect.left = (int) matrixValues[Matrix.MTRANS_X] + padding;
            }
            // 重新计算内容框的top
            if (top >= padding) {
                frameRect.top = (int) matrixValues[Matrix.MTRANS_Y] + padding;
            }
        }

        // 计算内容框right和bottom
        frameRect.right = width - frameRect.left;
        // Right and bottom mirror left and top, so the frame always starts centred in the view.
        frameRect.bottom = height - frameRect.top;

        // The mask area starts equal to the frame, so right after a reset no dimmed border shows
        // and moving is blocked on every side.
        originalRect.left = frameRect.left;
        originalRect.top = frameRect.top;
        originalRect.right = frameRect.right;
        originalRect.bottom = frameRect.bottom;

        String originalLog = "originalRectF--->" + originalRect.toString();
        String frameLog = "frameRect--->" + frameRect.toString();
    }

    /**
     * 重置内容边界矩阵
     */
    public void setData(Matrix matrix) {
        imageMatrix = matrix;
        // Uses the measured size; before the first measure both are 0, and onSizeChanged runs
        // resetFrame again once the real size is known.
        resetFrame(getMeasuredWidth(), getMeasuredHeight());
        invalidate();
    }

    /**
     * 重置内容边界矩阵
     */
    public void setData(RectF originalRectF, RectF expectFrameRectF) {
        // 原始矩阵
        if (originalRectF != null) {
            originalRect.left = originalRectF.left;
            originalRect.top = originalRectF.top;
            originalRect.right = originalRectF.right;
            originalRect.bottom = originalRectF.bottom;
        }

        // 裁剪预览边界矩阵
        if (expectFrameRectF != null) {
            frameRect.left = expectFrameRectF.left;
            frameRect.top = expectFrameRectF.top;
            frameRect.right = expectFrameRectF.right;
            frameRect.bottom = expectFrameRectF.bottom;
        }
        invalidate();
    }

    public RectF getOriginalRectF() {
        // Returns the same object the view draws and clamps with, unlike getFrameRect below, which
        // hands out a copy.
        return originalRect;
    }

    public RectF getFrameRect() {
        RectF rect = new RectF();
        rect.left = frameRect.left;
        rect.top = frameRect.top;
        rect.right = frameRect.right;
        rect.bottom = frameRect.bottom;
        return rect;
    }

    public void setOnFrameChangeListener(OnFrameChangeListener listener) {
        frameListener = listener;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        resetFrame(w, h);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Dims the mask area first, then the CLEAR paint punches the frame back to transparent;
        // the handles go last so they sit on top.
        canvas.drawRect(originalRect, overlayPaint);
        // 重置透明色
        canvas.drawRect(frameRect, clearPaint);
        drawHandles(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = handleTouch(event);
        // Once a handle is hit on ACTION_DOWN, parents such as scroll containers stop taking the
        // gesture, so later move events reach handleDrag.
        if (event.getAction() == MotionEvent.ACTION_DOWN && handled) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        // Expand touchable area of frame by 60 px
        int inset = 60;
        // A touch that hits no handle but falls within 60 px of the frame moves the frame instead;
        // events outside this band return false.
        RectF expandRect = new RectF(frameRect.left - inset, frameRect.top - inset,
                frameRect.right + inset, frameRect.bottom + inset);
        if (!handled && expandRect.contains(event.getX(), event.getY())) {
            // Gesture detector handles moving the frame
            getParent().requestDisallowInterceptTouchEvent(true);
            gestureDetector.onTouchEvent(event);
            return true;
        }
        return handled;
    }

    /**
     * 手势操作
     */
    private boolean handleTouch(MotionEvent event) {
        // Detect which handle is touched
        // Corner first then middle to zoom
        float handleSize = this.handleSize;
        // Works on the action only; each touch is treated as a single pointer.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Square of side 2 * handleSize centred on the finger; a handle point is hit when
                // it lies inside, that is within handleSize on both axes.
                touchRect.set(event.getX() - handleSize, event.getY() - handleSize, event.getX()
                        + handleSize, event.getY() + handleSize);

                // Corners are tested before edge midpoints, so on a small frame where both are in
                // reach a corner wins and resizes two sides.
                if (touchRect.contains(frameRect.left, frameRect.top)) {
                    touchMode = TOP_LEFT;
                    return true;
                }

                if (touchRect.contains(frameRect.right, frameRect.top)) {
                    touchMode = TOP_RIGHT;
                    return true;
                }

                if (touchRect.contains(frameRect.right, frameRect.bottom)) {
                    touchMode = BOTTOM_RIGHT;
                    return true;
                }

                if (touchRect.contains(frameRect.left, frameRect.bottom)) {
                    touchMode = BOTTOM_LEFT;
                    return true;
                }

                // Middle
                if (touchRect.contains(frameRect.left, frameRect.top + frameRect.height() / 2)) {
                    touchMode = LEFT;
                    return true;
                }

                if (touchRect.contains(frameRect.left + frameRect.width() / 2, frameRect.top)) {
                    touchMode = TOP;
                    return true;
                }

                if (touchRect.contains(frameRect.right, frameRect.top + frameRect.height() / 2)) {
                    touchMode = RIGHT;
                    return true;
                }

                if (touchRect.contains(frameRect.left + frameRect.width() / 2, frameRect.bottom)) {
                    touchMode = BOTTOM;
                    return true;
                }
                break;

            case MotionEvent.ACTION_UP:
                touchMode = -1;
                break;
            case MotionEvent.ACTION_MOVE:
                // Returns false when no handle is held, which lets onTouchEvent hand the move to
                // the gesture detector for panning.
                return handleDrag(event);
            case MotionEvent.ACTION_CANCEL:
                touchMode = -1;
                break;
        }

        return false;
    }

    /**
     * 处理拖拽动作
     */
    private boolean handleDrag(MotionEvent event) {
        switch (touchMode) {
            case TOP_LEFT:
                resizeFrame(event.getX(), event.getY(), frameRect.right, frameRect.bottom);
                return true;

            case TOP_RIGHT:
                resizeFrame(frameRect.left, event.getY(), event.getX(), frameRect.bottom);
                return true;

            case BOTTOM_RIGHT:
                resizeFrame(frameRect.left, frameRect.top, event.getX(), event.getY());
                return true;

            case BOTTOM_LEFT:
                resizeFrame(event.getX(), frameRect.top, frameRect.right, event.getY());
                return true;

            case LEFT:
                resizeFrame(event.getX(), frameRect.top, frameRect.right, frameRect.bottom);
                return true;

            case TOP:
                resizeFrame(frameRect.left, event.getY(), frameRect.right, frameRect.bottom);
                return true;

            case RIGHT:
                resizeFrame(frameRect.left, frameRect.top, event.getX(), frameRect.bottom);
                return true;

            case BOTTOM:
                resizeFrame(frameRect.left, frameRect.top, frameRect.right, event.getY());
                return true;
        }

        return false;
    }

    private void moveFrame(float x, float y) {
        String xLog = "x--->" + x;
        String yLog = "y--->" + y;
        if (x > 0) {
            // Moving left: stop the left edge at the mask's left plus padding. For example, with
            // frame left 130, mask left 100, padding 0 and x 50, x is cut to 30 and the frame
            // lands at 100.
            if (frameRect.left - x < originalRect.left + padding) {
                x = frameRect.left - (originalRect.left + padding);
            }

        } else {
            if (frameRect.right - x > originalRect.right - padding) {
                x = frameRect.right - originalRect.right + padding;
            }
        }

        // The same clamp on the vertical axis, with positive y meaning an upward move against the
        // top bound.
        if (y > 0) {
            if (frameRect.top - y < originalRect.top + padding) {
                y = frameRect.top - padding - originalRect.top;
            }
        } else {
            if (frameRect.bottom - y > originalRect.bottom - padding) {
                y = frameRect.bottom - originalRect.bottom + padding;
            }
        }

        // Offset rather than set, so the frame keeps its size while moving.
        frameRect.offset(-x, -y);
        notifyFrameChanged();
        invalidate();
    }

    private float getMinimumFrameHeight() {
        return 2.4f * handleSize;
    }

    private float getMinimumFrameWidth() {
        return 2.4f * handleSize;
    }

    /**
     * If a proposed size would fall below the minimum, that axis keeps its current edges, so the
     * drag is ignored on that axis only. With handleSize 54 px the minimum is 129.6 px.
     */
    private void resizeFrame(float left, float top, float right, float bottom) {
        if (bottom - top < getMinimumFrameHeight()) {
            top = frameRect.top;
            bottom = frameRect.bottom;
        }

        if (right - left < getMinimumFrameWidth()) {
            left = frameRect.left;
            right = frameRect.right;
        }

        // After the size check, each edge is clamped to the mask area inset by padding, so a drag
        // past the mask stops the edge at that bound.
        float realLeft = Math.max(originalRect.left + padding, left);
        float realTop = Math.max(originalRect.top + padding, top);
        float realRight = Math.min(originalRect.left + originalRect.width() - padding, right);
        float realBottom = Math.min(originalRect.top + originalRect.height() - padding, bottom);

        frameRect.set(realLeft, realTop, realRight, realBottom);
        notifyFrameChanged();
        invalidate();
    }

    private void notifyFrameChanged() {
        if (frameListener != null) {
            // Passes the live frame object, not a copy, after every move or resize.
            frameListener.onFrameChanged(frameRect);
        }
    }

    /**
     * 绘制手柄
     */
    private void drawHandles(Canvas canvas) {
        if (cornerHandleBitmap != null) {

            // Each corner bitmap is drawn cornerWidth by cornerHeight and centred on its frame
            // corner.
            drawCornerHandle(canvas, frameRect.left - (cornerWidth / 2f),
                    frameRect.top - (cornerHeight / 2f));

            drawCornerHandle(canvas, frameRect.right - (cornerWidth / 2f),
                    frameRect.top - (cornerHeight / 2f));

            drawCornerHandle(canvas, frameRect.right - (cornerWidth / 2f),
                    frameRect.bottom - (cornerHeight / 2f));

            drawCornerHandle(canvas, frameRect.left - (cornerWidth / 2f),
                    frameRect.bottom - (cornerHeight / 2f));

        }

        if (middleHandleBitmap != null) {

            // Top and bottom handles are edgeLength wide and edgeThickness tall, centred on the
            // edge midpoints; the left and right ones swap the two sizes.
            drawEdgeHandle(canvas, frameRect.left + (frameRect.width() / 2f) - (edgeLength / 2f),
                    frameRect.top - (edgeThickness / 2f), true);

            drawEdgeHandle(canvas, frameRect.left - (edgeThickness / 2f),
                    frameRect.top + (frameRect.height() / 2f) - (edgeLength / 2f), false);

            drawEdgeHandle(canvas, frameRect.left + (frameRect.width() / 2f) - (edgeLength / 2f),
                    frameRect.bottom - (edgeThickness / 2f), true);

            drawEdgeHandle(canvas, frameRect.right - (edgeThickness / 2f),
                    frameRect.top + (frameRect.height() / 2f) - (edgeLength / 2f), false);

        }
    }

    /**
     * 边界点
     */
    private void drawCornerHandle(Canvas canvas, float x, float y) {
        if (cornerHandleBitmap != null) {
            cornerDrawRect.left = x;
            cornerDrawRect.top = y;
            cornerDrawRect.right = x + cornerWidth;
            cornerDrawRect.bottom = y + cornerHeight;
            canvas.drawBitmap(cornerHandleBitmap, null, cornerDrawRect, null);
        }
    }

    /**
     * 绘制边角图片
     */
    private void drawEdgeHandle(Canvas canvas, float x, float y, boolean horizontalSpread) {
        // Reuses a single rect field rather than allocating a new one for each draw call.
        edgeRect.left = x;
        edgeRect.top = y;
        if (horizontalSpread) {
            edgeRect.right = x + edgeLength;
            edgeRect.bottom = y + edgeThickness;
        } else {
            edgeRect.right = x + edgeThickness;
            edgeRect.bottom = y + edgeLength;
        }
        Bitmap bm = horizontalSpread ? middleHandleBitmap : rotatedHandleBitmap;
        canvas.drawBitmap(bm, null, edgeRect, null);
    }

    /**
     * 用边框画笔绘制一条线段
     */
    private void drawLine(Canvas canvas, float startX, float startY, int dx, int dy) {
        canvas.drawLine(startX, startY, startX + dx, startY + dy, borderPaint);
    }

    /**
     * 自定义角图片
     */
    private Bitmap cornerHandleBitmap;
    /**
     * 边角图片
     */
    private Bitmap middleHandleBitmap;
    /**
     * 绘制边角范围
     */
    private RectF cornerDrawRect = new RectF();
    /**
     * 角宽
     */
    private int cornerWidth = SizeUtils.dp2px(10.f);
    /**
     * 角高
     */
    private int cornerHeight = SizeUtils.dp2px(10.f);
    private RectF edgeRect = new RectF();
    private Bitmap rotatedHandleBitmap;
    private int edgeLength = SizeUtils.dp2px(19.f);
    private int edgeThickness = SizeUtils.dp2px(7.f);

    /**
     * 绘制界面变化监听接口
     */
    public interface OnFrameChangeListener {
        /**
         * Called with the view's own frame rect after each move or resize.
         */
        void onFrameChanged(RectF rectF);
    }
}
