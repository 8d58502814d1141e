/*
 * Caches the title text, description text and icon views of one RecyclerView row, found once by id
 * when the holder is created so binding code can fill them without repeated lookups.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.identify.main.R;

public class WeatherViewHolder extends RecyclerView.ViewHolder {
    public TextView titleView;
    public TextView descView;
    public ImageView iconView;

    public WeatherViewHolder(@NonNull View itemView) {
        super(itemView);
        titleView = itemView.findViewById(R.id.tv_title);
        descView = itemView.findViewById(R.id.tv_desc);
        iconView = itemView.findViewById(R.id.iv_icon);
    }
}
