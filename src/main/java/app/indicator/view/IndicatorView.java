/*
 * Draws a row of rounded bars, one per page, filling the bar at currentIndex with the selected
 * colour and every other bar with the unselected colour. Sizes and colours come from styled
 * attributes with dp defaults, and the paints are then built from those colours. Callers set the
 * public count and currentIndex fields directly and call refreshState, which pulls the index back
 * into range and hides the view when there are fewer than two bars. Measuring sizes the view to
 * fit the bars exactly, and drawing lays them out left to right from x = 0.
 */
package app.indicator.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import app.core.identify.R;

import com.blankj.utilcode.util.SizeUtils;

public class IndicatorView extends View {

    /**
     * Number of bars. onMeasure uses it for the width and onDraw for the loop, so a change only
     * resizes the view after a new layout pass.
     */
    public int count;

    private int itemWidth;
    private int itemHeight;
    private int itemMargin;

    private int selectColor;
    private int unselectColor;

    /**
     * Index of the highlighted bar. refreshState lowers it to count - 1 when it is past the end,
     * which makes it -1 when count is 0, so no bar is highlighted.
     */
    public int currentIndex;

    private Paint unselectedPaint;
    private Paint selectedPaint;

    private RectF itemRect;

    /**
     * Height the bars are stretched to. It is set in onMeasure and stays zero until the first
     * measure.
     */
    private int viewHeight;
    private int measuredWidth;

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
        // Runs after initAttributes because the paints take their colours from fields read there.
        initPaints();


    }

    private void initAttributes(Context context, @Nullable AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.pub_identify_IndicatorView);
        if (typedArray != null) {
            itemMargin = typedArray.getDimensionPixelOffset(R.styleable.pub_identify_IndicatorView_pub_identify_item_margin,
                    SizeUtils.dp2px(8));
            selectColor =
                    typedArray.getColor(R.styleable.pub_identify_IndicatorView_pub_identify_select_color,
                            getResources().getColor(R.color.pub_identify_ff258eff));
            unselectColor = typedArray.getColor(R.styleable.pub_identify_IndicatorView_pub_identify_unselect_color,
                    getResources().getColor(R.color.pub_identify_ffd8d8d8));
            itemWidth = typedArray.getDimensionPixelOffset(R.styleable.pub_identify_IndicatorView_pub_identify_item_width,
                    SizeUtils.dp2px(16));
            itemHeight = typedArray.getDimensionPixelOffset(R.styleable.pub_identify_IndicatorView_pub_identify_item_height,
                    SizeUtils.dp2px(4));
            typedArray.recycle();
        }

        itemRect = new RectF();
        // count is still 0 at construction, so this sets currentIndex to -1 and hides the view
        // until a caller raises count and calls refreshState again.
        refreshState();

    }

    /**
     * 初始化画笔
     */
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

    /**
     * 按数量横向绘制圆角矩形指示块，当前索引使用选中颜色
     */
    @Override
    public void onDraw(Canvas canvas) {
        for (int i = 0; i < count; i++) {
            // Each bar starts at i × (itemWidth + itemMargin). With the 16dp width and 8dp margin
            // defaults, bar 2 spans 48dp to 64dp.
            itemRect.left = itemMargin * i + i * itemWidth;
            itemRect.right = itemRect.left + itemWidth;

            itemRect.top = 0;
            itemRect.bottom = viewHeight;

            Paint currentPaint;
            if (i == currentIndex) {
                //选中分页指示器
                currentPaint = selectedPaint;
            } else {
                //未选中分页指示器
                currentPaint = unselectedPaint;
            }
            //圆角半径 2dp
            canvas.drawRoundRect(itemRect, SizeUtils.dp2px(2), SizeUtils.dp2px(2), currentPaint);

        }


    }

    /**
     * 宽度由指示块数量、宽度和间距决定，高度取测量高度与指示块高度的较大值
     *
     * @param widthMeasureSpec
     * @param heightMeasureSpec
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int measuredHeight = resolveSize(itemHeight, heightMeasureSpec);
        // The width ignores widthMeasureSpec and fits the bars exactly. Three bars at the defaults
        // give 3 × 16 + 2 × 8 = 64dp.
        measuredWidth = (itemWidth * count) + (count - 1) * itemMargin;
        // Items are drawn from 0 to viewHeight, so itemHeight is only a minimum and items stretch
        // to a taller exact height; wrap content takes itemHeight.
        viewHeight = Math.max(measuredHeight, itemHeight);
        setMeasuredDimension(measuredWidth, viewHeight);
    }

    /**
     * 校正当前索引，并根据数量更新可见性
     */
    public void refreshState() {

        //索引非法判断
        if (currentIndex >= count) {
            // Only indices past the end are pulled back; a negative index is left as it is.
            currentIndex = count - 1;
        }
        // No invalidate or requestLayout is called here, so if the visibility is unchanged, any
        // redraw after changing currentIndex has to come from the caller.
        if (count <= 1) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
        }

    }


}
