/*
 * Holds the single image view, found by id iv_content in an inflated row, for adapters that show
 * one image per row.
 */
package app.recognition.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.scan.identify.R;

public class ContentImageViewHolder extends RecyclerView.ViewHolder
{
    public ImageView contentView;

    public ContentImageViewHolder(@NonNull View itemView)
    {
        super(itemView);

        contentView = itemView.findViewById(R.id.iv_content);
    }
}
