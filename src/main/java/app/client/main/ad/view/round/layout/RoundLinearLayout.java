/*
 * A LinearLayout with rounded corners. Its RoundHelper is built from the GeneralRoundLinearLayout
 * attributes when the view is constructed. The helper then gets the bounds after each layout pass
 * and wraps child drawing with beforeDraw and afterDraw. setCornerRadius, required by AdReporter,
 * only forwards the radius to the helper.
 */
package app.client.main.ad.view.round.layout;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import corner.AdReporter;
import corner.RoundHelper;

import app.client.main.R;

public class RoundLinearLayout extends LinearLayout implements AdReporter {
    /**
     * Created in initHelper by each of the four constructors. Later callbacks use it without a
     * null test.
     */
    private RoundHelper roundHelper;

    public RoundLinearLayout(Context context) {
        super(context, null);
        initHelper(this, context, null);
        seedValue();
    }

    private void initHelper(View view, Context context, AttributeSet attributeSet) {
        // The corner_radius index selects the radius attribute inside the GeneralRoundLinearLayout
        // set. attributeSet is null from the one-argument constructor.
        this.roundHelper = new RoundHelper(view, context, attributeSet, R.styleable.GeneralRoundLinearLayout, R.styleable.GeneralRoundLinearLayout_corner_radius);
        hashValue();
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // The children draw between the helper's two calls. Moving super.dispatchDraw outside that
        // pair would leave it outside the helper's pre- and post-draw steps.
        this.roundHelper.beforeDraw(canvas);
        super.dispatchDraw(canvas);
        this.roundHelper.afterDraw(canvas);
        ratioValue();
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // super.onLayout runs first so the children are in place before the helper sees the new
        // bounds.
        super.onLayout(changed, left, top, right, bottom);
        this.roundHelper.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public void setCornerRadius(float radius) {
        // The radius goes straight to the helper. This method does not request a redraw itself.
        this.roundHelper.setCornerRadius(radius);
        ratioValue();
    }

    public static int seedValue() {
        return 1286483555;
    }

    public static double ratioValue() {
        return 0.9761396777906622d;
    }

    public RoundLinearLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        offsetValue();
        initHelper(this, context, attributeSet);
    }

    public RoundLinearLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        hashValue();
        initHelper(this, context, attributeSet);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public RoundLinearLayout(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
        hashValue();
        initHelper(this, context, attributeSet);
    }

    public static float offsetValue() {
        return 0.5284683f;
    }

    public static int hashValue() {
        return -1788423641;
    }
}
