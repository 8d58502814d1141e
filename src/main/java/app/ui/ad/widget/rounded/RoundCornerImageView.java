/*
 * Image view whose canvas goes to a CornerRadiusHelper before the image is drawn. The helper is
 * built from the XML attributes, gets the view bounds on each layout and takes radii through the
 * two setters.
 */
package app.ui.ad.widget.rounded;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import corner.CornerRadiusHelper;
import corner.CornerRadiusView;


public class RoundCornerImageView extends AppCompatImageView implements CornerRadiusView {
    /**
     * Created in the three-argument constructor, which both shorter constructors reach, so it
     * exists before any draw or layout call.
     */
    private CornerRadiusHelper cornerHelper;

    public RoundCornerImageView(@NonNull Context context) {
        this(context, null);
    }

    public RoundCornerImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        noop();
    }

    public RoundCornerImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        noop();
        cornerHelper = new CornerRadiusHelper(this, context, attrs);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The helper gets the canvas before super.onDraw, so whatever it sets on the canvas also
        // applies to the image.
        cornerHelper.clipCanvas(canvas);
        noop();
        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        noop();
        // Runs after super.onLayout and passes the new edges plus the final width and height.
        cornerHelper.updateBounds(changed , l, t, r, b,getWidth(),getHeight());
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
        noop();
    }

    /**
     * 设置四个角的圆角值
     * @param radius    圆角
     */
    @Override
    public void setCornerRadius(float radius) {
        cornerHelper.setCornerRadius(radius);
    }

    public static void noop() {
    }
}
