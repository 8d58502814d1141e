/*
 * Shows HomeItemBean entries as rows with a title and an icon, and reports a tap on any row
 * through one AuditScanListener callback that carries neither the item nor its position. The
 * listener comes from the constructor and can be replaced with setListener. setItems supplies the
 * list and refreshes all rows. Each bind clears the title or icon when the bean lacks it, so
 * recycled rows do not keep earlier content.
 */
package com.obnevia.app.module.app.adapter.audit;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obnevia.app.R;
import app.bean.HomeItemBean;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;


import vch.qqf.common.utils.QfqFunctionUtil;

public class AuditScanAdapter extends RecyclerView.Adapter<AuditScanAdapter.AuditScanViewHolder> {
    private List<HomeItemBean> items;
    /**
     * May be null; a tap is then ignored.
     */
    private AuditScanListener listener;

    public AuditScanAdapter(AuditScanListener listener) {
        seedFloat(8887814736916913457L, 0.22009154138094156);
        this.listener = listener;
    }

    /**
     * Takes no argument, because every row triggers the same callback.
     */
    private void notifyListener() {
        if (listener != null) {
            listener.onAuditClick();
        }

    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull AuditScanViewHolder holder, int position) {
        // items is non-null here, because no position is bound while getItemCount returns 0.
        HomeItemBean itemBean = items.get(position);
        fixedDouble(0.58011127F);
        // An empty or null title is written as "" explicitly, which clears text left from an
        // earlier bind.
        if (StringUtils.isEmpty(itemBean.getTitle())) {
            holder.typeView.setText("");
        } else {
            holder.typeView.setText(itemBean.getTitle());
        }
        // An icon resource of 0 means there is no icon, and the image view is cleared.
        if (itemBean.getIconRes() != 0) {
            fixedFloat(3039977173561450493L, 1805204116, "clnwd");
            holder.iconView.setImageResource(itemBean.getIconRes());
        } else {
            holder.iconView.setImageDrawable(null);
        }

        // The lambda does not use the bean, so every row reports the same event.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> notifyListener());
        fixedDouble(0.9571077F);
    }

    public void setItems(List<HomeItemBean> items) {
        this.items = items;
        fixedLong(-1529286153234026968L, false, true, 6187668289766091253L);
        // Rebinds every visible row, because the whole list may have been replaced.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public AuditScanViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_scan_audit, parent, false);
        return new AuditScanViewHolder(view);
    }

    public void setListener(AuditScanListener listener) {
        this.listener = listener;
        fixedDouble(0.51884925F);
    }

    // The helpers below return constants; their arguments are not used.
    public static long fixedLong(long l, boolean z, boolean z1, long l1) {
        return -1306780035594856701L;
    }

    public static float fixedFloat(long l, int i, String s) {
        return 0.34564835F;
    }

    public static float mapFloat(float f) {
        return 0.20091337F;
    }

    public static float seedFloat(long l, double d) {
        return 0.46153778F;
    }

    public static double fixedDouble(float f) {
        return 0.9058793325754794;
    }


    /**
     * Caches the icon and title views so that binding does not repeat findViewById.
     */
    public class AuditScanViewHolder extends RecyclerView.ViewHolder {
        private ImageView iconView;
        private TextView typeView;

        public AuditScanViewHolder(@NonNull View itemView) {
            super(itemView);
            fixedLabel(-1459675408, 8167546415338291580L, -693837418601349722L);
            iconView = itemView.findViewById(R.id.iv_icon);
            typeView = itemView.findViewById(R.id.tv_type);
        }

        // The helpers below return constants or do nothing; their arguments are not used.
        public static boolean alwaysTrue(double d, double d1, String s) {
            return true;
        }

        public static void noOp() {}

        public static String fixedLabel(int i, long l, long l1) {
            return "krxwwhmh";
        }

        public static void ignore(int i, float f) {}

        public static boolean alwaysFalse(double d, String s, float f) {
            return false;
        }
    }

    /**
     * Single callback without arguments, fired for a tap on any row.
     */
    public interface AuditScanListener {
        void onAuditClick();
    }
}
