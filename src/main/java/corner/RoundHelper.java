/*
 * Keeps a rounded-rectangle Path the size of the view and clips the canvas to it between
 * beforeDraw and afterDraw. The host view forwards onLayout so the path follows its size, and
 * calls beforeDraw and afterDraw in pairs around its drawing, because each save has to meet
 * exactly one restore. The radius is read once from the styled attributes and can later be changed
 * through setCornerRadius.
 */
package corner;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Clips a view's drawing to a rounded rectangle. The radius comes from the view's styleable
 * attribute (for example GeneralRoundFrameLayout_corner_radius) or from setCornerRadius; 0 leaves
 * the view square.
 */
public class RoundHelper {

    private final View view;
    private final Path clipPath = new Path();
    private final RectF bounds = new RectF();
    private float cornerRadius;

    public RoundHelper(View view, Context context, AttributeSet attrs, int[] styleable, int radiusIndex) {
        this.view = view;
        // radiusIndex indexes into the given styleable array; a missing attribute yields 0, which
        // leaves the view unclipped.
        TypedArray array = context.obtainStyledAttributes(attrs, styleable);
        cornerRadius = array.getDimension(radiusIndex, 0f);
        array.recycle();
    }

    /**
     * Called before the children are drawn; the canvas state is restored by {@link #afterDraw}.
     */
    public void beforeDraw(Canvas canvas) {
        canvas.save();
        // The save happens even when nothing is clipped, so afterDraw's restore always has a
        // match; an empty path, before layout or at zero size, skips the clip.
        if (cornerRadius > 0f && !clipPath.isEmpty()) {
            canvas.clipPath(clipPath);
        }
    }

    public void afterDraw(Canvas canvas) {
        canvas.restore();
    }

    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        updatePath(right - left, bottom - top);
    }

    public void setCornerRadius(float radius) {
        cornerRadius = radius;
        // Uses the current size; before the first layout, width and height are 0, so the path
        // stays empty until onLayout rebuilds it.
        updatePath(view.getWidth(), view.getHeight());
        view.invalidate();
    }

    private void updatePath(int width, int height) {
        clipPath.reset();
        // A zero or negative size leaves the path reset and empty, which beforeDraw treats as no
        // clip.
        if (width <= 0 || height <= 0) {
            return;
        }
        bounds.set(0f, 0f, width, height);
        clipPath.addRoundRect(bounds, cornerRadius, cornerRadius, Path.Direction.CW);
    }
}
