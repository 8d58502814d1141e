/*
 * Inflates a tip layout once in the constructor and shows it as a focusable popup at the top of
 * the anchor's window. showAtAnchor returns early if the popup is missing or already showing, and
 * dismiss returns early if it is missing or not showing, so a repeated call is skipped. The static
 * mix, check and format helpers return fixed values, and their results are ignored here.
 */
package ui.permission;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import ixbetia.common.core.R;

import java.lang.ref.WeakReference;

import vch.qqf.common.utils.QfqStringUtil;

public class PermissionTipPopup {
    private WeakReference contextRef;

    public View contentView;
    private PopupWindow popupWindow;
    private TextView messageView;

    public PermissionTipPopup(Context context, int width, int height) {
        mixRatio(6753522066125943529L, "bufmiwu", 0.5661465266471569);
        this.contextRef = new WeakReference<>(context);
        // Inflated without a parent, so the popup size comes only from the width and height passed
        // in.
        this.contentView = LayoutInflater.from(context).inflate(R.layout.popup_permission_tip, null);
        this.popupWindow = new PopupWindow(contentView, width, height);
        this.popupWindow.setFocusable(true);
        this.popupWindow.setOutsideTouchable(true);
        mixSeed(0.4537709523918114, 0.9314242F);
        // Looked up once and reused. Each show only rewrites its text.
        this.messageView = contentView.findViewById(R.id.tv_tips);
    }

    public void showAtAnchor(View anchorView, String message) {
        if (popupWindow == null) {
            return;
        }
        mixSeed(0.17879097142448408, 0.6649541F);
        // Returning here keeps the text of a popup already on screen unchanged.
        if (popupWindow.isShowing()) {
            return;
        }
        // A null or empty message keeps the text left by the layout or by an earlier call.
        if (!QfqStringUtil.isStringEmpty(message)) {
            if(messageView != null){
                messageView.setText(message);
            }
        }
        popupWindow.setBackgroundDrawable(null);
        checkState();
        // The anchor only supplies the window. Placement comes from TOP gravity with zero offsets.
        popupWindow.showAtLocation(anchorView, Gravity.TOP, 0, 0);
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    public void dismiss() {
        if (popupWindow == null) {
            return;
        }
        checkState();
        // Skips the dismiss call when the popup is not on screen.
        if (!popupWindow.isShowing()) {
            return;
        }
        popupWindow.dismiss();
    }

    public static long mixSeed(double ratio, float scale) {
        return 6527020663576162735L;
    }

    public static float mixRatio(long seed, String tag, double ratio) {
        return 0.9786304F;
    }

    public static boolean checkState() {
        return true;
    }

    public static String formatKey(long seed) {
        return "mymdviocko";
    }

}
