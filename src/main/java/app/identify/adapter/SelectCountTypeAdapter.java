/*
 * Shows ResourceItem entries as selectable tiles, each with a name, an image and a highlight
 * background while the item reports isInUse(). The host supplies the list through setItems and
 * learns which tile was tapped through OnSelectListener, which receives only the position. The
 * adapter itself never changes which item is in use. A partial rebind carrying the fixed selection
 * string payload refreshes only the background and leaves the text and image untouched.
 */
package app.identify.adapter;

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
import app.model.resource.ResourceItem;

import java.lang.ref.WeakReference;
import java.util.List;


import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 选择计数类型的adapter
 */
public class SelectCountTypeAdapter extends RecyclerView.Adapter<SelectCountTypeAdapter.SelectCountTypeViewHolder2> {

    private List<ResourceItem> items;
    private OnSelectListener listener;
    /**
     * Held weakly; once the Context has been cleared, background updates are skipped and the row
     * keeps its previous background.
     */
    private WeakReference<Context> contextRef;

    public SelectCountTypeAdapter(Context context) {
        contextRef = new WeakReference<>(context);
    }


    /**
     * Stores the caller's list reference without copying it. Later edits to that list appear only
     * after the next notify call, and every row is redrawn here.
     */
    public void setItems(List<ResourceItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so the adapter can be attached before setItems is called.
        return items == null ? 0 : items.size();
    }

    public void setListener(OnSelectListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public SelectCountTypeViewHolder2 onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_count_type, parent, false);
        return new SelectCountTypeViewHolder2(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SelectCountTypeViewHolder2 holder, int position, @NonNull List<Object> payloads) {
        if (payloads.isEmpty()) {
            // 如果没有payload，则进行全面绑定
            super.onBindViewHolder(holder, position, payloads);
        } else {
            // 对于每个 payload，处理局部更新
            for (Object payload : payloads) {
                if (payload instanceof String && payload.equals("更新选中状态")) {
                    ResourceItem item = items.get(position);
                    if (contextRef != null && contextRef.get() != null) {
                        Context context = contextRef.get();
                        // A null background clears the highlight, so a reused holder does not keep
                        // the drawable from an earlier in-use item.
                        holder.parentLayout.setBackground(item.isInUse() ? context.getDrawable(R.drawable.pub_identify_4_radius_10dp_ff4387ff_bg) : null);
                    }
                }
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull SelectCountTypeViewHolder2 holder, int position) {
        // Position must lie within items; there is no bounds or null-list check here.
        ResourceItem item = items.get(position);

        holder.typeName.setText(item.getName());
        holder.cover.setImageResource(item.getResId());

        if (contextRef!=null &&contextRef.get() != null) {
            Context context = contextRef.get();
            holder.parentLayout.setBackground(item.isInUse() ? context.getDrawable(R.drawable.pub_identify_4_radius_10dp_ff4387ff_bg) : null);
        }

        // 类型选择的变化监听
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
            if (listener != null) {
                listener.onSelect(position);
            }
        });
    }

    /**
     * Looks up the three child views once per holder; the ids must exist in the item layout.
     */
    public class SelectCountTypeViewHolder2 extends RecyclerView.ViewHolder {
        private ConstraintLayout parentLayout;
        private ImageView cover;
        private TextView typeName;

        public SelectCountTypeViewHolder2(@NonNull View itemView) {
            super(itemView);
            parentLayout = itemView.findViewById(R.id.cl_parent);
            cover = itemView.findViewById(R.id.iv_cover);
            typeName = itemView.findViewById(R.id.tv_type);
        }
    }


    /**
     * Receives the adapter position of the tapped tile.
     */
    public interface OnSelectListener {
        void onSelect(int position);

    }
}
