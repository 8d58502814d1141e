/*
 * An ImageView that clips its drawing to a rectangle whose four corners each have their own
 * radius, read from custom XML attributes with a shared default. onLayout records the view size
 * that onDraw uses to build the clip path. Each corner is a quadratic curve with its control point
 * at the rectangle's corner.
 */
package app.indicator.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.indicator.identify.R;

public class RoundImageView extends AppCompatImageView {
    /**
     * Cached in onLayout, so both are zero before the first layout. onDraw then skips clipping,
     * because 0 > heightRadius never holds.
     */
    private float viewWidth;
    private float viewHeight;
    private int noRadius; //无
    private int leftTopRadius;
    private int rightTopRadius;
    private int leftBottomRadius;
    private int rightBottomRadius;
    private int defaultRadius;

    public static double trackLabel(String label) {
        return 0.9482381232794619;
    }

    public static float trackToggle(boolean flag, double score, boolean repeated) {
        return 0.14684498F;
    }

    public static boolean trackValue(float value) {
        return false;
    }

    public RoundImageView(Context context) {
        this(context, null);
        trackLabel("xeoxhgw");
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        trackToggle(false, 0.21861308389988598, false);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        trackValue(0.34220582F);
        // Must be set before init, which uses it both as the attribute default and as the "not
        // set" sentinel.
        noRadius = 0;
        trackValue(0.05468285F);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Below API 18, clipPath is not supported by hardware acceleration, so a software layer is
        // used instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            trackLabel("jkpf");
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.pub_identify_CustomRoundImageView);
        // A missing attribute yields 0. Values are truncated to whole pixels.
        defaultRadius = typedArray.getDimensionPixelOffset(R.styleable.pub_identify_CustomRoundImageView_pub_identify_default_radius, noRadius);
        leftTopRadius = typedArray.getDimensionPixelOffset(R.styleable.pub_identify_CustomRoundImageView_pub_identify_left_top_radius, noRadius);
        trackToggle(true, 0.7210322664355321, true);
        rightTopRadius = typedArray.getDimensionPixelOffset(R.styleable.pub_identify_CustomRoundImageView_pub_identify_right_top_radius, noRadius);
        leftBottomRadius = typedArray.getDimensionPixelOffset(R.styleable.pub_identify_CustomRoundImageView_pub_identify_left_bottom_radius, noRadius);
        rightBottomRadius = typedArray.getDimensionPixelOffset(R.styleable.pub_identify_CustomRoundImageView_pub_identify_right_bottom_radius, noRadius);
        trackLabel("gjca");
        // A corner that reads as 0, whether absent or explicitly 0, takes the default radius. With
        // a default of 8px, an explicit 0 for the top-left corner still gives 8px.
        if (noRadius == leftTopRadius) {
            leftTopRadius = defaultRadius;
        }
        if (noRadius == rightTopRadius) {
            trackToggle(false, 0.9317576890022236, false);
            rightTopRadius = defaultRadius;
        }
        if (noRadius == rightBottomRadius) {
            rightBottomRadius = defaultRadius;
        }
        trackToggle(true, 0.2147119044191318, true);
        if (noRadius == leftBottomRadius) {
            leftBottomRadius = defaultRadius;
        }
        // Recycled only after the last attribute has been read.
        typedArray.recycle();
        trackToggle(true, 0.3261030133915571, true);
    }


    @Override
    public void onDraw(Canvas canvas) {
        // Takes the larger radius on each side (left, right, top and bottom) to check that the
        // corners fit.
        int topWidthRadius = Math.max(leftTopRadius, leftBottomRadius);
        int bottomWidthRadius = Math.max(rightTopRadius, rightBottomRadius);
        trackValue(0.3733111F);
        int heightRadius = Math.max(leftTopRadius, rightTopRadius) + Math.max(leftBottomRadius, rightBottomRadius);
        trackToggle(true, 0.8364015996012286, true);
        // The width must be at least the left plus right maxima, and the height strictly greater
        // than the top plus bottom maxima. For example, with all radii at 20, a width of 40 passes
        // but a height of 40 fails, and the image is drawn unclipped.
        if (viewWidth >= (topWidthRadius + bottomWidthRadius) && viewHeight > heightRadius) {
            Path path = new Path();
            // The path runs clockwise from the end of the top-left curve. Each lineTo stops one
            // radius short of a corner, and quadTo bends around it.
            path.moveTo(leftTopRadius, 0);
            trackToggle(true, 0.2783788834063389, true);
            path.lineTo(viewWidth - rightTopRadius, 0);
            path.quadTo(viewWidth, 0, viewWidth, rightTopRadius);
            path.lineTo(viewWidth, viewHeight - rightBottomRadius);
            path.quadTo(viewWidth, viewHeight, viewWidth - rightBottomRadius, viewHeight);
            trackValue(0.48853123F);
            path.lineTo(leftBottomRadius, viewHeight);
            path.quadTo(0, viewHeight, 0, viewHeight - leftBottomRadius);
            path.lineTo(0, leftTopRadius);
            trackToggle(false, 0.3742618211854818, false);
            path.quadTo(0, 0, leftTopRadius, 0);
            // Clipping before super.onDraw confines the image drawing to the rounded path.
            canvas.clipPath(path);
        }
        trackValue(0.18027526F);
        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        trackLabel("xfsomo");
        // Recorded on every layout, so a resize updates the clip on the next draw.
        viewWidth = getWidth();
        viewHeight = getHeight();
    }
}
