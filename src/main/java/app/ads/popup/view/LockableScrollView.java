/*
 * A horizontal scroll view that jumps back to a set horizontal offset after every layout pass and,
 * unless touchLocked is set, claims every touch for itself. The offset comes from a styleable
 * dimension and is read only in the two-argument constructor; the other constructors leave it at
 * 0.
 */
package app.ads.popup.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

import app.ads.sdk.R;

public class LockableScrollView extends HorizontalScrollView {

    private int originX = 0;
    public boolean touchLocked = false;

    public LockableScrollView(Context context) {
        super(context);
        originX = 0;
    }

    public LockableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        originX = 0;

        TypedArray styledAttrs = getContext().obtainStyledAttributes(attrs, R.styleable.QfqHorizontalScrollView);
        originX = (int) styledAttrs.getDimension(R.styleable.QfqHorizontalScrollView_origin_x, 0);

        styledAttrs.recycle();
    }

    public LockableScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        originX = 0;
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Because this runs after every layout, any scroll the user made is reset to originX
        // whenever the view is laid out again.
        scrollTo(originX, 0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (touchLocked) {
            return false;
        }

        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }

        // Returning true even on ACTION_DOWN sends the whole gesture to this view's own
        // onTouchEvent, so children get no touches while unlocked.
        return true;
    }
}
