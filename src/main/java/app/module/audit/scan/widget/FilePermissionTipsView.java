/*
 * Compound tips view with a title and an info line, filled from android:text and android:hint in
 * XML or later through setInfo. The title is clickable, and taps are forwarded to the listener
 * supplied by setInfo or setOnTitleClickListener. With no listener a tap does nothing.
 */
package app.module.audit.scan.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;

import app.module.audit.scan.R;

import vch.qqf.common.utils.QfqFunctionUtil;

public class FilePermissionTipsView extends LinearLayout {

    private String androidNamespace;
    private View.OnClickListener clickListener;

    public FilePermissionTipsView(Context context) {
        this(context, null);
    }

    public FilePermissionTipsView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FilePermissionTipsView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public FilePermissionTipsView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        // Must be set before setTextFromAttr runs, because that method reads it to look up the
        // attributes.
        androidNamespace = "http://schemas.android.com/apk/res/android";

        // The one-argument constructor passes null attrs; the default layout is used then.
        LayoutInflater.from(getContext()).inflate(attrs == null ? R.layout.pub_audit_4_view_file_permission_tips : attrs.getAttributeResourceValue(androidNamespace, "layout", R.layout.pub_audit_4_view_file_permission_tips), this);

        setTextFromAttr(R.id.tv_title, attrs, "text");
        setTextFromAttr(R.id.tv_info, attrs, "hint");

        TextView title = findViewById(R.id.tv_title);

        // The lambda reads clickListener at tap time, so a listener set later still takes effect.
        QfqFunctionUtil.setClickEvent(title, () -> onTitleClick(title));
    }

    // 优先使用资源ID，否则使用属性里的原始字符串
    private void setTextFromAttr(@IdRes int id, AttributeSet attrs, String attrKey) {
        TextView title = findViewById(id);
        if (title != null && attrs != null) {
            // -1 marks a missing resource; the plain string is then applied, which is null when
            // the attribute is absent.
            int titleResId = attrs.getAttributeResourceValue(androidNamespace, attrKey, -1);
            if (titleResId != -1) {
                title.setText(titleResId);
            } else {
                title.setText(attrs.getAttributeValue(androidNamespace, attrKey));
            }
        }
    }

    /**
     * The title view is passed on as the click source.
     */
    private void onTitleClick(TextView title) {
        if (clickListener != null) {
            clickListener.onClick(title);
        }
    }

    public void setInfo(CharSequence titleInfo, CharSequence hintInfo, View.OnClickListener listener) {
        TextView tvTitle = findViewById(R.id.tv_title);
        TextView tvInfo = findViewById(R.id.tv_info);
        // The listener is stored in the field and also captured directly by a new click handler on
        // the title.
        clickListener = listener;
        // Both views are used without null checks, so the layout must contain tv_title and
        // tv_info.
        tvTitle.setText(titleInfo);
        tvInfo.setText(hintInfo);
        QfqFunctionUtil.setClickEvent(tvTitle, () -> {
            if (listener != null) {
                listener.onClick(tvTitle);
            }
        });

    }

    public void setOnTitleClickListener(View.OnClickListener listener) {
        clickListener = listener;
    }

}
