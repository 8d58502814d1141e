/*
 * A header bar with a title and a check-all icon that flips its own checked flag when tapped and
 * reports the new value to one listener. In XML, the layout can be swapped with android:layout and
 * the title set with android:text. Taps go through QfqFunctionUtil.throttle with a 300L argument,
 * then notifyChecked toggles the flag, swaps the icon image and calls the listener. toggleChecked
 * on its own changes the state and icon without notifying.
 */
package app.feature.audit.optimize.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.feature.audit.optimize.R;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CheckAllTabView extends LinearLayout {
    private ImageView checkIcon;
    private boolean checked;
    private OnTabCheckedListener tabListener;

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
        // A custom android:layout resource replaces the default one, but it must still contain
        // R.id.iv_all, because checkIcon is used without a null check.
        int layoutId = attrs == null ? R.layout.pub_audit_4_view_tab_check_all
                : attrs.getAttributeResourceValue(androidNamespace, "layout", R.layout.pub_audit_4_view_tab_check_all);
        LayoutInflater.from(getContext()).inflate(layoutId, this);

        TextView tvTitle = findViewById(R.id.tv_title);
        if (tvTitle != null && attrs != null) {
            // A resource reference such as @string/x takes priority; otherwise the raw attribute
            // string is used, which is null when android:text is absent.
            int resId = attrs.getAttributeResourceValue(androidNamespace, "text", -1);
            if (resId != -1) {
                tvTitle.setText(resId);
            } else {
                String value = attrs.getAttributeValue(androidNamespace, "text");
                tvTitle.setText(value);
            }
        }

        checkIcon = findViewById(R.id.iv_all);
        checkIcon.setOnClickListener(v -> onIconClick(v));
    }

    private void onIconClick(View v) {
        QfqFunctionUtil.throttle(checkIcon, () -> {
            notifyChecked();
        }, 300L);
    }

    private void notifyChecked() {
        toggleChecked();
        if (null != tabListener)
            tabListener.onCheckedChanged(checked);
    }

    public void setOnTabCheckedListener(OnTabCheckedListener listener) {
        tabListener = listener;
    }

    public void setTitle(CharSequence title) {
        TextView tvTitle = findViewById(R.id.tv_title);
        if (tvTitle != null)
            tvTitle.setText(title);
    }

    public boolean isChecked() {
        return checked;
    }

    /**
     * Does not call the listener, so callers can flip the state and icon without triggering
     * onCheckedChanged.
     */
    public void toggleChecked() {
        checked = !checked;
        checkIcon.setImageResource(checked ? R.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_selected : R.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_unselected);
    }

    public interface OnTabCheckedListener {
        void onCheckedChanged(boolean checked);
    }
}
