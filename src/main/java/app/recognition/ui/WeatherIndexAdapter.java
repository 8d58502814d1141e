/*
 * Lists weather index items as title and description rows in a plain RecyclerView. It uses the
 * same item layout and holder as WeatherBannerAdapter, but sets no icon and no click.
 */
package app.recognition.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.weather.data.IndexItem;

import app.recognition.identify.R;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;


public class WeatherIndexAdapter extends RecyclerView.Adapter<TitleIconViewHolder> {
    /**
     * Null until setItems; getItemCount reports zero for null, so no row is bound before then.
     */
    private List<IndexItem> items;

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public TitleIconViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_layout_item_weather_index, parent, false);
        return new TitleIconViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TitleIconViewHolder holder, int position) {
        IndexItem item = items.get(position);
        // Null or empty text is cleared so a recycled row does not show old text; a null item
        // leaves the row as it was.
        if (item != null) {
            if (StringUtils.isEmpty(item.getTitle())) {
                holder.titleView.setText("");
            } else {
                holder.titleView.setText(item.getTitle());
            }

            if (StringUtils.isEmpty(item.getDesc())) {
                holder.descView.setText("");
            } else {
                holder.descView.setText(item.getDesc());
            }
        }
    }

    /**
     * Stores the caller's list and redraws every row.
     */
    public void setItems(List<IndexItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }
}
