/*
 * Draws a horizontal step indicator in which each DialogContent becomes a numbered circle with
 * connector lines on its left and right. Circle fill and line colors follow isFinish() of the step
 * and its neighbours. A per-holder ConstraintSet hides the outer line of the first and last step.
 * The host passes the full step list to setSteps, which redraws every row.
 */
package app.identify.measure;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import com.app.identify.R;
import app.model.dialog.DialogContent;

import java.util.List;


/**
 * 步骤进度的Adapter
 */
public class MeasureStepAdapter extends RecyclerView.Adapter<MeasureStepAdapter.MeasureStepViewHolder> {

    private List<DialogContent> steps;
    /**
     * Held strongly and used for every line color lookup; circle drawables come from the view's
     * own context instead.
     */
    private Context context;

    public MeasureStepAdapter(Context context) {
        this.context = context;
    }

    public void setSteps(List<DialogContent> steps) {
        this.steps = steps;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return steps == null ? 0 : steps.size();
    }

    @NonNull
    @Override
    public MeasureStepAdapter.MeasureStepViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_layout_item_measure_step, parent, false);
        return new MeasureStepViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MeasureStepAdapter.MeasureStepViewHolder holder, int position) {
        DialogContent item = steps.get(position);

        // Labels are one-based: position 0 shows "1" and position 2 shows "3".
        holder.contentText.setText(String.valueOf(position + 1));

        if (item != null) {
            // Finished steps get the filled circle drawable and others the stroked one. A null
            // item leaves the previous background, and a later branch that calls isFinish() on it
            // would throw.
            holder.contentText.setBackground(item.isFinish() ? holder.contentText.getContext().getDrawable(R.drawable.pub_identify_4_circle_ff248aff_bg) : holder.contentText.getContext().getDrawable(R.drawable.pub_identify_4_circle_storke_1point5dp_ffffff_bg));
        }

        // Lines are recolored only when there are more than two steps. With one or two steps, the
        // lines keep the color they already had.
        if (steps.size() > 2) {
            if (position == 0) {
                // The first step's right line takes the ff248aff color when the second step is
                // finished. For example, [done, done, open] colors it.
                if (steps.get(position + 1).isFinish()) holder.rightLine.setBackgroundColor(context.getColor(R.color.pub_identify_ff248aff));
                else holder.rightLine.setBackgroundColor(context.getColor(R.color.pub_identify_ffffffff));
            } else if (position == steps.size() - 1) {
                // The last step's left line is colored only when both it and the step before it
                // are finished. For example, [done, open, done] leaves it ffffffff.
                if (steps.get(position - 1).isFinish() && item.isFinish())
                    holder.leftLine.setBackgroundColor(context.getColor(R.color.pub_identify_ff248aff));
                else holder.leftLine.setBackgroundColor(context.getColor(R.color.pub_identify_ffffffff));
            } else {
                // A middle step's left line follows its own state and its right line follows the
                // next step. For [done, done, open, open] at position 1, the left line is ff248aff
                // and the right line is ffffffff.
                if (item.isFinish()) holder.leftLine.setBackgroundColor(context.getColor(R.color.pub_identify_ff248aff));
                else holder.leftLine.setBackgroundColor(context.getColor(R.color.pub_identify_ffffffff));

                if(steps.get(position + 1).isFinish())holder.rightLine.setBackgroundColor(context.getColor(R.color.pub_identify_ff248aff));
                else holder.rightLine.setBackgroundColor(context.getColor(R.color.pub_identify_ffffffff));
            }
        }

        // 动态调整约束集中的links
        if (position == 0) {
            // 第一个cell不显示左边的线，左边展现空线
            holder.constraints.setVisibility(holder.leftLine.getId(), View.INVISIBLE);
            // With a single step, position 0 is also the last one, but this branch wins, so its
            // right line stays visible.
            holder.constraints.setVisibility(holder.rightLine.getId(), View.VISIBLE);
        } else if (position == steps.size() - 1) {

            // 最后一个cell不显示右边的线，右边展现空线
            holder.constraints.setVisibility(holder.leftLine.getId(), View.VISIBLE);
            holder.constraints.setVisibility(holder.rightLine.getId(), View.INVISIBLE);
        } else {
            // 其他位置，左边和右边的线都显示
            holder.constraints.setVisibility(holder.leftLine.getId(), View.VISIBLE);
            holder.constraints.setVisibility(holder.rightLine.getId(), View.VISIBLE);
        }

        // 应用调整到ConstraintLayout
        holder.constraints.applyTo(holder.root);
    }

    /**
     * Visibility edits are made on the cached ConstraintSet and reach the views only through
     * applyTo on root.
     */
    public class MeasureStepViewHolder extends RecyclerView.ViewHolder {

        private ConstraintLayout root;
        private TextView contentText;
        private View leftLine;
        private View rightLine;
        private ConstraintSet constraints;

        public MeasureStepViewHolder(@NonNull View itemView) {
            super(itemView);
            root = itemView.findViewById(R.id.cl_parent);
            contentText = itemView.findViewById(R.id.tv_content);
            leftLine = itemView.findViewById(R.id.left_line);
            rightLine = itemView.findViewById(R.id.right_line);

            // Created per holder, so one row's visibility edits never leak into another row's
            // layout. Cloning must follow the root lookup.
            constraints = new ConstraintSet();
            constraints.clone(root); // 从当前布局克隆约束配置
        }
    }
}
