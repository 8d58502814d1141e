/*
 * Renders a list of ConfigData records as rows with an icon and two text lines. The list is set
 * only in the constructor and there is no setter to replace it. Each bind puts the color text into
 * the content view and the caption into the description view, and it uses the width value as the
 * icon's drawable resource id.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import app.data.ConfigData;
import app.scan.identify.R;

import java.util.List;

public class MeasureResultAdapter extends RecyclerView.Adapter<MeasureResultAdapter.MeasureResultViewHolder> {
    /**
     * May be null, in which case getItemCount returns 0 and no row is ever bound.
     */
    private List<ConfigData> items;
    private Context context;

    public MeasureResultAdapter(List<ConfigData> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MeasureResultViewHolder holder, int position) {
        ConfigData configData = items.get(position);
        // Empty or null text is explicitly set to blank, so a recycled row never keeps an earlier
        // item's text.
        if (StringUtils.isEmpty(configData.getColor())) {
            holder.contentView.setText("");
        } else {
            holder.contentView.setText(configData.getColor());
        }

        // The caption goes to descView and the color text goes to contentView, which is the
        // reverse of the order the two views are declared in.
        if (StringUtils.isEmpty(configData.getCaption())) {
            holder.descView.setText("");
        } else {
            holder.descView.setText(configData.getCaption());
        }

        // The width field holds a drawable resource id here and is passed straight to
        // setImageResource with no empty check.
        holder.iconView.setImageResource(configData.getWidth());
    }

    @NonNull
    @Override
    public MeasureResultViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_measure_result_2, parent, false);
        return new MeasureResultViewHolder(view);
    }

    /**
     * Looks up the icon and both text views once per inflated row, so onBindViewHolder only sets
     * values.
     */
    public class MeasureResultViewHolder extends RecyclerView.ViewHolder {
        private ImageView iconView;
        private TextView descView;
        private TextView contentView;

        public MeasureResultViewHolder(@NonNull View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.iv_icon);
            descView = itemView.findViewById(R.id.tv_desc);
            contentView = itemView.findViewById(R.id.tv_content);
        }
    }
}
