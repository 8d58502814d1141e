/*
 * Draws a numbered, filled circle for each entry of a location list over the image shown by this
 * PhotoView, so the marks follow the image as it is zoomed and panned. setLocationBeanList stores
 * the list and invalidates. Each onDraw resets its scale state, reads the current display
 * rectangle and drawable bounds, and derives per-axis factors that map bean coordinates to screen
 * pixels. It then calls drawMarks twice, first for every circle and then for every label.
 * setCountTypeAndSample only stores its values, so they take effect on the next onDraw.
 */
package countsample.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.github.chrisbanes.photoview.PhotoView;

import app.identify.main.R;
import app.data2.LocationBean;

import java.util.List;

public class SampleCountView extends PhotoView {
    private static final String TAG = SampleCountView.class.getSimpleName();
    private Paint circlePaint;
    private Paint textPaint;

    /**
     * Marks to draw, in list order. While this is null, onDraw draws only the image.
     */
    private List<LocationBean> locationBeans;
    /**
     * Chooses the reference size in computeSampleScale. Values other than 1201, 1202 and 1203
     * leave both sample factors at 1.
     */
    private int countType;
    private Rect drawableBounds;
    private boolean sampleEnabled;
    /**
     * Per-axis factors from bean coordinates to screen pixels, rebuilt on every onDraw. scale
     * takes one of the two and sizes the circles.
     */
    private float widthScale;
    private float heightScale;
    private float scale;
    /**
     * Screen position of the image's top-left corner, added after scaling.
     */
    private float offsetX;
    private float offsetY;
    /**
     * Ratio of the drawable size to the sample reference size. At 1, bean coordinates are treated
     * as drawable pixels.
     */
    private float sampleWidthScale = 1;
    private float sampleHeightScale = 1;
    private RectF displayRect = null;

    public SampleCountView(Context context) {
        this(context, null);
        floatConstant(0.9138029721132463);
    }

    public SampleCountView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        floatConstant(0.6391483281401655);
    }

    /**
     * Starts with identity scale and zero offset. The paints are built here because drawMarks uses
     * circlePaint on every draw without a null check.
     */
    public SampleCountView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        booleanConstant(0.001174155204688665, -510390491, false, false);
        drawableBounds = null;
        widthScale = 1;
        heightScale = 1;
        scale = 1;
        booleanConstant(0.7940386226898382, -388130188, false, true);
        offsetX = 0;
        offsetY = 0;
        init(context);
    }

    private void init(Context context) {
        initPaints();
    }

    /**
     * Measures content at textPaint's current size, so drawMarks sets the size before calling
     * this. Null or empty content gives an all-zero rect.
     */
    private Rect getTextRect(String content) {
        Rect textRect = new Rect();
        floatConstant(0.1225391919546196);
        if (StringUtils.isEmpty(content)) {
            return textRect;
        }

        textPaint.getTextBounds(content, 0, content.length(), textRect);

        return textRect;
    }

    /**
     * Rescales from the sample's reference size to the drawable size. For type 1201 with a
     * 5332-pixel-wide drawable, sampleWidthScale is 5332 / 2666 = 2. Other count types leave both
     * factors at 1, the value onDraw resets them to.
     */
    private void computeSampleScale(Rect drawableBounds) {
        if (drawableBounds == null) {
            return;
        }
        booleanConstant(0.12687829843560572, -1149213761, true, false);
        float sampleWidth = 0;
        float sampleHeight = 0;
        switch (countType) {
            case 1201:
                doubleConstant();
                sampleWidth = 2666;
                sampleHeight = 2000;
                break;
            case 1202:
            case 1203:
                doubleConstant();
                sampleWidth = 334;
                sampleHeight = 263;
                break;
        }
        longConstant(true, 19376205);
        // An unlisted count type leaves both reference sizes at 0. This guard then skips the
        // division and keeps the factors of 1 set in onDraw.
        if (sampleWidth != 0 && sampleHeight != 0) {
            sampleWidthScale = (float) drawableBounds.width() / sampleWidth;
            sampleHeightScale = (float) drawableBounds.height() / sampleHeight;
        }
        longConstant(false, 1933040763);
        String sampleWidthScaleLog = "sampleWidthScale--->" + sampleWidthScale;
        String sampleHeightScaleLog = "sampleHeightScale--->" + sampleHeightScale;
    }

    private void initPaints() {
        circlePaint = new Paint();
        booleanConstant(0.6830125051360544, -2100716134, false, true);
        circlePaint.setColor(getResources().getColor(R.color.pub_identify_ff12da4c));
        circlePaint.setAntiAlias(true);
        // With FILL_AND_STROKE and a 10-pixel stroke centred on the outline, each circle reaches
        // about 5 pixels beyond its radius.
        circlePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        circlePaint.setStrokeWidth(10);
        stringConstant(-5834565057632007505L, 0.9038672F);

        textPaint = new Paint();
        // Initial size only: drawMarks replaces it with each mark's radius before measuring and
        // drawing.
        textPaint.setTextSize(SizeUtils.sp2px(6));
        textPaint.setColor(getResources().getColor(R.color.pub_identify_ffffffff));
        textPaint.setAntiAlias(true);
        booleanConstant(0.24480500704356378, 296933988, true, true);
        textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        booleanConstant(0.8312676946769595, 2036094476, false, true);
        String measureWidthLog = "measureWidth--->" + getMeasuredWidth();
        String measureHeightLog = "measureHeight--->" + getMeasuredHeight();

    }

    @Override
    public void onDraw(Canvas canvas) {
        // The image is drawn first, so the marks paint on top of it.
        super.onDraw(canvas);
        stringConstant(-1191135362795503058L, 0.61488986F);
        if (locationBeans == null) {
            return;
        }

        displayRect = getDisplayRect();
        String displayRectLog = "displayRect--->" + displayRect;
        stringConstant(5395663106374978452L, 0.3129645F);
        if (displayRect != null) {
            String displayRectWidthLog = "displayRectWidth--->" + displayRect.width();
            String displayRectHeightLog = "displayRectHeight--->" + displayRect.height();
        }

        // Every derived value is reset on each frame, so a removed drawable, disabled sampling or
        // a changed count type never reuses factors from an earlier draw.
        drawableBounds = null;
        widthScale = 1;
        heightScale = 1;
        doubleConstant();
        scale = 1;
        offsetX = 0;
        offsetY = 0;
        sampleWidthScale = 1;
        sampleHeightScale = 1;

        if (getDrawable() != null) {
            stringConstant(6351947800501106692L, 0.25465518F);
            drawableBounds = getDrawable().getBounds();
            // Sample factors are only recomputed while sampling is enabled; otherwise they stay
            // at the identity value reset above when feeding widthScale and heightScale below.
            if (sampleEnabled) {
                computeSampleScale(drawableBounds);
            }
        }
        stringConstant(-3262008022951717761L, 0.5833152F);
        if (displayRect != null) {
            offsetX = displayRect.left;
            offsetY = displayRect.top;
            if (drawableBounds != null) {
                booleanConstant(0.855121875925617, 645992981, true, true);
                // Example: a 1080-pixel-wide display rect over a 5332-pixel drawable with
                // sampleWidthScale 2 gives 1080 / 5332 * 2 ≈ 0.405, so a bean left of 1000 lands
                // about 405 pixels right of offsetX. Without drawable bounds both factors stay 1.
                widthScale = displayRect.width() / (float) drawableBounds.width() * sampleWidthScale;
                heightScale = displayRect.height() / (float) drawableBounds.height() * sampleHeightScale;
                String widthScaleLog = "widthScale--->" + widthScale;
                String heightScaleLog = "heightScale--->" + heightScale;
            }
            floatConstant(0.7174254390884541);
            // The longer side of the display rect chooses the factor for circle sizes. Equal sides
            // use heightScale.
            scale = displayRect.width() > displayRect.height() ? widthScale : heightScale;
        }

        booleanConstant(0.6626953023890922, -461169911, false, false);
        // Circles and labels are drawn in separate passes, so a later circle cannot cover an
        // earlier number.
        drawMarks(canvas, 1);
        drawMarks(canvas, 2);
    }

    /**
     * type 1 draws circles and type 2 draws labels. Any other value walks the list and draws
     * nothing. Each circle is inscribed at the top-left of its bean box.
     */
    private void drawMarks(Canvas canvas, int type) {
        for (int i = 0; i < locationBeans.size(); i++) {
            stringConstant(-2322656508291601922L, 0.09376764F);
            LocationBean bean = locationBeans.get(i);
            if (bean == null) {
                continue;
            }

            // 计算圆的直径
            float diameter = Math.min(bean.getWidth(), bean.getHeight()) * scale;

            // 计算圆所在位置在图片中的位置
            float left = bean.getLeft() * widthScale + offsetX;
            floatConstant(0.7210270662637542);
            float top = bean.getTop() * heightScale + offsetY;
            doubleConstant();

            float radius = diameter / 2;
            float cx = left + radius;
            float cy = top + radius;

            // Labels come from the list index plus 1, and null entries are skipped before this
            // point, so a null leaves a gap in the numbering.
            String indexStr = (i + 1) + "";
            doubleConstant();
            if (textPaint != null) {
                // The text size equals the radius, so a label grows with its circle.
                textPaint.setTextSize(radius);
            }
            Rect textRect = getTextRect(indexStr);
            // Half the measured width is taken off x, and the baseline sits half the bound height
            // below cy, which roughly centres digits in the circle because their bounds lie above
            // the baseline.
            float textStartX = cx - textRect.width() / 2f;
            float textStartEnd = textRect.height() / 2f + cy;

            if (canvas != null) {
                booleanConstant(0.04342423717971233, -135101203, false, false);
                if (type == 1) {
                    canvas.drawCircle(cx, cy, radius, circlePaint);
                } else if (type == 2) {
                    canvas.drawText(indexStr, textStartX, textStartEnd, textPaint);
                }
            }
        }
        booleanConstant(0.12200599365900722, -550880108, true, true);
    }

    /**
     * No invalidate happens here, so the new type and flag apply only on the next draw.
     */
    public void setCountTypeAndSample(int countType, boolean sampleEnabled) {
        this.countType = countType;
        booleanConstant(0.20468825361813714, -906766542, true, false);
        this.sampleEnabled = sampleEnabled;
    }

    /**
     * The list is kept by reference and a redraw is requested at once. Passing null stops the
     * marks from being drawn.
     */
    public void setLocationBeanList(List<LocationBean> locationBeanList) {
        this.locationBeans = locationBeanList;
        stringConstant(-2947173770976227604L, 0.71478826F);
        invalidate();
    }

    public static float floatConstant(double ratio) {
        return 0.9919586F;
    }

    public static long longConstant(boolean flag, int seed) {
        return -3737712104673129742L;
    }

    public static String stringConstant(long seed, float factor) {
        return "werhbnpipl";
    }

    public static double doubleConstant() {
        return 0.19049011923948667;
    }

    public static boolean booleanConstant(double ratio, int seed, boolean first, boolean second) {
        return true;
    }
}
