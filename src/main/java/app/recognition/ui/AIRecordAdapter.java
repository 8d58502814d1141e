/*
 * Shows history records as a list of cover images and hands a tapped record back to the listener
 * given at construction. setRecords swaps in the list and redraws it, and each bind decodes the
 * record's image and wires the row's click to that record.
 */
package app.recognition.ui;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.data2.HistoryItem;

import app.indicator.view.RoundImageView;

import app.recognition.identify.R;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.List;


import vch.qqf.common.utils.QfqFunctionUtil;

public class AIRecordAdapter extends RecyclerView.Adapter<AIRecordAdapter.AIRecordViewHolder> {


    /**
     * Held by reference, not copied, and null until setRecords; getItemCount reports zero for
     * null, so no row is bound before a list arrives.
     */
    private List<HistoryItem> records;
    private OnRecordClickListener listener;


    public AIRecordAdapter(OnRecordClickListener clickListener) {
        listener = clickListener;
    }

    /**
     * Null-checked so that an adapter built with a null listener ignores taps.
     */
    private void onRecordClick(HistoryItem item) {
        if (listener != null) {
            listener.onRecordClick(item);
        }
    }


    @Override
    public int getItemCount() {
        return records == null ? 0 : records.size();
    }


    @NonNull
    @Override
    public AIRecordViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_ai_record, parent, false);
        return new AIRecordViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AIRecordViewHolder holder, int position) {
        HistoryItem item = records.get(position);
        // The name is used as a file path for ImageUtils.getBitmap; when it is empty or decoding
        // returns null, the cover view is not touched.
        if (!StringUtils.isEmpty(item.getName())) {
            Bitmap bitmap = ImageUtils.getBitmap(item.getName());
            if (bitmap != null) {
                holder.coverView.setImageBitmap(bitmap);
            }
        }

        // The lambda captures the item bound here, so a tap reports the record the row showed at
        // its last bind.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
            onRecordClick(item);
        });
    }

    public void setRecords(List<HistoryItem> localInfo) {
        records = localInfo;
        notifyDataSetChanged();
    }

    public interface OnRecordClickListener {
        void onRecordClick(HistoryItem item);
    }

    public class AIRecordViewHolder extends RecyclerView.ViewHolder {

        private RoundImageView coverView;

        public AIRecordViewHolder(@NonNull View itemView) {
            super(itemView);
            coverView = itemView.findViewById(R.id.iv_cover);
        }
    }
}
