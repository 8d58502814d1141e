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

import app.client.main.AppResources;

public class RoundLinearLayout extends LinearLayout implements AdReporter {
    private RoundHelper roundHelper;

    public RoundLinearLayout(Context context) {
        super(context, null);
        seedValue();
    }

    private void initHelper(View view, Context context, AttributeSet attributeSet) {
        this.roundHelper = new RoundHelper(view, context, attributeSet, AppResources.styleable.GeneralRoundLinearLayout, AppResources.styleable.GeneralRoundLinearLayout_corner_radius);
        hashValue();
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        this.roundHelper.beforeDraw(canvas);
        super.dispatchDraw(canvas);
        this.roundHelper.afterDraw(canvas);
        ratioValue();
    }

    @Override
    public void onLayout(boolean z, int i, int i2, int i3, int i4) {
        super.onLayout(z, i, i2, i3, i4);
        this.roundHelper.onLayout(z, i, i2, i3, i4);
    }

    @Override
    public void setCornerRadius(float f) {
        this.roundHelper.setCornerRadius(f);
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

    public RoundLinearLayout(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        hashValue();
        initHelper(this, context, attributeSet);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public RoundLinearLayout(Context context, AttributeSet attributeSet, int i, int i2) {
        super(context, attributeSet, i, i2);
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
