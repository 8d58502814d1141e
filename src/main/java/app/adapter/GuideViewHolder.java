/*
 * Holds one RecyclerView row and looks up its ImageView once by id, so binding code can set the
 * image directly.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.identify.main.R;

public class GuideViewHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;

    public GuideViewHolder(@NonNull View itemView) {
        super(itemView);
        imageView = itemView.findViewById(R.id.iv_content);
    }
}
