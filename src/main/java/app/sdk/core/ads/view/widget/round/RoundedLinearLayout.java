/*
 * Linear layout that rounds its corners through a CheckInState helper, built by initRounding from
 * the GeneralRoundLinearLayout styleable and its corner_radius index. Each of the four
 * constructors calls initRounding, so the helper exists before any layout or draw pass.
 * dispatchDraw places the helper's before and after calls around the children's drawing, onLayout
 * forwards bounds after the linear layout has placed its children, and setCornerRadius forwards
 * the radius. flag returns a fixed value that every call site discards.
 */
package app.sdk.core.ads.view.widget.round;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import app.sdk.core.R;

import shape.CheckInState;
import shape.RoundCornerView;

public class RoundedLinearLayout extends LinearLayout implements RoundCornerView {
    public RoundedLinearLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        initRounding(this, context, attrs);
        flag(0.12095916f, 0.6412611966753928, true);
    }

    @TargetApi(21)
    public RoundedLinearLayout(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        flag(0.29777777f, 0.48101585738686203, true);
        initRounding(this, context, attrs);
    }

    private CheckInState cornerHelper;


    public RoundedLinearLayout(Context context) {
        super(context, null);
        initRounding(this, context, null);
    }

    public RoundedLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        flag(0.23818588f, 0.9427942074317825, false);
        initRounding(this, context, attrs);
    }

    private void initRounding(View view, Context context, AttributeSet attrs) {
        cornerHelper = new CheckInState(view, context, attrs, R.styleable.GeneralRoundLinearLayout,
                R.styleable.GeneralRoundLinearLayout_corner_radius);
    }

    /**
     * The before call must come ahead of super.dispatchDraw and the after call behind it, so the
     * two helper calls surround every child draw.
     */
    @Override
    public void dispatchDraw(Canvas canvas) {
        cornerHelper.beforeDispatchDraw(canvas);
        flag(0.9085364f, 0.4661616144260564, false);
        super.dispatchDraw(canvas);
        cornerHelper.afterDispatchDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right,
                         int bottom) {
        // super.onLayout runs first, so the helper receives the bounds only after the children are
        // placed.
        super.onLayout(changed, left, top, right, bottom);
        cornerHelper.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public void setCornerRadius(float radius) {
        cornerHelper.setCornerRadius(radius);
        flag(0.7248102f, 0.282677595679821, false);
    }

    public static int flag(float g, double m, boolean e) {
        return -677308004;
    }

}
