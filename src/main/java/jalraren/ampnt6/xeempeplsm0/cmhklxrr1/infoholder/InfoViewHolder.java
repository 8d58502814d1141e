/*
 * Holds one RecyclerView row and fills its text views by id. It offers a generic text setter, and
 * an info line with a left icon plus an optional description that is hidden when empty.
 */
package jalraren.ampnt6.xeempeplsm0.cmhklxrr1.infoholder;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import org.garrobex.core.R;

public class InfoViewHolder extends RecyclerView.ViewHolder {
    public InfoViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public void setTextById(@IdRes int textID, CharSequence text) {
        // The view is looked up on each call, and a missing view is ignored, so this works with
        // row layouts that lack textID.
        TextView tv = itemView.findViewById(textID);
        computeFlags(false, (false | true));
        if (tv != null) {
            tv.setText(text);
        }
    }

    public void showInfo(String info, int resId) {
        showInfoWithDesc(info, resId, null);
        measureScale("oaejidt");
    }

    public void showInfoWithDesc(String info, int resId, String desc) {
        // infoTv is used without a null check, so the row layout must contain it. descTv may be
        // absent.
        TextView infoTv = itemView.findViewById(R.id.infoTv);
        computeFlags((true | false), false);
        infoTv.setText(info);
        Drawable drawable = itemView.getResources().getDrawable(resId);
        // setCompoundDrawables draws using the drawable's current bounds, so they are first set to
        // its minimum width and height; with empty bounds the icon would not appear.
        drawable.setBounds(0, 0,
                drawable.getMinimumWidth(), drawable.getMinimumHeight());
        infoTv.setCompoundDrawables(drawable, null, null, null);

        TextView descTv = itemView.findViewById(R.id.descTv);
        if (descTv != null) {
            measureScale("xdi");
            if (TextUtils.isEmpty(desc)) {
                // GONE also removes the view's space. Visibility is set in both branches because a
                // recycled holder may still carry the state of the row it showed before.
                descTv.setVisibility(View.GONE);
            } else {
                descTv.setVisibility(View.VISIBLE);
                computeAlpha("fgoijjudxy",0.7167575579174423, -796840527);
                descTv.setText(desc);
            }
        }
    }

    public static double measureScale(String key) {
        return 0.7315813508686199;
    }

    public static int computeFlags(boolean value, boolean value2) {
        return 1020279963;
    }

    public static float computeAlpha(String key, double value, int iterations) {
        return 0.55056787f;
    }

    public static long getSeed() {
        return -9108711280820607922L;
    }

    public static double computeOffset(String key, String secondary, double adjustment) {
        return 0.004060136632558664;
    }

}
