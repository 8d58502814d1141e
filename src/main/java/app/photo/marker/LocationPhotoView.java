/*
 * Draws numbered circular markers over a zoomable, pannable photo, one per rectangle in the list
 * given to setLocationBeanList. Each onDraw rebuilds the mapping from image coordinates to screen
 * coordinates using the PhotoView display rect and the drawable's bounds. It then draws every
 * circle in one pass and every number in a second pass, so no later circle covers an earlier
 * number. When sampling is on, rectangle coordinates are read against a fixed reference size
 * picked by countType rather than against the drawable's own pixels.
 */
package app.photo.marker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;

import app.identify.core.R;
import app.bean.RectBean;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.github.chrisbanes.photoview.PhotoView;

import java.util.List;

/**
 * 类描述:图片及标注位置图片的控件
 */
public class LocationPhotoView extends PhotoView {

    private final static String TAG = LocationPhotoView.class.getSimpleName();


    private Paint markerPaint;
    private Paint textPaint;
    /**
     * Rectangles whose left, top, width and height are in image or reference coordinates. While
     * null, only the photo is drawn.
     */
    private List<RectBean> locations;
    /**
     * Picks the reference size in computeSampleScale. It only has an effect while sample is true.
     */
    private int countType;

    //是否采样
    private boolean sample;

    //采样率
    //样本/标准*真实
    private float sampleWidthScale;
    /**
     * Both sample scales are reset to 1 on every draw and stay 1 unless computeSampleScale matches
     * a known countType.
     */
    private float sampleHeightScale;

    //显示出来的图片区域
    private RectF displayRect;

    //原始图片范围，即分辨率
    private Rect drawableBounds;

    //图片缩放比
    private float widthScale;
    private float heightScale;
    /**
     * Multiplies a rectangle's shorter side to get the circle diameter, so circles grow and shrink
     * with zoom.
     */
    private float scale;

    /**
     * Screen position of the displayed image's left edge, added to every mapped x so markers
     * follow panning.
     */
    private float offsetX;
    private float offsetY;

    public LocationPhotoView(Context context) {
        this(context, null);
    }

    public LocationPhotoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The mapping fields start as an identity mapping, but onDraw resets and recomputes all of
     * them on every frame.
     */
    public LocationPhotoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        sampleWidthScale = 1;
        sampleHeightScale = 1;
        displayRect = null;
        drawableBounds = null;
        widthScale = 1;
        heightScale = 1;
        scale = 1;
        offsetX = 0;
        offsetY = 0;
        init(context);
    }

    private void init(Context context) {
        initPaints();
    }

    /**
     * 初始化画笔
     */
    private void initPaints() {
        markerPaint = new Paint();
        markerPaint.setColor(getResources().getColor(R.color.pub_identify_ff12da4c));
        markerPaint.setAntiAlias(true);
        markerPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        // With FILL_AND_STROKE, half of this 10 px stroke lies outside the circle, so each disc
        // looks about 5 px wider in radius than rad.
        markerPaint.setStrokeWidth(10);

        textPaint = new Paint();
        // Only a starting value, because drawMarkers sets the size to each circle's radius before
        // measuring.
        textPaint.setTextSize(SizeUtils.sp2px(6));
        textPaint.setColor(getResources().getColor(R.color.pub_identify_ffffffff));
        textPaint.setAntiAlias(true);

        textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
    }

    /**
     * 求取文字的范围
     *
     * @param text
     * @return
     */
    private Rect measureText(String text) {
        Rect bounds = new Rect();
        // An empty string gives a zero-size rect, so the text offset from the circle centre
        // becomes 0.
        if (StringUtils.isEmpty(text)) {
            return bounds;
        }
        textPaint.getTextBounds(text, 0, text.length(), bounds);
        return bounds;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The photo is drawn first so the markers appear above it.
        super.onDraw(canvas);
        if (locations != null) {
            displayRect = getDisplayRect();

            // Resetting each frame stops an earlier drawable or sample setting from leaking into
            // this one when there is no drawable or no display rect.
            drawableBounds = null;
            widthScale = 1;
            heightScale = 1;

            scale = 1;
            offsetX = 0;
            offsetY = 0;
            sampleWidthScale = 1;
            sampleHeightScale = 1;
            if (getDrawable() != null) {
                //原始图片范围
                drawableBounds = getDrawable().getBounds();
                if (sample) {
                    computeSampleScale(drawableBounds);
                }
            }

            if (displayRect != null) {
                offsetX = displayRect.left;
                offsetY = displayRect.top;
                if (drawableBounds != null) {
                    // Example without sampling: a display 1080 wide over a drawable 2666 wide
                    // gives about 0.405, so left 100 maps to 40.5 + offsetX. With sampling and a
                    // drawable 1333 wide, the sample scale is 0.5 and the result is again about
                    // 0.405, meaning coordinates are read in 2666 space.
                    widthScale = displayRect.width() / drawableBounds.width() * sampleWidthScale;
                    heightScale = displayRect.height() / drawableBounds.height() * sampleHeightScale;
                }
                //宽大于高时取宽度缩放比，否则取高度缩放比
                scale = ((displayRect.width() > displayRect.height()) ?
                        widthScale : heightScale);
            }

            // 绘制标注块的背景
            drawMarkers(canvas, 1);
            // 绘制标注块号码
            drawMarkers(canvas, 2);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }


    /**
     * 计算采样
     *
     * @param rect
     */
    private void computeSampleScale(Rect rect) {
        if (rect == null) {
            return;
        }
        float standWidth = 0;
        float standHeight = 0;
        // A countType not listed here leaves both reference sides at 0, and the method returns
        // early.
        switch (countType) {
            case 1201: {
                standWidth = 2666;
                standHeight = 2000;
                break;
            }
            // Both of these types share one square reference size.
            case 1202:
            case 1203: {
                standWidth = 208;
                standHeight = 208;
                break;
            }
            case 1204: {
                standWidth = 750;
                standHeight = 560;
                break;
            }
        }
        if (standWidth == 0 || standHeight == 0) {
            return;
        }
        // Example for 1201: a drawable 1333 wide gives 1333 / 2666 = 0.5.
        sampleWidthScale = rect.width() / standWidth;
        sampleHeightScale = rect.height() / standHeight;
    }

    /**
     * 绘制标注块号码或标注块背景
     * drawType==1绘制背景,drawType==2,绘制数字编号
     *
     * @param canvas   画布
     * @param drawType
     */
    private void drawMarkers(Canvas canvas, int drawType) {
        // Numbers come from list position, so a null entry is skipped but still uses up its
        // number.
        for (int i = 0; i < locations.size(); i++) {
            RectBean bean = locations.get(i);
            if (bean != null) {
                //取宽高中较小的一边
                float size = Math.min(bean.getWidth(), bean.getHeight()) * scale;
                // The circle's bounding square starts at the rectangle's top-left corner, so the
                // circle is not centred on a wider or taller rectangle.
                float left = bean.getLeft() * widthScale + offsetX;
                float top = bean.getTop() * heightScale + offsetY;
                float rad = size / 2;
                float cx = left + rad;
                float cy = top + rad;
                String number = "" + (i + 1);
                //根据圆的半径设置字体大小
                if (textPaint != null) {
                    // The text height tracks the radius, so numbers scale with zoom together with
                    // their circles.
                    textPaint.setTextSize(rad);
                }
                Rect textRect = measureText(number);
                //使文字中心点大致居中
                float textX = cx - textRect.width() / 2f;
                //使文字中心点大致居中
                float textY = cy + textRect.height() / 2f;
                if (canvas != null) {
                    if (drawType == 1) {
                        canvas.drawCircle(cx, cy, rad, markerPaint);
                    } else if (drawType == 2) {
                        canvas.drawText(number, textX, textY, textPaint);
                    }
                }
            }
        }
    }

    /**
     * 设置计数类型及是否采样
     *
     * @param countType
     * @param sample    是否采样
     */
    public void setCountTypeAndSample(int countType, boolean sample) {
        // Nothing is redrawn here, so the new values are first used on the next draw.
        this.countType = countType;
        this.sample = sample;
    }

    /**
     * 设置标注块位置数据
     *
     * @param list
     */
    public void setLocationBeanList(List<RectBean> list) {
        // The list is kept by reference, so later changes to it appear on any redraw.
        locations = list;
        //重新绘制
        invalidate();
    }
}
