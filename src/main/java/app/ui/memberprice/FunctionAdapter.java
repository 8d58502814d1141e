/*
 * Renders a table of FunctionItem rows that compare a member column with a normal-user column.
 * Items marked as head show the column titles, with the normal text visible and the icon hidden.
 * Other items show their own description and a fixed member label, with the icon shown in place of
 * the normal text. Visibility changes go through a ConstraintSet cloned per holder and applied on
 * each bind, and rows alternate between two background colors by position. The Context used for
 * colors and strings is held weakly, and binding is skipped if it has been collected.
 */
package app.ui.memberprice;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import app.model.FunctionItem;
import app.client.core.R;

import java.lang.ref.WeakReference;
import java.util.List;


public class FunctionAdapter extends RecyclerView.Adapter<FunctionAdapter.FunctionContentViewHolder> {
    /**
     * Weak so the adapter does not keep the Context alive. Every color and string lookup in
     * onBindViewHolder depends on it still being reachable.
     */
    private WeakReference<Context> contextRef;
    private List<FunctionItem> items;

    public FunctionAdapter(Context context) {
        this.contextRef = new WeakReference<>(context);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull FunctionContentViewHolder holder, int position) {
        FunctionItem item = items.get(position);

        // If the Context has been collected, nothing is bound and a recycled holder keeps its
        // previous row's content and background.
        Context context = contextRef.get();

        if (context != null) {
            // Each branch sets the member text color and the visibility of both the normal text
            // and the icon. A holder recycled between a head row and a normal row is therefore
            // fully reset.
            if (item.isHead()) {
                holder.getMemberText().setTextColor(context.getColor(R.color.pub_identify_ff666666));
                holder.getFunctionText().setText(context.getString(R.string.pub_identify_function_privilege));
                holder.getMemberText().setText(context.getString(R.string.pub_identify_member_user));
                holder.getNormalText().setText(context.getString(R.string.pub_identify_normal_user));
                holder.getConstraints().setVisibility(holder.getNormalText().getId(), View.VISIBLE);
                // INVISIBLE keeps the hidden view's space in the layout, unlike GONE.
                holder.getConstraints().setVisibility(holder.getNotIcon().getId(), View.INVISIBLE);
            } else {
                holder.getMemberText().setTextColor(context.getColor(R.color.pub_identify_ff0fc859));
                holder.getMemberText().setText(context.getString(R.string.pub_identify_un_limit_ad));
                // Only non-head rows take text from the item; the head row uses fixed string
                // resources whatever the item's description.
                holder.getFunctionText().setText(item.getFunctionDesc());
                holder.getConstraints().setVisibility(holder.getNormalText().getId(), View.INVISIBLE);
                holder.getConstraints().setVisibility(holder.getNotIcon().getId(), View.VISIBLE);
            }

            // Applies the visibility edits above to the layout; without this call the
            // ConstraintSet changes are never shown.
            holder.getConstraints().applyTo(holder.getParentLayout());

            // 设置背景色
            if (position % 2 == 0) {
                // Even positions get one color and odd positions the other, so positions 0, 2 and
                // 4 share a shade and 1 and 3 get the alternate. The head row is treated like any
                // other position.
                holder.getParentLayout().setBackgroundColor(context.getColor(R.color.pub_identify_fff5f5f5));
            } else {
                holder.getParentLayout().setBackgroundColor(context.getColor(R.color.pub_identify_fffafafa));
            }
        }
    }

    /**
     * Stores the given list and redraws every row; a null list shows nothing.
     */
    public void setItems(List<FunctionItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public FunctionContentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FunctionContentViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_member_function, parent, false));
    }

    public class FunctionContentViewHolder extends RecyclerView.ViewHolder {
        private ConstraintLayout parentLayout;
        private TextView functionText;
        private TextView memberText;
        private TextView normalText;
        private ImageView notIcon;
        private ConstraintSet constraints;

        public FunctionContentViewHolder(@NonNull View itemView) {
            super(itemView);

            parentLayout = itemView.findViewById(R.id.cl_parent);
            functionText = itemView.findViewById(R.id.tv_function);
            memberText = itemView.findViewById(R.id.tv_member);
            normalText = itemView.findViewById(R.id.tv_normal);
            notIcon = itemView.findViewById(R.id.iv_not);

            constraints = new ConstraintSet();
            // Cloned from the inflated layout. Each bind then overwrites both visibility entries
            // before applying, so state from a previous bind does not leak.
            constraints.clone(parentLayout);
        }

        public ConstraintSet getConstraints() {
            return constraints;
        }

        public ImageView getNotIcon() {
            return notIcon;
        }

        public TextView getFunctionText() {
            return functionText;
        }

        public TextView getMemberText() {
            return memberText;
        }

        public ConstraintLayout getParentLayout() {
            return parentLayout;
        }

        public TextView getNormalText() {
            return normalText;
        }
    }
}
