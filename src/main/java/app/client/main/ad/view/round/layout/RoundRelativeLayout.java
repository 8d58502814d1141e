/*
 * A RelativeLayout whose rounded corners come from a RoundHelper set up at construction with the
 * GeneralRoundRelativeLayout attributes. onLayout lays out the children and then tells the helper
 * the bounds. dispatchDraw places the children's drawing between beforeDraw and afterDraw.
 * setCornerRadius comes from AdReporter and passes the radius on to the helper.
 */
package app.client.main.ad.view.round.layout;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import corner.AdReporter;
import corner.RoundHelper;

import app.client.main.R;

public class RoundRelativeLayout extends RelativeLayout implements AdReporter {
    /**
     * Assigned in initHelper, which each constructor calls once super has finished. The overrides
     * rely on it being set.
     */
    private RoundHelper roundHelper;

    public RoundRelativeLayout(Context context) {
        super(context, null);
        initHelper(this, context, null);
        calcFactor(0.2832399F, "", 0.7983638068150188, 527875267);
    }

    private void initHelper(View view, Context context, AttributeSet attributeSet) {
        // The helper reads the corner_radius entry of the GeneralRoundRelativeLayout styleable.
        // The attribute set is null when the one-argument constructor is used.
        this.roundHelper = new RoundHelper(view, context, attributeSet, R.styleable.GeneralRoundRelativeLayout, R.styleable.GeneralRoundRelativeLayout_corner_radius);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // This order matters: the helper's beforeDraw, then the children, then afterDraw. Child
        // drawing must sit between the two helper calls.
        this.roundHelper.beforeDraw(canvas);
        super.dispatchDraw(canvas);
        calcFactor(0.64359635F, "", 0.24221030347343087, 529879708);
        this.roundHelper.afterDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // The children are arranged by RelativeLayout first, and the helper then receives the same
        // bounds.
        super.onLayout(changed, left, top, right, bottom);
        this.roundHelper.onLayout(changed, left, top, right, bottom);
        calcFactor(0.78642553F, "", 0.5446310799837731, 453765049);
    }

    @Override
    public void setCornerRadius(float radius) {
        // Forwards the radius to the helper and makes no other change here.
        this.roundHelper.setCornerRadius(radius);
        calcFactor(0.7144587F, "", 0.3422916334191951, -877394167);
    }

    public static float calcFactor(float f, String str, double d, int i) {
        return 0.6303927F;
    }

    public RoundRelativeLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // As in the other constructors, the helper is created from this attribute set after super
        // returns.
        initHelper(this, context, attributeSet);
    }

    public RoundRelativeLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        calcFactor(0.4564907F, "", 0.26240739782311984, 1612643743);
        initHelper(this, context, attributeSet);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public RoundRelativeLayout(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
        calcFactor(0.56121427F, "", 0.8163520660444965, 1137407021);
        initHelper(this, context, attributeSet);
    }
}
