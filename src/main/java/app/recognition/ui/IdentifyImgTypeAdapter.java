/*
 * Shows a list of selectable type tiles, each with an icon, a name and a border that marks whether
 * the tile is selected. The selection flag lives on each TypeBean, and this adapter only reads it.
 * A tap reports the row position to the registered OnTypeSelectListener. The caller can then
 * update the beans and call notifyItemChanged with the payload string checked in the
 * three-argument bind, which redraws only the border instead of rebinding the icon and name.
 */
package app.recognition.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.R;
import app.bean.TypeBean;

import java.util.List;


import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 识别图片类型的适配器
 */
public class IdentifyImgTypeAdapter extends RecyclerView.Adapter<IdentifyImgTypeAdapter.IdentifyImgTypeViewHolder> {

    private List<TypeBean> types;
    /**
     * Stays null until setOnTypeSelectListener is called, and taps are ignored until then.
     */
    private OnTypeSelectListener listener;

    /**
     * 构造函数
     * @param types 品种数据源
     */
    public IdentifyImgTypeAdapter(List<TypeBean> types) {
        this.types = types;
    }

    @NonNull
    @Override
    public IdentifyImgTypeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pub_identify_4_item_layout_identify_img, 
                        parent, false);
        return new IdentifyImgTypeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull IdentifyImgTypeViewHolder holder, int position) {
        // types must be non-null whenever the item count is above zero.
        TypeBean item = types.get(position);

        // 设置背景色和边框
        if (item.isSelected()) {
            holder.container.setBackgroundResource(
                    R.drawable.pub_identify_4_radius_7dp_1p5dp_ff0d99ff_stroke_bg);
        } else {
            holder.container.setBackgroundResource(
                    R.drawable.pub_identify_4_radius_7dp_05dp_stroke_ffe2e2e2_bg);
        }

        // 设置图标
        holder.icon.setImageResource(item.getTypeIconResId());

        // 设置品种名称
        holder.nameText.setText(item.getTypeName());

        // 设置点击事件
        QfqFunctionUtil.setClickEvent(holder.itemView, ()->{
            if (listener != null) {
                // Reports the position captured when the row was bound, not a value read at tap
                // time.
                listener.onTypeSelected(position);
            }
        });
    }

    @Override
    public void onBindViewHolder(@NonNull IdentifyImgTypeViewHolder holder, int position, @NonNull List<Object> payloads) {
        // With no payloads, super falls through to the two-argument bind, which redraws the whole
        // row.
        if (payloads == null || payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            for (Object object : payloads) {
                // Only a String equal to this payload refreshes the border. Any other payload
                // object is skipped, so that notify leaves the row unchanged.
                if ((object instanceof String) && ((String) object).equals("\u66f4\u65b0\u80cc\u666f")) {

                    // Reads the current flag from the list, so the beans must be updated before
                    // the notify is sent.
                    if (types.get(position).isSelected()) {
                        holder.container.setBackgroundResource(
                                R.drawable.pub_identify_4_radius_7dp_1p5dp_ff0d99ff_stroke_bg);
                    } else {
                        holder.container.setBackgroundResource(
                                R.drawable.pub_identify_4_radius_7dp_05dp_stroke_ffe2e2e2_bg);
                    }
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return types == null ? 0 : types.size();
    }

    public void setOnTypeSelectListener(OnTypeSelectListener listener) {
        this.listener = listener;
    }

    public interface OnTypeSelectListener {
        void onTypeSelected(int position);
    }

    public class IdentifyImgTypeViewHolder extends RecyclerView.ViewHolder {
        private ConstraintLayout container;
        private ImageView icon;
        private TextView nameText;

        public IdentifyImgTypeViewHolder(@NonNull View itemView) {
            super(itemView);
            // These three ids must exist in the item layout, or the binds fail on null views.
            container = itemView.findViewById(R.id.cl_item);
            icon = itemView.findViewById(R.id.iv_type_icon);
            nameText = itemView.findViewById(R.id.tv_type_name);
        }
    }
}
