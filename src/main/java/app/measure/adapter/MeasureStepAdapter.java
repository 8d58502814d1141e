/*
 * Draws a numbered row of step markers, one per DialogContent, joined by connector lines. For each
 * position onBindViewHolder writes the 1-based number and fills the circle for a finished step or
 * outlines it otherwise. It then colours the connectors from the finish state of this step and its
 * neighbours. Finally it shows or hides the outer connectors through the holder's ConstraintSet
 * and applies that set to the row layout. setItems replaces the list and rebinds every row.
 */
package app.measure.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import com.obnevia.app.R;
import app.model.dialog.DialogContent;

import java.util.List;


public class MeasureStepAdapter extends RecyclerView.Adapter<MeasureStepAdapter.MeasureStepViewHolder> {
    private List<DialogContent> items;
    /**
     * Used to resolve connector colours, and held for the adapter's lifetime.
     */
    private Context context;

    public MeasureStepAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public MeasureStepViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pub_identify_4_layout_item_measure_step, parent, false);
        return new MeasureStepViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MeasureStepViewHolder holder, int position) {
        DialogContent item = items.get(position);
        // Numbering is 1-based, so position 0 shows "1".
        holder.getIndexView().setText(""+ (position +1));
        if (null != item) {
            // Finished steps get the filled circle and others the outlined one. A null entry keeps
            // whatever background the recycled holder had.
            Drawable background = item.isFinish() ?
                    holder.getIndexView()
                            .getContext()
                            .getDrawable(R.drawable.pub_identify_4_circle_ff248aff_bg):
                    holder.getIndexView()
                            .getContext()
                            .getDrawable(R.drawable.pub_identify_4_circle_storke_1point5dp_ffffff_bg);
            holder.getIndexView().setBackground(background);
        }
        // With two or fewer items this block is skipped, so connector colours stay as the layout
        // or a recycled row left them.
        if (items.size() > 2) {
            // 设置前后连接线的颜色
            if (position == 0) {
                // The first row uses only its right connector, which is blue when the next step is
                // finished.
                if (items.get(position + 1).isFinish()) {
                    holder.getRightLine()
                            .setBackgroundColor(context.getColor(R.color.pub_identify_ff248aff));
                } else {
                    holder.getRightLine()
                            .setBackgroundColor(context.getColor(R.color.pub_identify_ffffffff));
                }
            } else if (position == items.size() - 1) {
                // The last row's left connector is blue only when both it and the step before it
                // are finished.
                if (items.get(position - 1).isFinish() && item.isFinish()) {
                    holder.getLeftLine()
                            .setBackgroundColor(context.getColor(R.color.pub_identify_ff248aff));
                } else {
                    holder.getLeftLine()
                            .setBackgroundColor(context.getColor(R.color.pub_identify_ffffffff));
                }
            } else {
                // In middle rows the left connector follows this step and the right one follows
                // the next step. For example, with finish states [true, true, false, false], row 1
                // gets a blue left and a white right connector, and row 2 gets white on both
                // sides.
                if (item.isFinish()) {
                    holder.getLeftLine()
                            .setBackgroundColor(context.getColor(R.color.pub_identify_ff248aff));
                } else {
                    holder.getLeftLine()
                            .setBackgroundColor(context.getColor(R.color.pub_identify_ffffffff));
                }
                if (items.get(position+1).isFinish()) {
                    holder.getRightLine()
                            .setBackgroundColor(context.getColor(R.color.pub_identify_ff248aff));
                } else {
                    holder.getRightLine()
                            .setBackgroundColor(context.getColor(R.color.pub_identify_ffffffff));
                }
            }
        }
        // 隐藏左右的连接符号
        if (position == 0) {
            holder.getConstraintSet().setVisibility(holder.getLeftLine().getId() , View.INVISIBLE);
            holder.getConstraintSet().setVisibility(holder.getRightLine().getId() , View.VISIBLE);
        } else if (position == items.size() - 1) {
            holder.getConstraintSet().setVisibility(holder.getLeftLine().getId() , View.VISIBLE);
            holder.getConstraintSet().setVisibility(holder.getRightLine().getId() , View.INVISIBLE);
        } else {
            holder.getConstraintSet().setVisibility(holder.getLeftLine().getId() , View.VISIBLE);
            holder.getConstraintSet().setVisibility(holder.getRightLine().getId() , View.VISIBLE);
        }
        // Visibility changes made on the ConstraintSet take effect only once it is applied to the
        // root layout.
        holder.getConstraintSet().applyTo(holder.getRootLayout());
    }

    public void setItems(List<DialogContent> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public class MeasureStepViewHolder extends RecyclerView.ViewHolder {
        private TextView indexView;

        private ConstraintLayout rootLayout;
        /**
         * Cloned once from rootLayout in the constructor and reused on every bind of this holder.
         */
        private ConstraintSet constraintSet;

        private View leftLine;
        private View rightLine;

        public MeasureStepViewHolder(@NonNull View itemView) {
            super(itemView);
            rootLayout = itemView.findViewById(R.id.cl_parent);
            indexView = itemView.findViewById(R.id.tv_content);
            leftLine = itemView.findViewById(R.id.left_line);
            rightLine = itemView.findViewById(R.id.right_line);
            constraintSet = new ConstraintSet();
            // Copies the layout's current constraints, so each applyTo keeps the original
            // positioning and changes only the visibilities set during binding.
            constraintSet.clone(rootLayout);
        }

        public TextView getIndexView() {
            return indexView;
        }

        public ConstraintSet getConstraintSet() {
            return constraintSet;
        }

        public ConstraintLayout getRootLayout() {
            return rootLayout;
        }

        public View getLeftLine() {
            return leftLine;
        }

        public View getRightLine() {
            return rightLine;
        }
    }
}
