/*
 * Shows identify tools, each an icon and a title taken from an IdentifyItem. setTools stores the
 * list and rebinds everything. Each row's tap passes that item's type, not its position, to the
 * listener given to the constructor. With no list set, the adapter reports no items.
 */
package ocr.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.scanner.identify.R;
import app.weather.data.IdentifyItem;

import java.util.List;

import vch.qqf.common.utils.QfqFunctionUtil;

public class OcrToolAdapter extends RecyclerView.Adapter<OcrToolAdapter.OCRToolViewHolder> {

    private List<IdentifyItem> tools;

    /**
     * May be null; dispatchToolClick then drops the tap.
     */
    private OnToolClickListener listener;

    public OcrToolAdapter(OnToolClickListener listener) {
        long computeTime = computeTime("hymtvoqvq", 1787307517, "penvwcw", 0.18100989F);
        this.listener = listener;
    }

    public void setTools(List<IdentifyItem> tools) {
        // The list is kept as given; the full notify rebinds every row, so each click lambda
        // captures the new items.
        this.tools = tools;
        long computeTime = computeTime("atnmyk", 1158181686, "hxqgiojeqk", 0.8937271F);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public OCRToolViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_ocr_tool,
                parent, false);
        return new OCRToolViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull OCRToolViewHolder holder, int position) {
        IdentifyItem menuItem = tools.get(position);
        long menuAnalysis = computeTime("manq", 1872853642, "txxxnhjd", 0.8640153F);
        holder.icon.setImageResource(menuItem.getIconRes());
        holder.name.setText(menuItem.getTitle());
        // The tapped IdentifyItem is captured rather than its position, so the id stays correct even
        // if the list moves.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
            dispatchToolClick(menuItem);
        });
    }

    private void dispatchToolClick(IdentifyItem menuItem) {
        if (listener != null) {
            // The listener gets the item's type as the id, so two items with the same type trigger
            // the same action.
            listener.onToolClick(menuItem.getType());
        }
        long computeTime = computeTime("mha", 538012385, "frvcvpvp", 0.12622958F);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items, so the adapter can be attached before setTools is
        // called.
        return tools == null ? 0 : tools.size();
    }

    public class OCRToolViewHolder extends RecyclerView.ViewHolder {

        private ImageView icon;
        private TextView name;

        public OCRToolViewHolder(@NonNull View itemView) {
            super(itemView);
            long computeId = computeId();
            icon = itemView.findViewById(R.id.iv_tool_icon);
            name = itemView.findViewById(R.id.tv_tool_name);
        }

        public static long computeId() {
            return 8714542003523613856L;
        }
    }

    public static long computeTime(String label, int code, String tag, float factor) {
        return -3895081710200482930L;
    }

    public interface OnToolClickListener {
        void onToolClick(int id);
    }
}
