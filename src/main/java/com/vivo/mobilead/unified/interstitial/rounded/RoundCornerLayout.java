/*
 * RelativeLayout that clips itself and its children to a rounded rectangle and reports clicks with
 * the touch position. draw rebuilds the clip path every frame from the measured size and the eight
 * radius values. onTouchEvent stores the coordinates of the last finger-up, and the view, as its
 * own click listener, passes them to an ADWidgetClickListener if one is set.
 */
package com.vivo.mobilead.unified.interstitial.rounded;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import app.shake.ADWidgetClickListener;

/**
 * 圆角布局
 */
public class RoundCornerLayout extends RelativeLayout implements View.OnClickListener {
    private int radius = 5;

    /**
     * Eight values, an x and a y radius for each corner, in the order Path.addRoundRect reads
     * them: top-left, top-right, bottom-right, bottom-left. The default is 5 for all.
     */
    private float[] radii = new float[]{
            radius,radius,radius,radius,
            radius,radius,radius,radius
    };

    private Path clipPath;

    private RectF bounds;

    public RoundCornerLayout(Context context) {
        this(context,null);
    }

    public RoundCornerLayout(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public RoundCornerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        clipPath = new Path();
        bounds = new RectF();
        setBackground(new ColorDrawable(Color.TRANSPARENT));
        // Registering itself as click listener makes the layout clickable, so onClick fires after
        // a tap.
        setOnClickListener(this);
    }

    @Override
    public void draw(Canvas canvas) {
        // The path is rebuilt on every draw from the measured size, so size and radius changes
        // show on the next frame.
        bounds.set(0,0,getMeasuredWidth(),getMeasuredHeight());
        clipPath.reset();
        clipPath.addRoundRect(bounds,radii, Path.Direction.CCW);
        canvas.save();
        canvas.clipPath(clipPath);
        super.draw(canvas);
    }

    /**
     * The array is kept as passed and must hold at least 8 values, or addRoundRect throws.
     */
    public void setRadius(float[] radii){
        this.radii = radii;
        requestLayout();
    }

    /**
     * Replaces the radius and all eight radii with the same value.
     */
    public void setRadius(int radius){
        this.radius = radius;
        this.radii = new float[]{
                radius,radius,radius,radius,
                radius,radius,radius,radius
        };
        requestLayout();
    }

    private int rawX;
    private int rawY;
    private int localY;
    private int localX;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only ACTION_UP is recorded, and this happens before super.onTouchEvent, where the click
        // for that tap is triggered.
        if(event.getAction() == MotionEvent.ACTION_UP){
            rawX = (int)event.getRawX();
            rawY = (int)event.getRawY();
            localX = (int)event.getX();
            localY = (int)event.getY();
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void onClick(View v) {
        // Passes the last recorded finger-up position in screen and view coordinates; without a
        // listener the click is dropped.
        if(widgetClickListener!=null){
            widgetClickListener.onWidgetClick(v,rawX,rawY,localX,localY,false);
        }
    }

    private ADWidgetClickListener widgetClickListener;

    public void setOnADWidgetClickListener(ADWidgetClickListener listener){
        this.widgetClickListener = listener;
    }
}
