/*
 * A FrameLayout that hands corner rounding to a RoundHelper. Each constructor creates the helper
 * from the XML attributes. Layout passes the new bounds to the helper, and drawing wraps the
 * children's draw between the helper's beforeDraw and afterDraw. setCornerRadius fulfils
 * AdReporter by forwarding to the helper.
 */
package app.client.main.ad.view.round.layout;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import corner.AdReporter;
import corner.RoundHelper;

import app.client.main.R;

public class RoundFrameLayout extends FrameLayout implements AdReporter {
    /**
     * Every constructor sets this after super returns, and the draw, layout and radius methods all
     * assume it is non-null.
     */
    private RoundHelper roundHelper;

    public RoundFrameLayout(Context context) {
        super(context, null);
        initHelper(this, context, null);
    }

    private void initHelper(View view, Context context, AttributeSet attributeSet) {
        // The styleable set and its corner_radius index tell the helper which attribute to read.
        // attributeSet is null when the view is built in code through the one-argument
        // constructor.
        this.roundHelper = new RoundHelper(view, context, attributeSet, R.styleable.GeneralRoundFrameLayout, R.styleable.GeneralRoundFrameLayout_corner_radius);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // beforeDraw must come before super.dispatchDraw and afterDraw after it, so the helper's
        // work wraps exactly the drawing of the children.
        this.roundHelper.beforeDraw(canvas);
        scaleValue(0.6038580435129347d, 0.8639956f, 0.70613337f, 0.86132896f);
        super.dispatchDraw(canvas);
        this.roundHelper.afterDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // The children are positioned first, then the helper receives the same changed flag and
        // bounds.
        super.onLayout(changed, left, top, right, bottom);
        scaleValue(0.15910236375422693d, 0.25747293f, 0.7133948f, 0.5717271f);
        this.roundHelper.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public void setCornerRadius(float radius) {
        this.roundHelper.setCornerRadius(radius);
        scaleValue(0.09843369009348957d, 0.6952537f, 0.21953827f, 0.4976052f);
    }

    public static float scaleValue(double d, float f, float f2, float f3) {
        return 0.6348673f;
    }

    public RoundFrameLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initHelper(this, context, attributeSet);
        scaleValue(0.8594406167139176d, 0.16323191f, 0.98296666f, 0.54585624f);
    }

    public RoundFrameLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        initHelper(this, context, attributeSet);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public RoundFrameLayout(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
        scaleValue(0.2653295361136778d, 0.2189117f, 0.34820592f, 0.05001843f);
        initHelper(this, context, attributeSet);
    }
}
