/*
 * Shows a fixed number of identical star views inside a comment row. The count passed to the
 * constructor is the item count. Binding does nothing because every star uses the same inflated
 * layout with no per-item data.
 */
package app.ui.memberprice;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.client.core.R;


public class StarAdapter extends RecyclerView.Adapter<StarAdapter.StarViewHolder> {

    /**
     * Set once per adapter. A count of 0 gives an empty row, and a comment with 4 stars inflates 4
     * star items.
     */
    private int count;

    public StarAdapter(int count) {
        this.count = count;
    }

    @Override
    public int getItemCount() {
        return count;
    }

    @NonNull
    @Override
    public StarViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_star, parent, false);
        return new StarViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull StarViewHolder holder, int position) {
        // do nothing
    }

    public class StarViewHolder extends RecyclerView.ViewHolder {

        public StarViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
