/*
 * Draws a dimmed shade over the whole view with a clear crop rectangle cut out of it and white
 * L-shaped brackets at its corners, and lets the user resize or move that rectangle by touch.
 * onTouchEvent first asks handleTouch whether a press landed near a corner; if so, later moves go
 * through moveHandle to setFrame, which enforces a minimum size and keeps the frame inside the
 * margins. Other presses within 60px of the frame feed the GestureDetector, whose onScroll calls
 * moveFrame to slide the whole frame. Both paths mutate the shared frameRect, redraw and notify
 * the listener, while resetFrame sets the starting frame from the view size and an optional image
 * Matrix.
 */
package app.client.main.feature.crop.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import app.exif.DimensionUtils;

public class CropOverlayView extends View {

    private static final String TAG = CropOverlayView.class.getSimpleName();

    /**
     * Stroke paint for the corner brackets; its width is reset to strokeWidth on every draw.
     */
    private Paint linePaint;
    /**
     * CLEAR mode erases what is under the rectangle, removing the shade drawn just before it in
     * onDraw.
     */
    private Paint clearPaint; //清空剪切的Paint
    private int shadeColor;
    /**
     * Crop frame in view pixels, mutated in place; the listener receives this same object.
     */
    private RectF frameRect; //裁剪框

    /**
     * Scratch buffer of nine entries that Matrix.getValues fills in resetFrame.
     */
    private float[] matrixValues;
    private Matrix matrix;

    private OnFrameChangeListener frameListener;

    /**
     * Minimum gap in pixels kept between the frame and each view edge, both when resizing and when
     * moving.
     */
    public int edgeMargin;

    /**
     * Also used as the touch radius around corners and as the base for the minimum frame size;
     * init replaces the 100px default with 18dp.
     */
    public int handleLength; //每个线段的长度

    public int strokeWidth; //画笔宽度

    /**
     * Corner ids stored in dragHandle; -1 means no corner is being dragged.
     */
    private static final int HANDLE_TOP_LEFT = 0x01;
    private static final int HANDLE_TOP_RIGHT = 0x02;
    private static final int HANDLE_BOTTOM_RIGHT = 0x03;
    private static final int HANDLE_BOTTOM_LEFT = 0x04;

    /**
     * Reused hit square centred on the press point, sized 2 × handleLength per side.
     */
    private RectF touchRect; //可以触发事件的矩形框
    private GestureDetector gestureDetector;

    private int dragHandle; //定义第几个控制点

    /**
     * distanceX and distanceY are the previous position minus the current one, so a finger moving
     * right gives a negative value; moveFrame offsets by the negation.
     */
    private GestureDetector.SimpleOnGestureListener gestureListener= new GestureDetector.SimpleOnGestureListener(){

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            moveFrame(distanceX, distanceY);
            return true;
        }
    };

    /**
     * 2.4 handle lengths keeps the two brackets on a side from meeting, e.g. an 18dp handle gives
     * a 43.2dp minimum.
     */
    private float getMinimumFrameHeight() {
        return handleLength * 2.4f;
    }

    private float getMinimumFrameWidth() {
        return handleLength * 2.4f;
    }

    /**
     * Sets pixel defaults, then init overrides handleLength and strokeWidth with dp-based sizes;
     * the width of 6 set on linePaint is replaced in drawFrame.
     */
    public CropOverlayView(Context context) {
        super(context);
        matrixValues = new float[9];
        dragHandle = -1;
        edgeMargin = 20;
        handleLength = 100;
        strokeWidth = 6;
        shadeColor = Color.argb(180,0,0,0);
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        touchRect = new RectF();
        frameRect = new RectF();
        // Drawing in a software layer gives the CLEAR paint the view's own bitmap to erase from.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        linePaint.setColor(Color.WHITE);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(6);
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        init();
    }

    //初始化手势管理器
    private void init() {
        gestureDetector = new GestureDetector(getContext(), gestureListener);
        handleLength = DimensionUtils.dpToPx(18);
        strokeWidth = DimensionUtils.dpToPx(3);
    }

    /**
     * Each axis is checked on its own: if the requested extent falls below the minimum, that axis
     * keeps its old edges, so a drag stops shrinking rather than inverting. With handleLength 54px
     * the minimum is 129.6px, so dragging top to 100px above bottom leaves top and bottom
     * unchanged while left and right can still move.
     */
    private void setFrame(float left, float top, float right, float bottom) {
        if (bottom - top < getMinimumFrameHeight()) {
            top = frameRect.top;
            bottom = frameRect.bottom;
        }
        if (right - left < getMinimumFrameWidth()) {
            left = frameRect.left;
            right = frameRect.right;
        }
        // Clamping runs after the size check, so it applies to both the new and the kept edges.
        left = Math.max(edgeMargin, left); //控制点不能过界
        top = Math.max(edgeMargin, top);
        right = Math.min(getWidth() - edgeMargin, right);
        bottom = Math.min(getHeight() - edgeMargin, bottom);
        frameRect.set(left, top, right, bottom);
        invalidate();
        notifyFrameChanged();
    }

    //绘制八个线段
    private void drawFrame(Canvas canvas) {
        linePaint.setStrokeWidth(strokeWidth);
        //绘制左上角的线段，因为有粗细，所以要左移一下
        drawSegment(canvas,frameRect.left - strokeWidth/2,frameRect.top,handleLength,0);
        drawSegment(canvas,frameRect.left,frameRect.top,0,handleLength);
        //绘制右上角的线段
        drawSegment(canvas,frameRect.right + strokeWidth/2,frameRect.top,-handleLength,0);
        drawSegment(canvas,frameRect.right,frameRect.top,0,handleLength);
        //绘制右下角的线段
        drawSegment(canvas,frameRect.right,frameRect.bottom,0,-handleLength);
        drawSegment(canvas,frameRect.right + strokeWidth/2,frameRect.bottom,-handleLength,0);
        //绘制左下角的线段
        drawSegment(canvas,frameRect.left - strokeWidth/2,frameRect.bottom,handleLength,0);
        drawSegment(canvas,frameRect.left,frameRect.bottom,0,-handleLength);
    }

    /**
     * Corners are tested in the order top-left, top-right, bottom-right, bottom-left, so when the
     * frame is small enough that several fall in the hit square the first match wins. Only a press
     * near a corner or a move with a selected corner returns true.
     */
    private boolean handleTouch(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                float y;
                float x = event.getX();
                y = event.getY();
                // Half-side of the hit square; with handleLength 54px a corner counts if it lies
                // within 54px on each axis.
                float margin = handleLength;
                touchRect.set(x - margin, y - margin, x + margin, y + margin);
                //检查当前坐标是否包含再四个角坐标之内，如果包含就进入缩放
                if (touchRect.contains(frameRect.left, frameRect.top)) {
                    //判断按住的是哪个点的十字光标。
                    dragHandle = HANDLE_TOP_LEFT;
                    return true;
                } else if (touchRect.contains(frameRect.right, frameRect.top)) {
                    dragHandle = HANDLE_TOP_RIGHT;
                    return true;
                } else if (touchRect.contains(frameRect.right, frameRect.bottom)) {
                    dragHandle = HANDLE_BOTTOM_RIGHT;
                    return true;
                } else if (touchRect.contains(frameRect.left, frameRect.bottom)) {
                    dragHandle = HANDLE_BOTTOM_LEFT;
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                return moveHandle(event);
            case MotionEvent.ACTION_UP:
                dragHandle = -1;
                break;
            case MotionEvent.ACTION_CANCEL:
                dragHandle = -1;
                break;
        }
        return false;
    }

    private void drawSegment(Canvas canvas, float x, float y, int horizontal, int vertical) {
        canvas.drawLine(x, y, x + horizontal, y + vertical, linePaint);
    }

    //判断是拖动哪个（十字定位）点来进行移动的
    private boolean moveHandle(MotionEvent event) {
        // The dragged corner follows the finger while the opposite corner stays fixed; with no
        // corner selected it returns false so onTouchEvent can hand the move to the scroll path.
        switch (dragHandle) {
            case HANDLE_TOP_LEFT:
                setFrame(event.getX(), event.getY(), frameRect.right, frameRect.bottom);
                return true;
            case HANDLE_TOP_RIGHT:
                setFrame(frameRect.left, event.getY(), event.getX(), frameRect.bottom);
                return true;
            case HANDLE_BOTTOM_RIGHT:
                setFrame(frameRect.left, frameRect.top, event.getX(), event.getY());
                return true;
            case HANDLE_BOTTOM_LEFT:
                setFrame(event.getX(), frameRect.top, frameRect.right, event.getY());
                return true;
        }
        return false;
    }

    //拖动选框的移动位置
    private void moveFrame(float x, float y){

        // Shrinks the step so the frame stops at the margin instead of passing it. Example: left
        // 30, margin 20, x 25 would give left 5, so x becomes 10 and left lands on 20.
        if(x > 0) {
            if (frameRect.left - x < edgeMargin) {
                x = frameRect.left - edgeMargin;
            }
        } else {
            // Negative x moves the frame right; the step is limited so right stops at width minus
            // margin.
            if (frameRect.right - x > getWidth()-edgeMargin) {
                x = frameRect.right - getWidth()+edgeMargin;
            }
        }

        if(y > 0) {
            if (frameRect.top - y < edgeMargin) {
                y = frameRect.top - edgeMargin;
            }
        } else {
            if (frameRect.bottom - y > getHeight() - edgeMargin) {
                y = frameRect.bottom - getHeight()+edgeMargin;
            }
        }

        frameRect.offset(-x, -y);
        invalidate();
        notifyFrameChanged();

    }

    /**
     * Passes the live frameRect, so a listener keeping it sees every later change.
     */
    private void notifyFrameChanged() {
        if (frameListener != null) {
            frameListener.onFrameChanged(frameRect);
        }
    }

    /**
     * Returns a new Rect each call with coordinates truncated toward zero, e.g. 129.6 becomes 129.
     */
    public Rect getFrameRect() {
        Rect rect = new Rect();
        rect.left = (int) frameRect.left;
        rect.top = (int) frameRect.top;
        rect.right = (int) frameRect.right;
        rect.bottom = (int) frameRect.bottom;
        return rect;
    }

    //给选择框设置边框
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The shade covers the entire view and the frame area is then erased, so whatever lies
        // beneath shows through only inside the frame.
        canvas.drawColor(shadeColor);
        // 绘制一个背景色全透明的矩形，以达到选择框选中的地方这块图片是高亮的，而不是透明的。
        canvas.drawRect(frameRect, this.clearPaint);
        drawFrame(canvas);

    }

    @Override
    public void onLayout(boolean change, int left, int top, int right, int bottom) {
        super.onLayout(change, left, top, right, bottom);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }


    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Any frame the user set is replaced by the default frame for the new size.
        resetFrame(w, h);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handleTouch = handleTouch(event);
        // On a corner press the parent is told not to intercept, so following moves keep reaching
        // this view.
        if (event.getAction() == MotionEvent.ACTION_DOWN && handleTouch) {
            getParent().requestDisallowInterceptTouchEvent(true); //可以点击的事件不去拦截
        }
        // Allocated per event; it extends the frame by 60px on every side so presses just outside
        // the edge still move the frame.
        RectF scrollRect = new RectF(frameRect.left - 60.0f, frameRect.top - 60.0f, frameRect.right + 60.0f, frameRect.bottom + 60.0f);
        // Events reach the gesture detector only when no corner handled them, so a corner drag
        // never also scrolls the frame.
        if (!handleTouch && scrollRect.contains(event.getX(), event.getY())) {
            getParent().requestDisallowInterceptTouchEvent(true);
            gestureDetector.onTouchEvent(event);
            return true;
        }
        return handleTouch;
    }

    /**
     * Uses the measured size; before the first measure both are 0, and onSizeChanged later
     * recomputes the frame from the real size.
     */
    public void setData(Matrix matrix) {
        this.matrix = matrix;
        resetFrame(getMeasuredWidth(), getMeasuredHeight());
        invalidate();

    }

    public void setOnFrameChangeListener(OnFrameChangeListener listener) {
        frameListener = listener;
    }

    public interface  OnFrameChangeListener {
        void  onFrameChanged(RectF rectF);
    }

    /**
     * Without a matrix the frame is inset 12% horizontally and 5% vertically, and right and bottom
     * mirror left and top so it stays centred. For 1080×1920 this gives 129, 96, 951, 1824. A
     * matrix translation of zero or more replaces the inset with translation plus edgeMargin, e.g.
     * tx 40 gives left 60 and right 1020. No clamping, redraw or notification happens here.
     */
    public void resetFrame(int w, int h) {
        frameRect.left = (int) (w * 0.12);
        frameRect.top = (int) (h * 0.05);
        if (matrix != null) { //当matrix存在的时候，frameRect = matrix 的偏移坐标 + margin(20) = 图片的坐标点
            matrix.getValues(matrixValues);
            int left = (int) matrixValues[Matrix.MTRANS_X] + edgeMargin;
            int top = (int) matrixValues[Matrix.MTRANS_Y] + edgeMargin;
            if (left >= edgeMargin) {
                frameRect.left = (int) matrixValues[Matrix.MTRANS_X] + edgeMargin; //横向偏移量+后边方格
            }
            if(top >= edgeMargin) {
                frameRect.top = (int) matrixValues[Matrix.MTRANS_Y] + edgeMargin;
            }
        }
        frameRect.right = w - frameRect.left; //视图宽度 - 方格 = 右边总的偏移量
        frameRect.bottom = h - frameRect.top; //视图高度 - 方格 = 下边总的偏移量
        String message = "frameRect--->" + frameRect.toString();
    }

    /**
     * Same setup as the single-argument constructor, with attributes passed to View.
     */
    public CropOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        matrixValues = new float[9];
        dragHandle = -1;
        edgeMargin = 20;
        handleLength = 100;
        strokeWidth = 6;
        shadeColor = Color.argb(180,0,0,0);
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        touchRect = new RectF();
        frameRect = new RectF();
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        linePaint.setColor(Color.WHITE);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(6);
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        init();
    }

    /**
     * Same setup again, also forwarding the default style attribute.
     */
    public CropOverlayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        matrixValues = new float[9];
        dragHandle = -1;
        edgeMargin = 20;
        handleLength = 100;
        strokeWidth = 6;
        shadeColor = Color.argb(180,0,0,0);
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        touchRect = new RectF();
        frameRect = new RectF();
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        linePaint.setColor(Color.WHITE);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(6);
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        init();
    }

}
