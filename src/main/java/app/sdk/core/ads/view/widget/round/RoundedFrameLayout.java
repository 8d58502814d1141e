/*
 * Frame layout that rounds its corners by passing drawing and layout events to a CheckInState
 * helper. Every constructor creates the helper through initRounding, giving it the view, the XML
 * attributes, the GeneralRoundFrameLayout styleable and its corner_radius index. dispatchDraw
 * wraps the children's drawing between the helper's before and after calls. onLayout forwards the
 * new bounds once the frame has laid out its children, and setCornerRadius forwards the radius.
 * sync has an empty body.
 */
package app.sdk.core.ads.view.widget.round;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import app.sdk.core.R;

import shape.CheckInState;
import shape.RoundCornerView;

public class RoundedFrameLayout extends FrameLayout implements RoundCornerView {
    public RoundedFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        sync();
        initRounding(this, context, attrs);
    }

    @TargetApi(21)
    public RoundedFrameLayout(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        initRounding(this, context, attrs);
        sync();
    }

    /**
     * This field has no initializer, so the value initRounding assigns during construction stands
     * even though the field is declared after the constructors.
     */
    private CheckInState cornerHelper;


    public RoundedFrameLayout(Context context) {
        super(context, null);
        sync();
        initRounding(this, context, null);
    }

    public RoundedFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initRounding(this, context, attrs);
    }

    private void initRounding(View view, Context context, AttributeSet attrs) {
        cornerHelper = new CheckInState(view, context, attrs, R.styleable.GeneralRoundFrameLayout,
                R.styleable.GeneralRoundFrameLayout_corner_radius);
        sync();
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        cornerHelper.beforeDispatchDraw(canvas);
        sync();
        super.dispatchDraw(canvas);
        cornerHelper.afterDispatchDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right,
                         int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        sync();
        cornerHelper.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public void setCornerRadius(float radius) {
        cornerHelper.setCornerRadius(radius);
        sync();
    }

    public static void sync() {
    }

}
