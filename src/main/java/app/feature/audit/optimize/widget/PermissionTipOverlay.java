/*
 * Shows a tip overlay over an activity's content view and removes it again. show adds at most one
 * instance, found by its tag; dismiss removes it by the same tag; and a tap anywhere on the
 * overlay also removes it. The title and description are held in fields and copied into the
 * inflated text views when the view is attached, so setTips must run before the view is added.
 */
package app.feature.audit.optimize.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.feature.audit.optimize.R;

/**
 * 引导提示界面
 */
public class PermissionTipOverlay extends LinearLayout {
    private String title;
    private String description;

    public PermissionTipOverlay(Context context) {
        this(context, null);
    }

    public PermissionTipOverlay(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PermissionTipOverlay(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public PermissionTipOverlay(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        LayoutInflater.from(getContext()).inflate(R.layout.pub_audit_4_view_permission_tip, this);
        // The click listener makes the whole overlay clickable, so taps on it are handled here and
        // do not reach the views underneath.
        setOnClickListener(this::onTouchDismiss);
    }

    public static void show(Activity activity, String title, String description) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content == null) return;

        View overlay = content.findViewWithTag("orl3");
        // An overlay is already shown, so this returns without touching it; a second show with new
        // texts leaves the old texts in place.
        if (overlay instanceof PermissionTipOverlay) return;

        overlay = new PermissionTipOverlay(activity);
        overlay.setTag("orl3");
        ((PermissionTipOverlay) overlay).setTips(title, description);

        content.addView(overlay);
    }

    private void onTouchDismiss(View v) {
        // The overlay removes itself only when it was built with an Activity context, as show
        // does.
        if (this.getContext() instanceof Activity) {
            ViewGroup content = ((Activity) getContext()).findViewById(android.R.id.content);
            content.removeView(this);
        }
    }

    public static void dismiss(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        View view = content.findViewWithTag("orl3");
        if (view != null) {
            content.removeView(view);
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // Fills the whole canvas with this colour before the children draw, so it sits behind the
        // tip content and over everything the overlay covers.
        canvas.drawColor(Color.parseColor("#90000000"));
        super.dispatchDraw(canvas);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        TextView tvTitle = findViewById(R.id.tv_title);
        TextView tvDesc = findViewById(R.id.tv_desc);
        if (tvTitle != null) {
            tvTitle.setText(title);
        }

        if (tvDesc != null) {
            tvDesc.setText(description);
        }
    }

    public void setTips(String title, String description) {
        this.title = title;
        this.description = description;
    }
}
