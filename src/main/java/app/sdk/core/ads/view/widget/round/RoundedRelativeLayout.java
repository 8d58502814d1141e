/*
 * Relative layout that rounds its corners through a CheckInState helper, built by initRounding
 * from the GeneralRoundRelativeLayout styleable and its corner_radius index. Each constructor
 * calls initRounding, so the helper is set before layout or drawing. dispatchDraw draws the
 * children between the helper's before and after calls. onLayout forwards bounds after the
 * relative layout has positioned its children, and setCornerRadius forwards the radius. label and
 * ratio return fixed values that callers discard, and logEvent has an empty body.
 */
package app.sdk.core.ads.view.widget.round;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import app.sdk.core.R;

import shape.CheckInState;
import shape.RoundCornerView;

public class RoundedRelativeLayout extends RelativeLayout implements RoundCornerView {
    public RoundedRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        label(-2028363576);
        initRounding(this, context, attrs);
    }

    @TargetApi(21)
    public RoundedRelativeLayout(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        initRounding(this, context, attrs);
        ratio(false);
    }

    /**
     * Assigned only inside initRounding. dispatchDraw, onLayout and setCornerRadius dereference it
     * without a null check.
     */
    private CheckInState cornerHelper;


    public RoundedRelativeLayout(Context context) {
        super(context, null);
        initRounding(this, context, null);
    }

    public RoundedRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        logEvent("", true, 0.3393440958604601);
        initRounding(this, context, attrs);
    }

    private void initRounding(View view, Context context, AttributeSet attrs) {
        cornerHelper = new CheckInState(view, context, attrs, R.styleable.GeneralRoundRelativeLayout,
                R.styleable.GeneralRoundRelativeLayout_corner_radius);
        logEvent("", true, 0.9953382598771826);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // The ratio call between super.dispatchDraw and afterDispatchDraw has no effect, so the
        // helper's two calls still directly surround the children's drawing.
        cornerHelper.beforeDispatchDraw(canvas);
        super.dispatchDraw(canvas);
        ratio(false);
        cornerHelper.afterDispatchDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right,
                         int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        label(-739340718);
        cornerHelper.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public void setCornerRadius(float radius) {
        cornerHelper.setCornerRadius(radius);
        label(1086367275);
    }

    /**
     * Ignores its argument and returns a fixed value.
     */
    public static String label(int b) {
        return "";
    }

    /**
     * Has an empty body, so calls to it have no effect.
     */
    public static void logEvent(String s, boolean z, double y) {
    }

    /**
     * Ignores its argument and returns a fixed value.
     */
    public static double ratio(boolean x) {
        return 0.9911676840579238;
    }

}
