/*
 * Lists payment channels as selectable rows and reports taps through an ItemActionListener. A
 * compact flag, fixed at construction, picks one of two row layouts and the matching icon
 * drawables. A full bind sets the channel icon and label for the WeChat and Alipay channel
 * constants, plus the selected or unselected status icon. A payload bind with the selection string
 * redraws only the status icon. A caller can therefore flip isSelect on the items and call
 * notifyItemChanged with that payload instead of rebinding whole rows.
 */
package app.ui.memberprice;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.model.PayChannel;
import app.client.core.R;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import listener.ItemActionListener;


import ads.sdk.AuthApi;

public class MemberPayAdapter extends RecyclerView.Adapter<MemberPayAdapter.MemberPayViewHolder> {

    private List<PayChannel> items;
    private ItemActionListener clickListener;

    /**
     * Fixed for the adapter's lifetime. It selects both the inflated layout and the drawables used
     * in binding, so the two stay matched.
     */
    private boolean compact;

    public MemberPayAdapter(boolean compact) {
        this.compact = compact;
    }

    /**
     * Passes only the position to the listener; the position is the one captured when the row was
     * last fully bound. Taps before setClickListener is called are dropped.
     */
    private void dispatchClick(int position, View v) {
        if (clickListener != null) {
            clickListener.onItemClick(position);
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public MemberPayViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View contentView;
        if (compact) {
            contentView = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_member_pay_2, parent, false);
        } else {
            contentView = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_member_pay, parent, false);
        }

        return new MemberPayViewHolder(contentView);
    }

    @Override
    public void onBindViewHolder(@NonNull MemberPayViewHolder holder, int position) {
        PayChannel item = items.get(position);

        // Null entries are skipped entirely. A recycled holder then keeps the previous channel's
        // icon, label, status and click handler.
        if (item != null) {
            String payChannel = item.getPayChannel();

            // 渠道图标和文字
            if (!StringUtils.isEmpty(payChannel)) {
                // Only the two known channel constants set an icon and label. Any other channel,
                // or an empty one, leaves those views as the layout or a previous bind left them.
                if (payChannel.equals(AuthApi.WECHAT)) {
                    if (compact) {
                        holder.getPayIcon().setImageResource(R.drawable.pub_identify_4_wechat_pay_icon_2);
                    } else {
                        holder.getPayIcon().setImageResource(R.drawable.pub_identify_4_wechat_pay_icon);
                    }
                    holder.getPayText().setText(holder.itemView.getContext().getString(R.string.pub_identify_wechat_pay));
                } else if (payChannel.equals(AuthApi.ALIPAY)) {
                    if (compact) {
                        holder.getPayIcon().setImageResource(R.drawable.pub_identify_4_alipay_icon_3);
                    } else {
                        holder.getPayIcon().setImageResource(R.drawable.pub_identify_4_alipay_icon_2);
                    }
                    holder.getPayText().setText(holder.itemView.getContext().getString(R.string.pub_identify_alipay));
                }
            }

            // 选择状态
            if (item.isSelect()) {
                // Selected rows use a layout-specific drawable, while unselected rows share one
                // drawable in both layouts. The payload path below repeats this choice, so the two
                // must stay in step.
                if (compact) {
                    holder.getStatusIcon().setImageResource(R.drawable.pub_identify_4_select_status);
                } else {
                    holder.getStatusIcon().setImageResource(R.drawable.pub_identify_4_pay_select_status);
                }
            } else {
                holder.getStatusIcon().setImageResource(R.drawable.pub_identify_4_unselect_status);
            }

            // 点击事件
            holder.itemView.setOnClickListener(v -> dispatchClick(position, v));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull MemberPayViewHolder holder, int position, @NonNull List<Object> payloads) {
        // With no payload, RecyclerView's default implementation forwards to the full
        // onBindViewHolder above.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
            return;
        }

        // 根据 payload 更新部分UI
        for (Object payload : payloads) {
            if (payload instanceof String) {
                // Only this exact string is recognised; other payloads, including other strings,
                // update nothing. Example: after toggling item 1's isSelect, notifyItemChanged(1,
                // that string) swaps just its status icon and leaves the channel icon, label and
                // click handler as bound.
                if ("更新选中".equals(payload)) {
                    if (items.get(position).isSelect()) {
                        if (compact) {
                            holder.getStatusIcon().setImageResource(R.drawable.pub_identify_4_select_status);
                        } else {
                            holder.getStatusIcon().setImageResource(R.drawable.pub_identify_4_pay_select_status);
                        }
                    } else {
                        holder.getStatusIcon().setImageResource(R.drawable.pub_identify_4_unselect_status);
                    }
                }
            }
        }
    }

    public void setClickListener(ItemActionListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Stores the given list and calls notifyDataSetChanged. Positions captured by click handlers
     * only refresh when rows rebind.
     */
    public void setItems(List<PayChannel> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public class MemberPayViewHolder extends RecyclerView.ViewHolder {
        private TextView payText;
        private ImageView payIcon;
        private ImageView statusIcon;

        public MemberPayViewHolder(@NonNull View itemView) {
            super(itemView);

            payText = itemView.findViewById(R.id.tv_pay);
            payIcon = itemView.findViewById(R.id.iv_pay_icon);
            statusIcon = itemView.findViewById(R.id.iv_status);
        }

        public TextView getPayText() {
            return payText;
        }

        public ImageView getStatusIcon() {
            return statusIcon;
        }

        public ImageView getPayIcon() {
            return payIcon;
        }
    }
}
