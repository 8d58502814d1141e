/*
 * Shows a list of ItemCategory entries as selectable tiles, each with a name, an icon and a
 * highlighted background when the entry is in use. setItems replaces the list and redraws every
 * row. The three-argument onBindViewHolder lets callers refresh only the highlight by notifying
 * with one particular String payload. Taps go through dispatchSelect to the optional
 * OnSelectListener as a row index. The Context is held weakly, so background drawing is skipped
 * once it has been collected.
 */
package app.identify.counttype.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.app.identify.R;
import app.weather.model.item.ItemCategory;

import java.lang.ref.WeakReference;
import java.util.List;


import vch.qqf.common.utils.QfqFunctionUtil;

public class SelectCountTypeAdapter extends RecyclerView.Adapter<SelectCountTypeAdapter.SelectCountTypeViewHolder2> {
    /**
     * Assigned by reference in setItems and null before that call, in which case getItemCount
     * reports zero rows.
     */
    private List<ItemCategory> items;
    /**
     * Weak so the adapter does not keep the host Context alive; every use checks for a collected
     * reference first.
     */
    private WeakReference<Context> contextRef;
    private OnSelectListener listener;

    public SelectCountTypeAdapter(Context context) {
        contextRef = new WeakReference<>(context);
    }

    /**
     * Does nothing when no listener has been set, so taps before setListener are dropped.
     */
    private void dispatchSelect(int position) {
        if (listener != null) {
            listener.onSelect(position);
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void setListener(OnSelectListener listener) {
        this.listener = listener;
    }

    /**
     * notifyDataSetChanged rebinds every visible row, so replacing the list always triggers a full
     * redraw rather than a partial update.
     */
    public void setItems(List<ItemCategory> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * With no payloads, this falls back to the base implementation, which calls the two-argument
     * bind for a full rebind. With payloads, each String equal to the selection constant re-reads
     * isInUse for that row and swaps only the background. Any other payload is ignored, so text,
     * icon and click handler stay as they were.
     */
    @Override
    public void onBindViewHolder(@NonNull SelectCountTypeViewHolder2 holder, int position, @NonNull List<Object> payloads) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            for (Object payload : payloads) {
                if (payload instanceof String) {
                    // partial update that only refreshes the selected background
                    if (((String) payload).equals("\u66f4\u65b0\u9009\u4e2d\u72b6\u6001")) {
                        ItemCategory count = items.get(position);
                        if (contextRef != null && contextRef.get() != null) {
                            Context context = contextRef.get();
                            // A null background clears the highlight for rows not in use, which
                            // matters because a holder may be recycled from a highlighted row.
                            holder.parentLayout.setBackground(count.isInUse() ? context.getDrawable(R.drawable.pub_identify_4_radius_10dp_ff4387ff_bg) : null);
                        }
                    }
                }
            }
        }
    }

    @NonNull
    @Override
    public SelectCountTypeViewHolder2 onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_count_type, parent, false);
        return new SelectCountTypeViewHolder2(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SelectCountTypeViewHolder2 holder, int position) {
        ItemCategory count = items.get(position);
        holder.typeView.setText(count.getName());
        holder.coverView.setImageResource(count.getResId());
        if (contextRef != null && contextRef.get() != null) {
            Context context = contextRef.get();
            // Uses the same rule as the payload path, so a full bind and a partial refresh produce
            // the same highlight.
            holder.parentLayout.setBackground(count.isInUse() ? context.getDrawable(R.drawable.pub_identify_4_radius_10dp_ff4387ff_bg) : null);
        }
        // The click handler passes the position captured at bind time to dispatchSelect.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> dispatchSelect(position));
    }

    /**
     * Looks up its three child views once at creation so later binds reuse them.
     */
    public class SelectCountTypeViewHolder2 extends RecyclerView.ViewHolder {
        private ConstraintLayout parentLayout;
        private ImageView coverView;
        private TextView typeView;

        public SelectCountTypeViewHolder2(@NonNull View itemView) {
            super(itemView);
            parentLayout = itemView.findViewById(R.id.cl_parent);
            coverView = itemView.findViewById(R.id.iv_cover);
            typeView = itemView.findViewById(R.id.tv_type);
        }
    }

    /**
     * Receives the index of the tapped row within the list passed to setItems.
     */
    public interface OnSelectListener {
        void onSelect(int position);
    }
}
