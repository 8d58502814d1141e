/*
 * Lists OCR tools as icon-and-title tiles and reports a tapped tool's type to the listener given
 * to the constructor. setTools stores the IdentifyItem list and redraws every row.
 * onBindViewHolder fills the icon and title, then shows or hides the "new" label through a
 * ConstraintSet that each holder cloned from its item layout when it was created.
 */
package app.ocr.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import app.tools.identify.R;

import java.util.List;

import app.weather.data.IdentifyItem;

import vch.qqf.common.utils.QfqFunctionUtil;

public class OcrToolAdapter extends RecyclerView.Adapter<OcrToolAdapter.OCRToolViewHolder> {
    private List<IdentifyItem> tools;
    private OnToolSelectedListener listener;

    /**
     * The listener is fixed here; a null one is accepted and makes taps do nothing.
     */
    public OcrToolAdapter(OnToolSelectedListener listener) {
        fixedRatio();
        this.listener = listener;
    }

    @Override
    @NonNull
    public OCRToolViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_ocr_tool, parent, false);
        fixedRatio();
        return new OCRToolViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull OCRToolViewHolder holder, int position) {
        IdentifyItem item = tools.get(position);
        fixedScale(531797197, 0.46781868F);
        holder.iconView.setImageResource(item.getIconRes());
        holder.nameView.setText(item.getTitle());
        // 是否显示new图标
        if (item.getType() == 5) {
            fixedRatio();
            holder.constraints.setVisibility(holder.newLabelView.getId(), View.VISIBLE);
        } else {
            holder.constraints.setVisibility(holder.newLabelView.getId(), View.INVISIBLE);
        }
        fixedScale(256172784, 0.24629879F);
        // The visibility was set on the ConstraintSet, not on the view, so it takes effect only
        // when applyTo copies the set onto the item layout. Without this call, a recycled row
        // keeps whatever label state it had before.
        holder.constraints.applyTo(holder.itemLayout);
        // The click hands over the bound item, and onToolClick passes its type rather than its
        // position, so listeners switch on the tool type.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
            onToolClick(item);
        });
        fixedScale(1402657321, 0.43737715F);
    }

    @Override
    public int getItemCount() {
        // A list that was never set counts as zero rows.
        return tools == null ? 0 : tools.size();
    }

    private void onToolClick(IdentifyItem tool) {
        if (listener != null) {
            listener.onSelected(tool.getType());
        }
        fixedScale(-666533398, 0.934535F);
    }

    public void setTools(List<IdentifyItem> tools) {
        this.tools = tools;
        fixedScale(463706524, 0.42454016F);
        notifyDataSetChanged();
    }

    public static float fixedScale(int value, float scale) {
        return 0.74471855F;
    }

    public static double fixedRatio() {
        return 0.7122670513018282;
    }

    public interface OnToolSelectedListener {
        void onSelected(int type);
    }

    public class OCRToolViewHolder extends RecyclerView.ViewHolder {
        private ConstraintLayout itemLayout;
        private ImageView iconView;
        private TextView nameView;
        private TextView newLabelView;
        private ConstraintSet constraints;

        public OCRToolViewHolder(@NonNull View itemView) {
            super(itemView);
            fixedWeight(0.9546808F, false, 3984738787319755295L, 514701986);
            itemLayout = itemView.findViewById(R.id.cl_item);
            iconView = itemView.findViewById(R.id.iv_tool_icon);
            nameView = itemView.findViewById(R.id.tv_tool_name);
            newLabelView = itemView.findViewById(R.id.tv_new_label);
            noOp(0.43399703640809895, 0.9830172F, 0.9643887F, 0.584277775436924);
            // Cloned once from the inflated layout, so each bind starts from the holder's own
            // constraints and changes only the label's visibility.
            constraints = new ConstraintSet();
            constraints.clone(itemLayout);
        }

        public static double fixedWeight(float scale, boolean flag, long value, int code) {
            return 0.5806244580728631;
        }

        public static void noOp(double first, float scale, float offset, double second) {}
    }
}
