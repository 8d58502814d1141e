/*
 * Shows a row of QR-code logo choices, where a thicker border marks the selected one. Selection is
 * read from each IconBean's isSelect flag and never changed here. A tap on an unselected logo
 * reports its position to OnQrLogoSelectListener, while a tap on the selected logo is ignored.
 * After updating the beans, the caller can notify with the payload string that the three-argument
 * bind checks, which redraws only the borders.
 */
package app.recognition.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.R;
import app.bean.IconBean;

import java.util.List;


/**
 * 二维码logo Recycler Adapter
 */
public class QrCodeLogoAdapter extends RecyclerView.Adapter<QrCodeLogoAdapter.QrCodeLogoViewHolder> {

    private List<IconBean> items;
    /**
     * Used to load the border drawables from resources.
     */
    private Context context;
    private OnQrLogoSelectListener listener;

    /**
     * 构造函数
     * @param items logo列表
     */
    public QrCodeLogoAdapter(List<IconBean> items, Context context, OnQrLogoSelectListener listener) {
        this.items = items;
        this.context = context;
        this.listener = listener;
    }

    @NonNull
    @Override
    public QrCodeLogoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pub_identify_4_item_select_qr_code_logo, 
                        parent, false);
        return new QrCodeLogoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull QrCodeLogoViewHolder holder, int position, @NonNull List<Object> payloads) {
        // With no payloads, super delegates to the two-argument bind for a full redraw.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            for (int i = 0; i < payloads.size(); i++) {
                // Other payloads are ignored. A matching string repeated in the list just redraws
                // the border again.
                if ((payloads.get(i) instanceof String) && payloads.get(i).equals("\u66f4\u65b0\u80cc\u666f")) {
                    IconBean item = items.get(position);
                    if (item != null) {

                        // Must match the drawables used in the full bind below for the same
                        // selection state.
                        if (item.isSelect()) {
                            holder.logo.setBackground(context.getResources()
                                    .getDrawable(R.drawable.pub_identify_4_fcfbfb_bg_stroke_1point5dp_8165ff_circle));
                        } else {
                            holder.logo.setBackground(context.getResources()
                                    .getDrawable(R.drawable.pub_identify_4_fcfbfb_bg_stroke_05dp_ededed_circle));
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull QrCodeLogoViewHolder holder, int position) {
        IconBean item = items.get(position);
        if (item != null) {
            // The logo image is set only on a full bind. Border-only refreshes keep whatever image
            // is already shown.
            holder.logo.setImageResource(item.getIconResId());

            if (item.isSelect()) {
                holder.logo.setBackground(context.getResources()
                        .getDrawable(R.drawable.pub_identify_4_fcfbfb_bg_stroke_1point5dp_8165ff_circle));
            } else {
                holder.logo.setBackground(context.getResources()
                        .getDrawable(R.drawable.pub_identify_4_fcfbfb_bg_stroke_05dp_ededed_circle));
            }

            // A new listener replaces the previous one on each full bind, so a recycled view never
            // calls an old item.
            holder.itemView.setOnClickListener((view)->{

                // Tapping the logo that is already selected reports nothing, so the listener only
                // hears about a change of selection.
                if (item.isSelect()) {
                    return;
                } else {
                    if (listener != null) {
                        // The position comes from the last full bind. Payload-only binds do not
                        // refresh this captured value.
                        listener.onLogoSelected(position);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Zero rows when the list is null.
        return items == null ? 0 : items.size();
    }

    public class QrCodeLogoViewHolder extends RecyclerView.ViewHolder {
        private ImageView logo;

        public QrCodeLogoViewHolder(@NonNull View itemView) {
            super(itemView);
            logo = itemView.findViewById(R.id.iv_logo);
        }
    }

    /**
     * logo选择监听
     */
    public interface OnQrLogoSelectListener {
        /**
         * Receives the tapped position. The implementer must set the isSelect flags itself, since
         * the adapter never writes them.
         */
        void onLogoSelected(int position);
    }

}
