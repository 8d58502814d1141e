/*
 * A text button that shows one of two background and text-colour pairs, chosen by a selected flag.
 * The constructor applies the unselected pair, and updateState switches between the pairs and sets
 * the label.
 */
package app.feature.audit.optimize.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import app.feature.audit.optimize.R;

/**
 * 根据选中和未选中状态来改变 Button 展示
 */
public class OptimizeButton extends AppCompatTextView {
    /**
     * 未选中状态下的 background
     */
    @DrawableRes

    private int defaultBackground = R.drawable.pub_audit_4_file_scan_manager_btn_optimize_disable_bg;
    /**
     * 选中状态下的 background
     */
    @DrawableRes
    private int activeBackground = R.drawable.pub_audit_4_file_scan_manager_btn_optimize_enable_bg;

    /**
     * 未选中状态下的 文字颜色
     */
    private int normalTextColor = 0xFF848484;
    /**
     * 选中状态下的 文字颜色
     */
    private int activeTextColor = Color.WHITE;
    /**
     * 是否选中状态
     */
    private boolean selected = false;

    public OptimizeButton(Context context) {
        this(context, null);
    }

    public OptimizeButton(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OptimizeButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setBackgroundResource(defaultBackground);
        setTextColor(normalTextColor);
    }

    /**
     * 用选中/非选中状态更新按钮样式,以及相关文本
     *
     * @param isSelected  是否选中
     * @param description 按钮文本
     */
    public void updateState(boolean isSelected, CharSequence description) {
        // The style is reapplied only when the state changes; with the same state, only the text
        // is updated. Because the constructor already applied the unselected pair, a first call of
        // updateState(false, label) only sets the label.
        if (selected == isSelected) {
            setText(description);
            return;
        }
        this.selected = isSelected;

        // For example, updateState(true, label) after an unselected state applies activeBackground
        // and activeTextColor, then sets the label.
        if (selected) {
            setBackgroundResource(activeBackground);
            setTextColor(activeTextColor);
        } else {
            setBackgroundResource(defaultBackground);
            setTextColor(normalTextColor);
        }
        setText(description);
    }
}
