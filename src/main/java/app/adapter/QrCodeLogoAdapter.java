/*
 * Shows a row of selectable logo icons, drawing one ring background for the selected logo and
 * another for the rest. Tapping an unselected logo reports its position to the listener, and the
 * adapter never changes selection itself. A partial bind with the string payload 更新背景 redraws only
 * the ring from the item's current selected flag. This lets the caller flip flags and notify just
 * the affected positions without rebinding the icons.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.identify.main.R;
import app.weather.data.LogoItem;

import java.util.List;

public class QrCodeLogoAdapter extends RecyclerView.Adapter<QrCodeLogoAdapter.QrCodeLogoViewHolder> {

    private List<LogoItem> logos;
    private Context context;

    private OnLogoSelectedListener listener;

    public QrCodeLogoAdapter(List<LogoItem> logos, Context context, OnLogoSelectedListener listener) {
        this.logos = logos;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        if (logos == null) {
            return 0;
        }
        return logos.size();
    }

    @NonNull
    @Override
    public QrCodeLogoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View newView = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_select_qr_code_logo, parent, false);
        return new QrCodeLogoViewHolder(newView);
    }

    @Override
    public void onBindViewHolder(@NonNull QrCodeLogoViewHolder holder, int position) {
        LogoItem item = logos.get(position);
        if (item != null) {
            // The icon comes from a resource id held by the item; the background is then chosen
            // from its selected flag.
            holder.logoView.setImageResource(item.getIconResId());
            if (item.isSelect()) {
                holder.logoView.setBackground(context.getResources().getDrawable(R.drawable.pub_identify_4_fcfbfb_bg_stroke_1point5dp_8165ff_circle));
            } else {
                holder.logoView.setBackground(context.getResources().getDrawable(R.drawable.pub_identify_4_fcfbfb_bg_stroke_05dp_ededed_circle));
            }
            // The listener receives the position captured at bind time, not the holder's current
            // adapter position.
            holder.itemView.setOnClickListener(v -> onLogoClick(item, position, v));
        }
    }

    private void onLogoClick(LogoItem item, int position, View v) {
        // Re-tapping the selected logo is ignored, so the listener only sees real selection
        // changes.
        if (item.isSelect()) {
            return;
        }
        if (listener != null) {
            listener.onLogoSelected(position);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull QrCodeLogoViewHolder holder, int position, @NonNull List<Object> payloads) {
        // With no payloads this falls back to the superclass, which performs a full bind through
        // the two-argument onBindViewHolder.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            for (int i = 0; i < payloads.size(); i++) {
                // Several payloads can arrive merged in one list; only the background-update
                // string triggers work, and any other payload object is skipped.
                if (payloads.get(i) instanceof String
                        && payloads.get(i).equals("更新背景")) {
                    // The item is read again from the list so the ring matches its current flag;
                    // the icon and click listener are left as they were.
                    LogoItem item = logos.get(position);
                    if (item != null) {
                        if (item.isSelect()) {
                            holder.logoView.setBackground(context.getResources().getDrawable(R.drawable.pub_identify_4_fcfbfb_bg_stroke_1point5dp_8165ff_circle));
                        } else {
                            holder.logoView.setBackground(context.getResources().getDrawable(R.drawable.pub_identify_4_fcfbfb_bg_stroke_05dp_ededed_circle));
                        }
                    }
                }
            }
        }
    }

    public class QrCodeLogoViewHolder extends RecyclerView.ViewHolder {

        private ImageView logoView;

        public QrCodeLogoViewHolder(@NonNull View itemView) {
            super(itemView);
            logoView = itemView.findViewById(R.id.iv_logo);
        }
    }

    public interface OnLogoSelectedListener {
        void onLogoSelected(int position);
    }

}
