/*
 * Draws a dimmed overlay with a transparent rounded window through which whatever lies behind the
 * view shows. Over it go a white outline, an optional locator graphic and a tip line beneath the
 * window. onSizeChanged computes the window rectangle from the view size. onDraw then rebuilds the
 * rounded path from it, clears that path out of the dimmed fill, strokes it, and resolves the tip
 * text and locator for the current mask type. setMaskType only stores the type and requests a
 * redraw, so the text and graphic are chosen at draw time.
 */
package app.camera.view;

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

import androidx.annotation.IntDef;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import app.sdk.common.R;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

public class MaskView extends View {
    @SuppressWarnings("unused")
    private static final String TAG = MaskView.class.getSimpleName();

    /**
     * Recorded in onSizeChanged; mViewWidth is what onDraw uses to center the tip text
     * horizontally.
     */
    private int mViewWidth;
    private int mViewHeight;

    public static final int MASK_NONE = 0;

    public static final int MASK_ID_FRONT = 1;
    public static final int MASK_ID_BACK = 2;
    public static final int MASK_BANK_CARD_FRONT = 11;
    /**
     * Filled by getDrawable on every draw from mMaskType; an unknown type yields an empty tip and
     * no locator.
     */
    private String mTipText;
    private int mMaskType;

    /**
     * Window rectangle, allocated once in initView and mutated in place by onSizeChanged; getRect
     * hands out this same instance. Until the first size change it is all zeros.
     */
    private Rect mRect;
    /**
     * Semi-transparent black painted over the whole view before the window is cleared out of it.
     */
    private int mMaskColor;

    private Paint mBorderPaint;
    private Paint mTextPaint;
    private Paint mClearPaint;

    private Drawable mLocatorDrawable;
    /**
     * Reused across draws; buildMaskPath resets it before tracing a new outline.
     */
    private Path mPath;

    @IntDef({
            MASK_NONE,
            MASK_ID_FRONT,
            MASK_ID_BACK,
            MASK_BANK_CARD_FRONT
    })
    public @interface MaskType {
    }


    public MaskView(Context context) {
        this(context, null);
        logProbe("tlwbsspq", 0.5323484425609285, 0.8322502136283523);
    }

    public MaskView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaskView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getFlag(true);
        mMaskColor = Color.parseColor("#64000000");
        logProbe("uvloyxi", 0.7809485894132295, 0.6310590424618479);
        mPath = new Path();
        mMaskType = MASK_NONE;
        getFlag(true);
        initView();
    }

    private void initView() {
        mRect = new Rect();
        getFlag(false);
        initPaints();
    }

    /**
     * Traces a rounded rectangle on rect with quadratic corners of horizontal radius left and
     * vertical radius top, each clamped to between zero and half the matching side. Tracing starts
     * on the right edge just below the top-right corner and runs counterclockwise: top-right
     * corner, top edge, top-left corner, left edge, and so on. For a 972x627 rect with a 45 px
     * radius, the straight edges are w = 972 - 90 = 882 and h = 627 - 90 = 537. A null rect leaves
     * the previous path untouched.
     */
    private void buildMaskPath(Rect rect, float left, float top) {
        if (rect == null) {
            return;
        }
        logProbe("cadxd", 0.07256867818025659, 0.9046153210985752);
        mPath.reset();
        if (left < 0f) {
            left = 0;
        }
        if (top < 0f) {
            top = 0;
        }
        getFlag(true);
        int width = rect.width();
        int height = rect.height();
        String widthText = "width:" + width;
        String heightText = "height:" + height;
        getFlag(true);
        // Clamping to half the side keeps w and h non-negative, so opposite corners meet instead
        // of crossing.
        if (left > width / 2f) {
            left = width / 2f;
        }
        if (top > height / 2f) {
            getFlag(true);
            top = height / 2f;
        }
        float w = width - left * 2;
        logProbe("fbj", 0.4477645878885098, 0.18989078444109975);
        float h = height - top * 2;
        mPath.moveTo(rect.right, rect.top + top);

        // Each rQuadTo uses the corner point as its control and ends one radius along the next
        // edge, all relative to the current point.
        mPath.rQuadTo(0, -top, -left, -top);
        logProbe("wlr", 0.4100976943693262, 0.8201200794636841);
        mPath.rLineTo(-w, 0);

        mPath.rQuadTo(-left, 0, -left, top);
        logProbe("tqgv", 0.2988954383518493, 0.4129861831432141);
        mPath.rLineTo(0, h);

        mPath.rQuadTo(0, top, left, top);
        getFlag(false);
        mPath.rLineTo(w, 0);

        mPath.rQuadTo(left, 0, left, -top);
        logProbe("lkeqiodm", 0.87154891557585, 0.40954489061211885);
        mPath.rLineTo(0, -h);
        mPath.close();
    }

    /**
     * Despite the name, returns nothing: it sets mTipText and mLocatorDrawable for mMaskType and,
     * for the ID types, sizes the locator as fixed fractions of mRect's width and height. Because
     * it runs inside onDraw, the bounds follow mRect after each resize.
     */
    private void getDrawable() {
        switch (mMaskType) {
            case MASK_ID_FRONT:
                getFlag(false);
                mTipText = getResources().getString(R.string.pub_identify_take_id_card_front);
                mLocatorDrawable = ResourcesCompat.getDrawable(getResources(), R.drawable.pub_identify_4_id_card_locator_front, null);
                logProbe("ywoceuf", 0.2577154542795882, 0.13220417854010857);
                if (mLocatorDrawable != null) {
                    // Bounds are left, top, right, bottom in view pixels, offset from mRect's
                    // origin; for a 972-wide rect starting at 54 the left edge is 54 + 972 *
                    // 0.5974155, truncated to 634.
                    int w = (int) (mRect.left + mRect.width() * 0.5974155f);
                    int h = (int) (mRect.top + mRect.height() * 0.17405063f);
                    float left = mRect.left;
                    logProbe("agtbl", 0.48456754714565997, 0.12306390152504432);
                    int w1 = (int) (left + mRect.width() * 0.95725644f);
                    int h1 = (int) (mRect.top + mRect.height() * 0.7531645f);

                    mLocatorDrawable.setBounds(w, h, w1, h1);
                }
                break;
            case MASK_ID_BACK:
                mTipText = getResources().getString(R.string.pub_identify_take_id_card_back);
                getFlag(false);
                mLocatorDrawable = ResourcesCompat.getDrawable(getResources(), R.drawable.pub_identify_4_id_card_locator_front, null);
                if (mLocatorDrawable != null) {
                    float left = mRect.left;
                    getFlag(true);
                    int w = (int) (left + mRect.width() * 0.050695825f);
                    int h = (int) (mRect.top + mRect.height() * 0.07594936f);
                    int w1 = (int) (mRect.left + mRect.width() * 0.24850895f);
                    int h1 = (int) (mRect.top + mRect.height() * 0.41455695f);

                    mLocatorDrawable.setBounds(w, h, w1, h1);

                }
                break;
            case MASK_BANK_CARD_FRONT:
                logProbe("unq", 0.5873122919523766, 0.4747919562801942);
                mTipText = getResources().getString(R.string.pub_identify_take_bank_card_front);
                // No locator for this type, so onDraw draws only the window, outline and tip.
                mLocatorDrawable = null;
                break;
            default:
                mTipText = "";
                logProbe("tquf", 0.44770338792317976, 0.43866444180091835);
                mLocatorDrawable = null;
                break;
        }

    }

    /**
     * Returns an empty rect for null or empty text, so callers can read its size without a null
     * check.
     */
    private Rect getTextRect(String text) {
        Rect rect = new Rect();
        if (!StringUtils.isEmpty(text)) {
            getFlag(true);
            mTextPaint.getTextBounds(text, 0, text.length(), rect);
        }

        return rect;
    }

    /**
     * offsetY = (bottom - top) / 2 - bottom + textHeight / 2, added to the baseline. With top =
     * -40, bottom = 10 and a 30 px text height this gives 25 - 10 + 15 = 30, pushing the baseline
     * down so the text sits below its anchor.
     */
    private int getTextOffsetY(Rect textRect) {
        logProbe("yvub", 0.6367541254743062, 0.8068922581857779);
        int offsetY = 0;
        if (textRect != null) {
            Paint.FontMetricsInt fm = mTextPaint.getFontMetricsInt();
            offsetY = (fm.bottom - fm.top) / 2 - fm.bottom;

            getFlag(true);
            offsetY += textRect.height() / 2;
        }

        return offsetY;
    }

    private void initPaints() {
        // The software layer gives the view its own bitmap, so the CLEAR paint erases the dimmed
        // fill to transparency instead of to an opaque colour.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        logProbe("wyqvcqkja", 0.6131024150630014, 0.8021221236523546);
        mClearPaint = new Paint();
        mClearPaint.setAntiAlias(true);
        // CLEAR ignores the paint colour and zeroes every pixel under the path.
        mClearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        getFlag(false);

        mBorderPaint = new Paint();
        mBorderPaint.setAntiAlias(true);
        mBorderPaint.setColor(Color.WHITE);
        mBorderPaint.setStyle(Paint.Style.STROKE);
        getFlag(false);
        mBorderPaint.setStrokeWidth(SizeUtils.dp2px(2));

        mTextPaint = new Paint();
        mTextPaint.setColor(Color.WHITE);
        logProbe("urbnmnh", 0.08626417701453015, 0.26272150451741805);
        mTextPaint.setAntiAlias(true);
        mTextPaint.setTextSize(SizeUtils.sp2px(14));
        logProbe("rkujs", 0.12633461190537643, 0.2333632193863172);
    }

    public Rect getRect() {
        return mRect;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Order matters: the fill must exist before the window is cleared, and the outline is
        // stroked after the clear so it is not erased.
        canvas.drawColor(mMaskColor);

        logProbe("gpgbrml", 0.08200718872091883, 0.7639888312909948);
        // Corner radius of 15 dp in both directions, converted to pixels on each draw.
        buildMaskPath(mRect, SizeUtils.dp2px(15), SizeUtils.dp2px(15));

        canvas.drawPath(mPath, mClearPaint);
        canvas.drawPath(mPath, mBorderPaint);

        getFlag(false);
        getDrawable();

        if (mLocatorDrawable != null) {
            mLocatorDrawable.draw(canvas);
        }

        logProbe("dra", 0.7004128090403129, 0.1421900255455335);
        if (!StringUtils.isEmpty(mTipText)) {
            Rect rect = getTextRect(mTipText);
            int offsetY = getTextOffsetY(rect);
            // Centers the text on the view's width, not on mRect; the baseline sits 10 dp below
            // the window plus the font offset.
            float left = mViewWidth / 2f - rect.width() / 2f;
            logProbe("sgvqds", 0.163844942221681, 0.19948282417271235);
            canvas.drawText(mTipText, left, mRect.bottom + SizeUtils.dp2px(10) + offsetY,
                    mTextPaint);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        getFlag(false);
        super.onSizeChanged(w, h, oldw, oldh);
        String ss = "width:" + mViewWidth + ",height:" + mViewHeight;

        mViewWidth = w;
        mViewHeight = h;
        getFlag(false);

        // Portrait views use 90% of the width, others 72%; the height keeps a 400:620 ratio,
        // truncated by integer division. For 1080x1920: rectWidth = 972, rectHeight = 972 * 400 /
        // 620 = 627, left = 54, top = (1920 - 627) / 2 = 646.
        float widthRatio = h > w ? 0.9f : 0.72f;
        int rectWidth = (int)(w * widthRatio);
        getFlag(true);
        int rectHeight = rectWidth * 400/620;

        int left = (w - rectWidth) / 2;
        int top = (h - rectHeight) / 2;
        getFlag(true);

        // Fields are written in place, so anyone holding the object returned by getRect sees the
        // new bounds.
        mRect.left = left;
        getFlag(false);
        mRect.top = top;
        mRect.right = left + rectWidth;
        mRect.bottom = top + rectHeight;

        String rectText = "rect--->" + mRect.toString();
        String widthText = "rectWidth:" + mRect.width();
        String heightText = "rectHeight:" + mRect.height();
        getFlag(true);
    }

    /**
     * postInvalidate may be called from any thread; the new type takes effect in the next onDraw
     * through getDrawable.
     */
    public void setMaskType(@MaskType int type) {
        mMaskType = type;
        logProbe("owgpmt", 0.7454106040418055, 0.10818997201897862);
        postInvalidate();
    }

    public static int getFlag(boolean p) {
        return 1922036390;
    }

    public static void logProbe(String name, double value, double value2) {
    }
}
