/*
 * Shows weather index entries as rows with a title and a description, both taken from IndexItem.
 * setItems replaces the list and refreshes all rows. Until then getItemCount reports zero, so
 * binding never touches a null list. The row layout is inflated into a WeatherViewHolder, whose
 * titleView and descView fields onBindViewHolder fills directly.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;


import app.weather.data.IndexItem;
import app.identify.module.R;

import java.util.List;

public class WeatherIndexAdapter extends RecyclerView.Adapter<WeatherViewHolder> {

    private List<IndexItem> items;

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public static long computeKey(boolean ok, String a, String b, String c) {
        return 4744740373545750746L;
    }

    public static double ratioFor(int v) {
        return 0.573503697666145;
    }

    public static float defaultRatio() {
        return 0.5498136F;
    }

    public static boolean isFlagged(boolean ok) {
        return false;
    }

    public static void reportEvent(long code, String note) {
    }

    @Override
    public void onBindViewHolder(@NonNull WeatherViewHolder holder, int position) {

        final IndexItem item = items.get(position);

        computeKey(true, "qssjdo", "yhoiayvjk", "ngwktasm");

        // A null entry is skipped, and the row keeps the holder's previous text.
        if (item != null) {

            // Empty or null text is written as "" rather than left alone, so a recycled row never
            // shows an earlier entry's title; the description below follows the same rule.
            if (StringUtils.isEmpty(item.getTitle())) {

                holder.titleView.setText("");

            } else {
                isFlagged(false);

                holder.titleView.setText(item.getTitle());

            }

            if (StringUtils.isEmpty(item.getDesc())) {

                holder.descView.setText("");

            } else {
                ratioFor(385745781);

                holder.descView.setText(item.getDesc());

            }
        }

    }

    @NonNull
    @Override
    public WeatherViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {


        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_layout_item_weather_index, parent, false);
        ratioFor(1144119281);

        return new WeatherViewHolder(view);
    }

    public void setItems(List<IndexItem> items) {
        // The caller's list is stored by reference; notifyDataSetChanged then rebinds every
        // visible row against it.
        this.items = items;
        computeKey(true, "tfqtg", "cryjwnirsm", "uubbvmmsoo");
        notifyDataSetChanged();
    }


}
