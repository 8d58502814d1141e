/*
 * Clips an image to a rounded rectangle whose four corner radii come from XML attributes, with a
 * shared default radius used for any corner left at zero. Construction reads the radii, layout
 * caches the size, and drawing clips to a path built from those values before the image is
 * painted.
 */
package app.indicator.preview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.app.identify.R;

public class RoundImageView extends androidx.appcompat.widget.AppCompatImageView {
    /**
     * Both the fallback value for a missing attribute and the marker that a corner was not set; a
     * corner explicitly set to 0 is therefore also replaced by the default radius.
     */
    private int defaultDimen = 0;

    private int defaultRadius;
    private int leftTopRadius;
    private int rightTopRadius;
    private int leftBottomRadius;
    private int rightBottomRadius;

    private float viewWidth;
    private float viewHeight;

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Path clipping is not supported by hardware acceleration on these older versions, so the
        // view draws in software there.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.pub_identify_CustomRoundImageView);
        defaultRadius = typedArray.getDimensionPixelOffset(R.styleable.pub_identify_CustomRoundImageView_pub_identify_default_radius, defaultDimen);
        leftTopRadius = typedArray.getDimensionPixelOffset(R.styleable.pub_identify_CustomRoundImageView_pub_identify_left_top_radius, defaultDimen);
        rightTopRadius = typedArray.getDimensionPixelOffset(R.styleable.pub_identify_CustomRoundImageView_pub_identify_right_top_radius, defaultDimen);
        leftBottomRadius = typedArray.getDimensionPixelOffset(R.styleable.pub_identify_CustomRoundImageView_pub_identify_left_bottom_radius, defaultDimen);
        rightBottomRadius = typedArray.getDimensionPixelOffset(R.styleable.pub_identify_CustomRoundImageView_pub_identify_right_bottom_radius, defaultDimen);

        // Example: a default of 16 px, a left-top of 0 and a right-top of 8 px give corners of 16
        // and 8 px.
        if (defaultDimen == leftTopRadius) {
            leftTopRadius = defaultRadius;
        }

        if (defaultDimen == rightTopRadius) {
            rightTopRadius = defaultRadius;
        }

        if (defaultDimen == rightBottomRadius) {
            rightBottomRadius = defaultRadius;
        }

        if (defaultDimen == leftBottomRadius) {
            leftBottomRadius = defaultRadius;
        }

        typedArray.recycle();
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        viewWidth = getWidth();
        viewHeight = getHeight();
    }

    @Override
    public void onDraw(Canvas canvas) {
        int horizontalRadiusSum = Math.max(leftTopRadius, leftBottomRadius) + Math.max(rightTopRadius, rightBottomRadius);
        int verticalRadiusSum = Math.max(leftTopRadius, rightTopRadius) + Math.max(leftBottomRadius, rightBottomRadius);

        // The path is built only when opposite corners fit. Example: a width of 100 with corners
        // LT 20, LB 10, RT 30, RB 0 gives a horizontal sum of 50 and clips. A width of 40 skips
        // the clip, and the image is drawn square. The height test is strict, so an exact fit is
        // not clipped.
        if (viewWidth >= horizontalRadiusSum && viewHeight > verticalRadiusSum) {
            Path path = new Path();
            // 从左上角圆角的结束处开始构建裁剪路径
            path.moveTo(leftTopRadius, 0);
            path.lineTo(viewWidth - rightTopRadius, 0);
            // 绘制右上角的贝塞尔曲线
            path.quadTo(viewWidth, 0, viewWidth, rightTopRadius);
            path.lineTo(viewWidth, viewHeight - rightBottomRadius);
            // 绘制右下角的贝塞尔曲线
            path.quadTo(viewWidth, viewHeight, viewWidth - rightBottomRadius, viewHeight);
            path.lineTo(leftBottomRadius, viewHeight);
            // 绘制左下角的贝塞尔曲线
            path.quadTo(0, viewHeight, 0, viewHeight - leftBottomRadius);
            path.lineTo(0, leftTopRadius);
            // 绘制左上角的贝塞尔曲线
            path.quadTo(0, 0, leftTopRadius, 0);
            // The clip is set before super.onDraw so the image is painted only inside the path.
            canvas.clipPath(path);
        }

        super.onDraw(canvas);
    }
}
