/*
 * Lists measurement results, each row showing an icon, a title and a description taken from a
 * MeasureResultItem. The list is fixed at construction and there is no setter. New results need a
 * new adapter, or in-place changes to that list followed by a notify call.
 */
package app.recognition.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.recognition.identify.R;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;


import model.MeasureResultItem;

public class MeasureResultAdapter extends RecyclerView.Adapter<MeasureResultAdapter.MeasureResultViewHolder> {
    private Context context;
    /**
     * This is the caller's list itself; null makes the list empty.
     */
    private List<MeasureResultItem> items;

    public MeasureResultAdapter(List<MeasureResultItem> resultItems, Context context) {
        items = resultItems;
        this.context = context;
    }


    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public MeasureResultViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_measure_result_2, parent, false);
        return new MeasureResultViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MeasureResultViewHolder holder, int position) {
        MeasureResultItem item = items.get(position);
        // Empty or null titles and descriptions are cleared explicitly, so a recycled row does not
        // show the previous item's text.
        if (StringUtils.isEmpty(item.getTitle())) {
            holder.contentView.setText("");
        } else {
            holder.contentView.setText(item.getTitle());
        }

        if (StringUtils.isEmpty(item.getDesc())) {
            holder.descView.setText("");
        } else {
            holder.descView.setText(item.getDesc());
        }

        // Set on every bind with no check; a resource id of 0 leaves the view with no image.
        holder.iconView.setImageResource(item.getIconRes());
    }

    public class MeasureResultViewHolder extends RecyclerView.ViewHolder {

        private ImageView iconView;
        private TextView contentView;
        private TextView descView;

        /**
         * Looks up the three views once, so binding does not search the layout for each row.
         */
        public MeasureResultViewHolder(@NonNull View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.iv_icon);
            descView = itemView.findViewById(R.id.tv_desc);
            contentView = itemView.findViewById(R.id.tv_content);
        }
    }
}
