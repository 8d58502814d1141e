/*
 * Shows ErrorDialogInfo entries as rows with a title. Tapping a row's caption reports that entry's
 * picture resource id to OnErrorItemClickListener. The listener is read at click time, so setItems
 * and setListener can be called in either order.
 */
package app.identify.measure;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.identify.R;
import app.model.dialog.ErrorDialogInfo;

import java.util.List;


import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 错误列表的adapter
 *
 */
public class MeasureErrorAdapter extends RecyclerView.Adapter<MeasureErrorAdapter.MeasureErrorViewHolder> {

    private List<ErrorDialogInfo> items;
    private OnErrorItemClickListener listener;



    /**
     * Gets only the picture resource id, not the ErrorDialogInfo itself.
     */
    public interface OnErrorItemClickListener {
        void onPicSelected(int picResId);
    }

    public void setListener(OnErrorItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Keeps the given list reference and redraws every row; a null list shows nothing.
     */
    public void setItems(List<ErrorDialogInfo> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public MeasureErrorAdapter.MeasureErrorViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_layout_item_measure_error, parent, false);
        return new MeasureErrorViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MeasureErrorAdapter.MeasureErrorViewHolder holder, int position) {
        ErrorDialogInfo item = items.get(position);
        // A null entry skips binding entirely, so that row keeps its previous title and click
        // handler.
        if (item != null) {
            holder.titleText.setText(item.getErrorTitle());

            // The click is bound to the caption view rather than the title or the whole row.
            QfqFunctionUtil.setClickEvent(holder.captionText, () -> {
                onItemClicked(item);
            });
        }
    }

    private void onItemClicked(ErrorDialogInfo item) {
        if (listener != null) {
            listener.onPicSelected(item.getPicResId());
        }
    }

    public class MeasureErrorViewHolder extends RecyclerView.ViewHolder {
        private TextView titleText;
        private TextView captionText;

        public MeasureErrorViewHolder(@NonNull View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.tv_content);
            captionText = itemView.findViewById(R.id.tv_caption);
        }
    }
}
