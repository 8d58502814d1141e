/*
 * Holds the title text, description text and icon views found in an inflated row by their ids, for
 * adapters that bind rows with a title, a description and an icon.
 */
package app.recognition.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.scan.identify.R;

public class TitleIconViewHolder extends RecyclerView.ViewHolder
{
    public TextView titleView;
    public TextView descView;
    public ImageView iconView;

    public TitleIconViewHolder(@NonNull View itemView)
    {
        super(itemView);

        titleView = itemView.findViewById(R.id.tv_title);
        descView = itemView.findViewById(R.id.tv_desc);
        iconView = itemView.findViewById(R.id.iv_icon);
    }
}
