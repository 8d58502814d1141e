/*
 * Compound view with a title and a select-all checkbox icon. Every constructor leads into the
 * four-argument one, which inflates a layout and fills the title from XML attributes. A tap on the
 * icon goes through a throttle, flips the checked state and its image, and then tells the
 * listener. Calling toggle directly changes the state without notifying anyone.
 */
package app.module.audit.scan.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.module.audit.scan.R;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CheckAllTabView extends LinearLayout {

    private ImageView checkImage;
    private boolean checked;
    private OnTabCheckedListener listener;

    public CheckAllTabView(@NonNull Context context) {
        this(context, null);
    }

    public CheckAllTabView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CheckAllTabView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public CheckAllTabView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        String androidNamespace = "http://schemas.android.com/apk/res/android";
        // attrs may be null here when the one-argument constructor is used; defaults apply then.
        int layoutResId = attrs != null ? attrs.getAttributeResourceValue(androidNamespace, "layout", R.layout.pub_audit_4_view_tab_check_all) : R.layout.pub_audit_4_view_tab_check_all;
        LayoutInflater.from(getContext()).inflate(layoutResId, this);

        // android:text is tried first as a resource ID, with -1 meaning none, and otherwise as a
        // raw string; a null raw value leaves the title empty.
        TextView title = findViewById(R.id.tv_title);
        if (title != null && attrs != null) {
            int titleResId = attrs.getAttributeResourceValue(androidNamespace, "text", -1);
            if (titleResId != -1) {
                title.setText(titleResId);
            } else {
                title.setText(attrs.getAttributeValue(androidNamespace, "text"));
            }
        }

        // A custom layout given through android:layout must still contain iv_all, because the
        // click listener is set without a null check.
        checkImage = findViewById(R.id.iv_all);
        checkImage.setOnClickListener(this::onIconClick);
    }

    private void onIconClick(View v) {
        // Hands toggleAndNotify to QfqFunctionUtil.throttle, keyed on the icon view, with an
        // interval of 300.
        QfqFunctionUtil.throttle(checkImage, this::toggleAndNotify, 300);
    }

    private void toggleAndNotify() {
        // The state flips before the listener runs, so the listener receives the new value.
        toggle();
        if (listener != null) {
            listener.onTabChecked(checked);
        }
    }

    public void setTitle(CharSequence title) {
        TextView titleView = findViewById(R.id.tv_title);
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    public boolean isChecked() {
        return checked;
    }

    public void toggle() {
        // checked starts false, but the icon shows whatever the layout sets until the first toggle
        // replaces it.
        checked = !checked;
        checkImage.setImageResource(checked ? R.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_selected : R.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_unselected);
    }

    public void setOnTabCheckedListener(OnTabCheckedListener listener) {
        this.listener = listener;
    }

    public interface OnTabCheckedListener {

        void onTabChecked(boolean checked);
    }
}
