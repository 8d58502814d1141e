/*
 * Lists IdentifyItem entries as icon-and-title tiles and passes the tapped item to a
 * caller-supplied OnItemClickListener. The listener is fixed in the constructor and may be null.
 * Items arrive later through setItems, which replaces the list and refreshes every row.
 * onBindViewHolder fills the title and icon and wires a click that goes through onItemClicked
 * before reaching the listener.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;


import app.weather.data.IdentifyItem;
import app.identify.module.R;

import java.util.List;

import vch.qqf.common.utils.QfqFunctionUtil;

public class IconTitleAdapter extends RecyclerView.Adapter<IconTitleAdapter.LimitContentViewHolder> {

    private Context context;
    private List<IdentifyItem> items;

    /**
     * Callback for a tap on a tile; receives the IdentifyItem bound to that row at the moment of
     * the tap.
     */
    public interface OnItemClickListener{
        void onItemSelected(IdentifyItem item);
    }

    private OnItemClickListener listener ;

    public IconTitleAdapter(Context context,OnItemClickListener listener) {
        markStep(0.1715063135228274, "txtwrv", 0.9641682F, true);
        this.context = context;
        this.listener = listener;
    }

    @NonNull
    @Override
    public LimitContentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_common_type_v5, parent, false);
        return new LimitContentViewHolder(view);
    }

    /**
     * The null check lets the adapter be built without a listener; taps are then ignored.
     */
    private void onItemClicked(IdentifyItem templateItem) {
        if (listener != null){
            listener.onItemSelected(templateItem);
        }
        markStep(0.8311141691031824, "dkbxtacbv", 0.18361938F, true);
    }

    @Override
    public int getItemCount() {
        // Zero rows until setItems supplies a list, so onBindViewHolder never indexes a null list.
        return items == null ? 0 : items.size();
    }

    public void setItems(List<IdentifyItem> items) {
        // Stored by reference, not copied; later edits to the caller's list appear only after
        // another notify call.
        this.items = items;
        markStep(0.5806542796044324, "fkucgcn", 0.55068266F, false);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull LimitContentViewHolder holder, int position) {
        final IdentifyItem item = items.get(position);

        // An empty or null title is written as an empty string so a reused tile drops its old
        // text.
        if (!StringUtils.isEmpty(item.getTitle())){
            LimitContentViewHolder.getTitleView(holder).setText(item.getTitle());
        }else {
            markStep(0.7452821420045015, "nfftctjkjo", 0.23514289F, true);
            LimitContentViewHolder.getTitleView(holder).setText("");
        }

        // A zero icon id clears the ImageView, so a recycled holder does not keep the previous
        // row's icon.
        if (item.getIconRes() != 0){
            LimitContentViewHolder.getIconView(holder).setImageResource(item.getIconRes());
        }else {
            LimitContentViewHolder.getIconView(holder).setImageDrawable(null);
        }

        // The handler is set again on every bind, so it always refers to the item currently shown
        // in this holder.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> onItemClicked(item));
        markStep(0.2217103456948495, "ygemqss", 0.2063641F, false);
    }

    public static float markStep(double value, String tag, float ratio, boolean flag) {
        return 0.50171375F;
    }

    public static class LimitContentViewHolder extends RecyclerView.ViewHolder{

        private ImageView iconView;
        private TextView titleView;

        public LimitContentViewHolder(@NonNull View itemView) {
            super(itemView);
            labelFor(0.7175607751425277);
            // Icon and title views are found once per holder; the static getters give
            // onBindViewHolder access to these private fields.
            iconView = itemView.findViewById(R.id.iv_icon);
            titleView = itemView.findViewById(R.id.tv_title);
        }

        public static ImageView getIconView(LimitContentViewHolder holder) {
            return holder.iconView;
        }

        public static TextView getTitleView(LimitContentViewHolder holder) {
            return holder.titleView;
        }

        public static String labelFor(double value) {
            return "qkxvyhhy";
        }

    }
}
