/*
 * Horizontal scroll view that starts at an x offset read from XML and can be locked against
 * scrolling. While unlocked it claims every touch sequence and stops its parent from intercepting,
 * and each layout pass scrolls back to the stored offset.
 */
package ad.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

import app.sdk.core.R;

public class ScrollLockView extends HorizontalScrollView {
    /**
     * When true, touches are never intercepted, so children receive them and the view does not
     * scroll.
     */
    public boolean scrollLocked;
    private int scrollX;

    public ScrollLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scrollX = 0;
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.QfqHorizontalScrollView);
        float offsetX = a.getDimension(R.styleable.QfqHorizontalScrollView_origin_x, 0);
        // Offset in pixels from the origin_x dimension, 0 when absent; the other constructors
        // always keep 0.
        scrollX = (int) offsetX;
        a.recycle();
    }

    public ScrollLockView(Context context) {
        super(context);
        scrollX = 0;
    }

    public ScrollLockView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scrollX = 0;
    }

    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (scrollLocked)
            return false;
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return true;
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Resets to the stored offset on every layout, which also undoes any scroll made since the
        // last layout.
        scrollTo(scrollX, 0);
    }
}
