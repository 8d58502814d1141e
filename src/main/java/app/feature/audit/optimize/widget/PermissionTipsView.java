/*
 * A permission prompt row with a title and an info line, whose title tap is passed on to a
 * listener that can be replaced. In XML, android:layout may replace the layout, android:text fills
 * the title and android:hint fills the info line. In code, setInfo sets both texts and the
 * listener at once. The constructor wires the title tap to onTitleClicked, which reads
 * clickListener at the moment of the tap.
 */
package app.feature.audit.optimize.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;

import app.feature.audit.optimize.R;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 文件扫描权限组件
 */
public class PermissionTipsView extends LinearLayout {
    private OnClickListener clickListener;
    private String androidNamespace = "http://schemas.android.com/apk/res/android";

    public PermissionTipsView(Context context) {
        this(context, null);
    }

    public PermissionTipsView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PermissionTipsView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public PermissionTipsView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        int layoutId = attrs == null ? R.layout.pub_audit_4_view_file_permission_tips
                : attrs.getAttributeResourceValue(androidNamespace, "layout", R.layout.pub_audit_4_view_file_permission_tips);
        LayoutInflater.from(getContext()).inflate(layoutId, this);
        bindTextAttr(R.id.tv_title, attrs, "text");
        bindTextAttr(R.id.tv_info, attrs, "hint");
        TextView textView = findViewById(R.id.tv_title);
        QfqFunctionUtil.setClickEvent(textView, () -> {
            onTitleClicked(textView);
        });
    }

    /**
     * The text parameter names an android-namespace attribute; a resource reference takes
     * priority, otherwise its raw string is used, which is null when the attribute is absent.
     * Nothing happens when the view is missing or there are no attrs, as with new
     * PermissionTipsView(context).
     */
    private void bindTextAttr(@IdRes int viewId, AttributeSet attrs, String text) {
        TextView textView = findViewById(viewId);
        if (textView == null || attrs == null) return;

        int resId = attrs.getAttributeResourceValue(androidNamespace, text, -1);
        if (resId != -1) {
            textView.setText(resId);
        } else {
            String value = attrs.getAttributeValue(androidNamespace, text);
            textView.setText(value);
        }
    }

    private void onTitleClicked(TextView tv) {
        if (null != clickListener)
            clickListener.onClick(tv);
    }

    public void setInfo(CharSequence title, CharSequence info, OnClickListener listener) {
        TextView tvTitle = findViewById(R.id.tv_title);
        // Both tv_title and tv_info must exist in the layout, because they are used without null
        // checks.
        TextView tvInfo = findViewById(R.id.tv_info);
        clickListener = listener;
        tvTitle.setText(title);
        tvInfo.setText(info);
        // This handler captures the listener that was passed in, so a later
        // setOnTitleClickListener does not change what it calls.
        QfqFunctionUtil.setClickEvent(tvTitle, () -> {
            if (null != listener)
                listener.onClick(tvTitle);
        });
    }

    public void setOnTitleClickListener(OnClickListener listener) {
        clickListener = listener;
    }
}
