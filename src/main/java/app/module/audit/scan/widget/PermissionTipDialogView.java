/*
 * Full-screen overlay that shows a permission tip on top of an activity's content view. show adds
 * at most one instance, which it finds again by its tag, and dismiss removes it by the same tag; a
 * tap anywhere on the overlay also removes it. The title and description are stored first and only
 * written into the views once the overlay is attached.
 */
package app.module.audit.scan.widget;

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

import app.module.audit.scan.R;

public class PermissionTipDialogView extends LinearLayout {

    public PermissionTipDialogView(Context context) {
        this(context, null);
    }

    public PermissionTipDialogView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PermissionTipDialogView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public PermissionTipDialogView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        LayoutInflater.from(getContext()).inflate(R.layout.pub_audit_4_view_permission_tip, this);

        // The click listener covers the whole view, so a tap anywhere on the overlay closes it.
        setOnClickListener(this::onCloseClick);
    }

    private String title;
    private String desc;

    private void onCloseClick(View v) {
        // Removal only happens when the view was built with an Activity context, which is what
        // show passes.
        if (getContext() instanceof Activity) {
            ViewGroup decorView = ((Activity) getContext()).findViewById(android.R.id.content);
            decorView.removeView(this);
        }
    }

    public static void show(Activity activity, String title, String desc) {
        ViewGroup decorView = activity.findViewById(android.R.id.content);
        if (decorView == null) {
            return;
        }

        View tip = decorView.findViewWithTag("gse0");
        // A view that carries the tag but has another type does not stop a new overlay from being
        // added.
        if (tip instanceof PermissionTipDialogView) {
            return;
        }

        tip = new PermissionTipDialogView(activity);
        tip.setTag("gse0");
        ((PermissionTipDialogView) tip).setTips(title, desc);
        decorView.addView(tip);
    }

    public static void dismiss(Activity activity) {
        ViewGroup decorView = activity.findViewById(android.R.id.content);

        // Unlike show, this does not check decorView for null, so the activity must already have
        // its content view.
        View tip = decorView.findViewWithTag("gse0");
        if (tip != null) {
            decorView.removeView(tip);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        TextView titleView = findViewById(R.id.tv_title);
        TextView descView = findViewById(R.id.tv_desc);
        if (titleView != null) {
            titleView.setText(this.title);
        }
        if (descView != null) {
            descView.setText(this.desc);
        }
    }

    // 半透明遮罩背景
    @Override
    public void dispatchDraw(Canvas canvas) {
        // Painting before super draws the children puts the shade behind the tip content.
        canvas.drawColor(Color.parseColor("#90000000"));
        super.dispatchDraw(canvas);
    }


    public void setTips(String title, String desc) {
        this.title = title;
        this.desc = desc;
    }
}
