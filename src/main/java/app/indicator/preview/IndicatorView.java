/*
 * Draws a row of count rounded bars, filling the bar at currentIndex with the selected colour and
 * the rest with the unselected colour. Bar width, height, margin and colours come from styled
 * attributes with dp and colour-resource defaults, and onMeasure sizes the view to fit the bars
 * exactly. count and currentIndex are public fields; refreshVisibility clamps the index and hides
 * the view for fewer than two items, and nothing here remeasures or redraws when those fields
 * change.
 */
package app.indicator.preview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;

import app.identify.core.R;

public class IndicatorView extends View {

    /**
     * May be -1 after refreshVisibility clamps with count 0, in which case no bar is highlighted.
     */
    public int currentIndex;
    public int count;
    private Paint unselectedPaint;
    private Paint selectedPaint;
    private int contentWidth;
    private int contentHeight;
    private RectF itemRect;
    private int selectColor;
    private int unselectColor;

    private int itemMargin;
    private int itemWidth;
    private int itemHeight;

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndicatorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        count = 0;
        currentIndex = 0;
        initAttributes(context, attrs);
        initPaints();
    }

    private void initPaints() {
        unselectedPaint = new Paint();
        unselectedPaint.setStyle(Paint.Style.FILL);
        unselectedPaint.setAntiAlias(true);
        unselectedPaint.setColor(unselectColor);

        selectedPaint = new Paint();
        selectedPaint.setStyle(Paint.Style.FILL);
        selectedPaint.setAntiAlias(true);
        selectedPaint.setColor(selectColor);
    }

    private void initAttributes(Context context, @Nullable AttributeSet attrs) {
        // With null attrs every getter returns its default.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.pub_identify_IndicatorView);

        if (ta != null) {
            itemMargin = ta.getDimensionPixelOffset(R.styleable.pub_identify_IndicatorView_pub_identify_item_margin, SizeUtils.dp2px(8));
            selectColor = ta.getColor(R.styleable.pub_identify_IndicatorView_pub_identify_select_color, getResources().getColor(R.color.pub_identify_ff258eff));
            unselectColor = ta.getColor(R.styleable.pub_identify_IndicatorView_pub_identify_unselect_color, getResources().getColor(R.color.pub_identify_ffd8d8d8));
            itemWidth = ta.getDimensionPixelOffset(R.styleable.pub_identify_IndicatorView_pub_identify_item_width, SizeUtils.dp2px(16));
            itemHeight = ta.getDimensionPixelOffset(R.styleable.pub_identify_IndicatorView_pub_identify_item_height, SizeUtils.dp2px(4));
            ta.recycle();
        }
        itemRect = new RectF();
        // At construction count is 0, so this sets currentIndex to -1 and hides the view.
        refreshVisibility();
    }

    @Override
    public void onDraw(Canvas canvas) {
        for (int i = 0; i < count; i++) {
            RectF rectF = itemRect;
            // Bar i starts at i*(itemWidth+itemMargin): with 48px bars and a 24px margin, bar 2
            // starts at 144.
            rectF.left = i * itemWidth + itemMargin * i;
            rectF.right = rectF.left + itemWidth;
            rectF.top = 0;
            // Bars fill contentHeight, so a taller measured height stretches them.
            rectF.bottom = contentHeight;
            Paint paint = (i == currentIndex) ? selectedPaint : unselectedPaint;
            canvas.drawRoundRect(rectF, SizeUtils.dp2px(2), SizeUtils.dp2px(2), paint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int height = resolveSize(itemHeight, heightMeasureSpec);
        // Width always wraps the items; the measured width spec is ignored
        contentWidth = itemWidth * count + (count - 1) * itemMargin;
        // A taller exact height stretches the bars; wrap content takes itemHeight, and a shorter
        // height is raised to itemHeight.
        contentHeight = Math.max(height, itemHeight);

        int realWidth = contentWidth;
        int realHeight = contentHeight;
        setMeasuredDimension(realWidth, realHeight);
    }


    /**
     * Clamps currentIndex to the last bar, then shows the row only when there are at least two
     * bars; call it after changing count or currentIndex.
     */
    public void refreshVisibility(){
        if (currentIndex >= count) {
            currentIndex = count-1;
        }
        if (count <= 1) {
            setVisibility(View.GONE);
        } else {
            setVisibility(View.VISIBLE);
        }
    }
}
