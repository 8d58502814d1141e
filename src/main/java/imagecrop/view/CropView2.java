/*
 * Draws a dimmed overlay across the whole view with a clear rectangular crop frame and white
 * corner guides. The user resizes the frame by dragging a corner or moves it by dragging near it.
 * The frame is first placed from the view size, shifted by the translation of the image matrix
 * given to setData. Touches go to handleTouch first: a down near a corner picks a corner mode, and
 * later moves resize through updateFrame. Otherwise, touches within 60 pixels of the frame go
 * through the gesture detector to moveFrame. Every change redraws and reports the frame to the
 * listener.
 */
package imagecrop.view;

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
import com.blankj.utilcode.util.SizeUtils;

public class CropView2 extends View {
  private static final String TAG = CropView2.class.getSimpleName();

  private static final int MODE_TOP_LEFT = 1;
  private static final int MODE_TOP_RIGHT = 2;
  private static final int MODE_BOTTOM_RIGHT = 3;
  private static final int MODE_BOTTOM_LEFT = 4;

  public int edgePadding = 20;
  public int minFrameSize = 100;
  public int lineWidth = 6;

  private OnFrameChangeListener frameChangeListener;
  private GestureDetector gestureDetector;

  //Paints
  private Paint clearPaint, linePaint;
  /**
   * Black at alpha 180 of 255, so the image outside the frame shows through darkened.
   */
  private int overlayColor = Color.argb(180, 0, 0, 0);


  private float[] matrixValues = new float[9];
  /**
   * -1 means no corner is grabbed; it is set on a corner hit at touch down and reset on up or
   * cancel.
   */
  private int touchMode = -1;
  private Matrix imageMatrix;
  private RectF frameRect, touchRect;

  /**
   * onScroll distances are the previous position minus the current one, so a positive distanceX
   * means the finger moved left, which is why moveFrame offsets the frame by the negated values.
   */
  private GestureDetector.SimpleOnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {
    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
      moveFrame(distanceX, distanceY);
      return true;
    }

  };


  public CropView2(Context context) {
    super(context);
    linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    touchRect = new RectF();
    frameRect = new RectF();

    //设置Canvas为独立图层
    setLayerType(LAYER_TYPE_SOFTWARE, null);

    linePaint.setColor(Color.WHITE);
    linePaint.setStyle(Paint.Style.STROKE);
    linePaint.setStrokeWidth(6);

    clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

    initView();
  }

  public CropView2(Context context, AttributeSet attrs) {
    super(context, attrs);
    linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    touchRect = new RectF();
    frameRect = new RectF();

    //设置Canvas为独立图层
    setLayerType(LAYER_TYPE_SOFTWARE, null);

    linePaint.setColor(Color.WHITE);
    linePaint.setStyle(Paint.Style.STROKE);
    linePaint.setStrokeWidth(6);

    clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    initView();
  }

  public CropView2(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    touchRect = new RectF();
    frameRect = new RectF();

    //设置Canvas为独立图层
    setLayerType(LAYER_TYPE_SOFTWARE, null);

    linePaint.setColor(Color.WHITE);
    linePaint.setStyle(Paint.Style.STROKE);
    linePaint.setStrokeWidth(6);

    clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    initView();
  }

  private void initView() {
    gestureDetector = new GestureDetector(this.getContext(), gestureListener);
    // These dp-based values replace the field defaults of 100 and 6 before the view is used, and
    // drawGuides later replaces the paint's stroke width of 6 with lineWidth.
    minFrameSize = SizeUtils.dp2px(18);
    lineWidth = SizeUtils.dp2px(3);
  }


  public void setOnFrameChangeListener(OnFrameChangeListener listener) {
    frameChangeListener = listener;
  }

  /**
   * The frame is inset 12% of the width and 5% of the height on each side, symmetric about the
   * centre. For example, a 1000 by 2000 view gives 120, 100, 880, 1900. When a matrix is set and
   * its translation is not negative, translation plus edgePadding replaces the inset, so a
   * translation X of 150 gives left 170 and right 830.
   */
  public void layoutFrame(int viewWidth, int viewHeight) {
    frameRect.left = (int) (viewWidth * 0.12);
    frameRect.top = (int) (viewHeight * 0.05);

    if (imageMatrix != null) {
      imageMatrix.getValues(matrixValues);
      int realFrameLeft = (int) matrixValues[Matrix.MTRANS_X] + edgePadding;
      int realFrameTop = (int) matrixValues[Matrix.MTRANS_Y] + edgePadding;

      if (realFrameLeft >= edgePadding) {
        frameRect.left = (int) matrixValues[Matrix.MTRANS_X] + edgePadding;

      }
      if (realFrameTop >= edgePadding) {
        frameRect.top = (int) matrixValues[Matrix.MTRANS_Y] + edgePadding;
      }
    }

    frameRect.right = viewWidth - frameRect.left;
    frameRect.bottom = viewHeight - frameRect.top;

    String log = "frameRect--->" + frameRect.toString();
  }

  @Override
  public void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    layoutFrame(w, h);
  }

  /**
   * Uses the measured size, and onSizeChanged runs layoutFrame again with the real size, still
   * reading the matrix kept here.
   */
  public void setData(Matrix matrix) {
    imageMatrix = matrix;
    layoutFrame(getMeasuredWidth(), getMeasuredHeight());
    invalidate();
  }

  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
  }

  @Override
  public void onLayout(boolean changed, int left, int top, int right, int bottom) {
    super.onLayout(changed, left, top, right, bottom);
  }

  /**
   * Both minimums are 2.4 times minFrameSize, so 43.2 dp with the 18 dp set in initView.
   */
  private float getMinimumFrameWidth() {
    return minFrameSize * 2.4f;
  }

  private float getMinimumFrameHeight() {
    return minFrameSize * 2.4f;
  }

  /**
   * The arguments are scroll distances. Each axis is clamped so the frame stays edgePadding inside
   * the view. For example, with left 25, padding 20 and distanceX 10, the move would reach 15, so
   * the distance becomes 5 and left lands on 20.
   */
  private void moveFrame(float left, float top) {
    if (left > 0) {
      if (frameRect.left - left < edgePadding) {
        left = frameRect.left - edgePadding;
      }
    } else {
      // Moving right or down uses the far edge instead. With width 1000, right 975 and distanceX
      // -10, 985 exceeds 980, so the distance becomes -5 and right lands on 980.
      if (frameRect.right - left > getWidth() - edgePadding) {
        left = frameRect.right - getWidth() + edgePadding;
      }
    }
    if (top > 0) {
      if (frameRect.top - top < edgePadding) {
        top = frameRect.top - edgePadding;
      }
    } else {
      if (frameRect.bottom - top > getHeight() - edgePadding) {
        top = frameRect.bottom - getHeight() + edgePadding;
      }
    }
    frameRect.offset(-left, -top);
    invalidate();
    notifyFrameChanged();

  }


  /**
   * A proposed size under the minimum keeps that axis's current edges. Clamping to the padding
   * happens after that check.
   */
  private void updateFrame(float left, float top, float right, float bottom) {

    if ((bottom - top) < getMinimumFrameHeight()) {
      top = frameRect.top;
      bottom = frameRect.bottom;
    }
    if ((right - left) < getMinimumFrameWidth()) {
      left = frameRect.left;
      right = frameRect.right;
    }
    left = Math.max(edgePadding, left);
    top = Math.max(edgePadding, top);
    right = Math.min(getWidth() - edgePadding, right);
    bottom = Math.min(getHeight() - edgePadding, bottom);
    frameRect.set(left, top, right, bottom);
    invalidate();
    notifyFrameChanged();
  }


  /**
   * Each corner gets two strokes of length minFrameSize. The horizontal strokes start half a line
   * width outside the frame edge, so they cover the outer half of the vertical stroke and the
   * corner looks closed.
   */
  private void drawGuides(Canvas canvas) {
    linePaint.setStrokeWidth(lineWidth);
    // top-left
    drawGuideLine(canvas,
        frameRect.left - lineWidth / 2, frameRect.top, minFrameSize, 0);
    drawGuideLine(canvas,
        frameRect.left, frameRect.top, 0, minFrameSize);

    // top-right
    drawGuideLine(canvas,
        frameRect.right + lineWidth / 2, frameRect.top, -minFrameSize, 0);
    drawGuideLine(canvas,
        frameRect.right, frameRect.top, 0, minFrameSize);

    // bottom-right
    drawGuideLine(canvas,
        frameRect.right, frameRect.bottom, 0, -minFrameSize);
    drawGuideLine(canvas,
        frameRect.right + lineWidth / 2, frameRect.bottom, -minFrameSize, 0);

    // bottom-left
    drawGuideLine(canvas,
        frameRect.left - lineWidth / 2, frameRect.bottom, minFrameSize, 0);
    drawGuideLine(canvas,
        frameRect.left, frameRect.bottom, 0, -minFrameSize);

  }

  private void drawGuideLine(Canvas canvas, float startX, float startY, int deltaX, int deltaY) {
    canvas.drawLine(startX, startY, startX + deltaX, startY + deltaY, linePaint);
  }

  /**
   * On down, a square reaching minFrameSize from the touch point is tested against the corners in
   * the order top-left, top-right, bottom-right, bottom-left. The first match wins, so on a small
   * frame the top-left corner takes priority.
   */
  private boolean handleTouch(MotionEvent ev) {

    switch (ev.getAction()) {
      case MotionEvent.ACTION_DOWN:
        float guideSize = this.minFrameSize;
        touchRect.set(ev.getX() - guideSize, ev.getY() - guideSize,
            ev.getX() + guideSize, ev.getY() + guideSize);

        if (touchRect.contains(frameRect.left, frameRect.top)) {
          touchMode = MODE_TOP_LEFT;
          return true;
        }
        if (touchRect.contains(frameRect.right, frameRect.top)) {
          touchMode = MODE_TOP_RIGHT;
          return true;
        }
        if (touchRect.contains(frameRect.right, frameRect.bottom)) {
          touchMode = MODE_BOTTOM_RIGHT;
          return true;
        }
        if (touchRect.contains(frameRect.left, frameRect.bottom)) {
          touchMode = MODE_BOTTOM_LEFT;
          return true;
        }
        // A down away from every corner returns false, and touchMode stays as it was.
        break;
      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_CANCEL:
        touchMode = -1;
        break;
      case MotionEvent.ACTION_MOVE:
        return handleMove(ev);
    }
    return false;
  }

  /**
   * The grabbed corner follows the touch point while the opposite corner stays fixed.
   */
  private boolean handleMove(MotionEvent ev) {
    switch (touchMode) {
      case MODE_TOP_LEFT:
        updateFrame(ev.getX(), ev.getY(), frameRect.right, frameRect.bottom);
        return true;
      case MODE_TOP_RIGHT:
        updateFrame(frameRect.left, ev.getY(), ev.getX(), frameRect.bottom);
        return true;
      case MODE_BOTTOM_RIGHT:
        updateFrame(frameRect.left, frameRect.top, ev.getX(), ev.getY());
        return true;
      case MODE_BOTTOM_LEFT:
        updateFrame(ev.getX(), frameRect.top, frameRect.right, ev.getY());
        return true;
    }
    return false;
  }

  /**
   * The listener receives the same RectF the view keeps mutating, not a snapshot.
   */
  private void notifyFrameChanged() {
    if (frameChangeListener != null) {
      frameChangeListener.onFrameChanged(frameRect);
    }
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    boolean consumed = handleTouch(event);

    // Once a corner is grabbed, the parent may not intercept, so a scrolling container cannot take
    // over the drag.
    if (event.getAction() == MotionEvent.ACTION_DOWN && consumed) {
      getParent().requestDisallowInterceptTouchEvent(true);
    }

    // The frame is grown by 60 pixels on each side. A down outside it that misses every corner
    // returns false, so the view receives no further events for that gesture.
    boolean areaEvent = new RectF(frameRect.left - 60, frameRect.top - 60, frameRect.right + 60, frameRect.bottom + 60).contains(event.getX(), event.getY());
    if (!consumed && areaEvent) {
      getParent().requestDisallowInterceptTouchEvent(true);
      // The detector only sees events inside this area, and it needs the down event to produce
      // onScroll later.
      gestureDetector.onTouchEvent(event);
      return true;
    }

    return consumed;
  }

  @Override
  public void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    // The whole canvas is filled, then the CLEAR paint makes the frame area fully transparent
    // within the view's own layer set up in the constructor.
    canvas.drawColor(overlayColor);
    canvas.drawRect(frameRect, clearPaint);
    drawGuides(canvas);
  }


  /**
   * Each float edge is cast to int, which truncates toward zero.
   */
  public Rect getFrameRect() {
    Rect rect = new Rect();
    rect.left = (int) frameRect.left;
    rect.top = (int) frameRect.top;
    rect.right = (int) frameRect.right;
    rect.bottom = (int) frameRect.bottom;
    return rect;
  }

  public interface OnFrameChangeListener {
    void onFrameChanged(RectF rect);
  }
}
