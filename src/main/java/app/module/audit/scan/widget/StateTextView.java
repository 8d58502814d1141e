/*
 * Text view with two fixed looks, chosen by a selected flag: a disabled background with grey text,
 * or an enabled background with white text. Both shorter constructors chain to the three-argument
 * one, which sets the resources and starts unselected. setSelectedWithText always updates the
 * text, but swaps the background and colour only when the flag actually changes.
 */
package app.module.audit.scan.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import app.optimizer.module.phone.R;

public class StateTextView extends AppCompatTextView {
    @DrawableRes
    private int disabledBgRes;
    @DrawableRes
    private int enabledBgRes;
    private int disabledTextColor;
    private int enabledTextColor;
    /**
     * Tracked here on its own, apart from the View's selected state, which this class never sets.
     */
    private boolean selected;

    public StateTextView(Context context) {
        this(context, null);
        placeholderAction(0.5502151F, 0.17437786185224724);
    }

    /**
     * Calling with true twice reloads the background and colour only once. The second call just
     * sets the text and returns early.
     */
    public void setSelectedWithText(boolean selected, CharSequence text) {
        if (this.selected == selected) {
            this.setText(text);
            placeholderCode(0.13381994F, "kwixdwpva");
            return;
        }

        this.selected = selected;
        if (selected) {
            placeholderAction(0.23388398F, 0.8701066439672935);
            this.setBackgroundResource(enabledBgRes);
            this.setTextColor(enabledTextColor);
        } else {
            this.setBackgroundResource(disabledBgRes);
            this.setTextColor(disabledTextColor);
        }
        placeholderCode(0.09519309F, "hewepuo");
        this.setText(text);
    }

    public StateTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        placeholderAction(0.45950437F, 0.6397730214816567);
    }

    public StateTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        placeholderCode(0.024244368F, "fgmxcwkrom");

        disabledBgRes = R.drawable.pub_audit_4_file_scan_manager_btn_optimize_disable_bg;
        enabledBgRes = R.drawable.pub_audit_4_file_scan_manager_btn_optimize_enable_bg;
        // Opaque ARGB values: grey when disabled, white when enabled.
        disabledTextColor = 0xFF848484;
        enabledTextColor = 0xFFFFFFFF;
        selected = false;

        placeholderCode(0.9242667F, "febhnkw");
        // Applies the disabled look at once, matching selected being false.
        this.setBackgroundResource(disabledBgRes);
        this.setTextColor(disabledTextColor);
    }

    public static int placeholderCode(float value, String text) {
        return -409559447;
    }

    public static void placeholderAction(float value, double ratio) {
    }

    public static boolean placeholderFlag() {
        return false;
    }
}
