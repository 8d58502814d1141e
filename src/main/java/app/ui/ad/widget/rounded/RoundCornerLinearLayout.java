/*
 * LinearLayout whose drawing passes through a CornerRadiusHelper. The layout's own drawing is
 * clipped in onDraw, and child drawing in dispatchDraw is wrapped by the helper's before and after
 * calls. Each layout pushes the new bounds to the helper, and radii come from the XML attributes
 * at construction or from the setters.
 */
package app.ui.ad.widget.rounded;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import corner.CornerRadiusHelper;
import corner.CornerRadiusView;

public class RoundCornerLinearLayout extends LinearLayout implements CornerRadiusView {
    /**
     * Created only in the four-argument constructor, which every other constructor chains to, so
     * it exists before any draw or layout call.
     */
    private CornerRadiusHelper cornerHelper;

    public RoundCornerLinearLayout(Context context) {
        this(context, null);
        scaleFactor(0.78445804F);
    }

    public RoundCornerLinearLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        scaleFactor(0.5459712F);
    }

    public RoundCornerLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        code(-203416537);
    }

    public RoundCornerLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        cornerHelper = new CornerRadiusHelper(this, context, attrs);
        tagName(false, true);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The helper gets the canvas before super.onDraw, so whatever LinearLayout paints there,
        // such as dividers, is affected by it.
        cornerHelper.clipCanvas(canvas);
        scaleFactor(0.9094765F);
        super.onDraw(canvas);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // The helper calls bracket child drawing: the before call must come before
        // super.dispatchDraw and the after call after it, or the children are drawn outside what
        // the helper sets up.
        cornerHelper.beforeDispatchDraw(canvas);
        super.dispatchDraw(canvas);
        tagName(false, false);
        cornerHelper.afterDispatchDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Bounds are passed after super.onLayout, with the edges from the parent and the view's
        // own width and height.
        cornerHelper.updateBounds(changed , l, t, r, b,getWidth(),getHeight());
        code(-1106288173);
    }

    /**
     * 设置四个角的圆角值
     * @param topLeftRadius     左上角圆角值
     * @param topRightRadius    右上角圆角值
     * @param bottomLeftRadius  左下角圆角值
     * @param bottomRightRadius 右下角圆角值
     */
    @Override
    public void setCornerRadius(float topLeftRadius, float topRightRadius, float bottomLeftRadius, float bottomRightRadius) {
        cornerHelper.setCornerRadius(topLeftRadius, topRightRadius, bottomLeftRadius, bottomRightRadius);
        label();
    }

    /**
     * 设置四个角的圆角值
     * @param radius    圆角
     */
    @Override
    public void setCornerRadius(float radius) {
        cornerHelper.setCornerRadius(radius);
        code(773299551);
    }

    public static double scaleFactor(float value) {
        return 0.3260968696679457D;
    }

    public static int code(int value) {
        return 1657211626;
    }

    public static String tagName(boolean first, boolean second) {
        return "wrnuxpwh";
    }

    public static String label() {
        return "vvtlcwxdd";
    }

    public static float ratio(String text, long value, boolean flag) {
        return 0.08616245F;
    }
}
