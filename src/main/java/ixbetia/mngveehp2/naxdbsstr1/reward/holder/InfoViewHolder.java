/*
 * Holds one row whose infoTv label carries a left icon, plus an optional descTv description.
 * setInfo binds without a description, which hides descTv, while bind accepts one. setDescTextById
 * sets text on any child TextView found by id.
 */
package ixbetia.mngveehp2.naxdbsstr1.reward.holder;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.coin.sdk.R;

public class InfoViewHolder extends RecyclerView.ViewHolder {
    public InfoViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    /**
     * 设置描述和图片
     */
    public void setInfo(String name, @DrawableRes int id) {
        // A null description makes bind hide descTv.
        bind(name, id, null);
    }


    public void setDescTextById(@IdRes int id, CharSequence name) {
        TextView textView = itemView.findViewById(id);
        // An id not found in this row is ignored.
        if (textView != null) {
            textView.setText(name);
        }
    }


    /**
     * 绑定信息(此处是单个信息)
     */
    public void bind(String name, @DrawableRes int id, String desc) {
        //1.先找到信息控件进行文字设置
        TextView infoTv = itemView.findViewById(R.id.infoTv);
        infoTv.setText(name);

        //和信息控件同在一行的图标
        Drawable drawable = itemView.getResources().getDrawable(id);
        // Compound drawables need bounds before they are drawn; this uses the drawable's minimum
        // size and fills only the left slot.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        infoTv.setCompoundDrawables(drawable, null, null, null);

        //2.描述信息（部分会有部分不会有）
        TextView descTv = itemView.findViewById(R.id.descTv);
        // descTv may be missing from the layout. A null or empty description sets it GONE, so it
        // takes no space in the row.
        if (descTv != null) {
            if (TextUtils.isEmpty(desc)) {
                descTv.setVisibility(View.GONE);
            } else {
                descTv.setVisibility(View.VISIBLE);
                descTv.setText(desc);
            }
        }
    }


}
