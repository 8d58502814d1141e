/*
 * Shows a list of CertificateItem entries as rows with two text views, a description and a content
 * value. setItems swaps in the whole list and redraws it. The RecyclerView then sizes the list
 * with getItemCount, inflates one row layout per holder and binds each position. An empty content
 * value shows a fixed placeholder text, while an empty description is cleared to blank.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import app.weather.data.CertificateItem;
import app.scan.identify.R;

import java.util.List;

public class CertificateResultAdapter extends RecyclerView.Adapter<CertificateResultAdapter.CertificateResultViewHolder> {
    /**
     * Null until setItems gets a non-null list, and getItemCount reports 0 until then, so no bind
     * runs against a null list.
     */
    private List<CertificateItem> items;

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull CertificateResultViewHolder holder, int position) {
        CertificateItem item = items.get(position);
        // A null entry skips both setText calls, so a recycled row keeps whatever text it showed
        // for an earlier item.
        if (item != null) {
            if (!StringUtils.isEmpty(item.getDesc())) {
                holder.descView.setText(item.getDesc());
            } else {
                holder.descView.setText("");
            }

            if (!StringUtils.isEmpty(item.getContent())) {
                holder.contentView.setText(item.getContent());
            } else {
                holder.contentView.setText("未知");
            }
        }
    }

    public void setItems(List<CertificateItem> items) {
        // A null argument is ignored, which keeps the current list and what is on screen. The
        // given list is stored by reference.
        if (items != null) {
            this.items = items;
            // Redraws every row, since no finer change information is tracked.
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public CertificateResultViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_certificate_scan, parent, false);
        return new CertificateResultViewHolder(view);
    }

    /**
     * Caches the two text views once per inflated row, so each bind can set text without looking
     * the views up again.
     */
    public class CertificateResultViewHolder extends RecyclerView.ViewHolder {
        private TextView descView;
        private TextView contentView;

        public CertificateResultViewHolder(@NonNull View itemView) {
            super(itemView);
            descView = itemView.findViewById(R.id.tv_desc);
            contentView = itemView.findViewById(R.id.tv_content);
        }
    }
}
