/*
 * Shows a list of Comment records in a RecyclerView. setItems stores the list and triggers a full
 * redraw, and onCreateViewHolder inflates one comment row. onBindViewHolder fills the avatar,
 * name, text, formatted publish time and a nested star row. Each CommentViewHolder keeps a
 * ConstraintSet cloned from its own row layout; binding edits that set to show or hide the
 * divider, then applies it back to the layout.
 */
package app.ui.memberprice;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import app.model.Comment;
import app.client.core.R;

import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.List;


public class CommentAdapter extends RecyclerView.Adapter<CommentAdapter.CommentViewHolder> {

    /**
     * Held exactly as passed to setItems. A null list counts as empty, so no rows are bound until
     * a list is set.
     */
    private List<Comment> items;

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public CommentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_comment, parent, false);
        return new CommentViewHolder(view);
    }

    /**
     * Replaces the whole list and calls notifyDataSetChanged, so every visible row rebinds; there
     * is no per-item diff.
     */
    public void setItems(List<Comment> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull CommentViewHolder holder, int position) {
        // Every field is set on each call because the holder may be recycled. The publish time is
        // formatted as four-digit year, month, day, 24-hour hour and minute. The star row gets a
        // fresh StarAdapter sized by the comment's star count.
        Comment comment = items.get(position);

        // 用户图标
        try {
            // The icon value is used as a drawable resource name. If the lookup or
            // setImageResource throws, the error is printed and the image view keeps what it
            // showed before, which on a recycled row is an earlier comment's icon.
            int drawableResId = ResourceUtils.getDrawableIdByName(comment.getUserIcon());
            holder.getUserIcon().setImageResource(drawableResId);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 用户名称
        holder.getNameText().setText(comment.getName());

        // 评论内容
        holder.getContentText().setText(comment.getContent());

        // 评论时间
        holder.getTimeText().setText(TimeUtils.millis2String(comment.getPublishTime(), new SimpleDateFormat("yyyy-MM-dd HH:mm")));

        // 评论星级
        holder.getStarList().setAdapter(new StarAdapter(comment.getStarCount()));

        // 如果是最后一项，则隐藏分隔线
        if (position == items.size() - 1) {
            // Only the row at index items.size() - 1 hides its divider. With 3 comments, position
            // 2 gets GONE and positions 0 and 1 get VISIBLE. Both branches set the state, so a
            // recycled holder never keeps a stale GONE.
            holder.getConstraints().setVisibility(holder.getDivider().getId(), View.GONE);
        } else {
            holder.getConstraints().setVisibility(holder.getDivider().getId(), View.VISIBLE);
        }

        // ConstraintSet edits take effect only when applied to the layout, so this must run after
        // the divider visibility is chosen.
        holder.getConstraints().applyTo(holder.getItemLayout());
    }

    /**
     * Looks up the row's child views once, at inflation, so binding does no view searches.
     */
    public class CommentViewHolder extends RecyclerView.ViewHolder {
        private ConstraintLayout itemLayout;
        private ConstraintSet constraints;
        private ImageView userIcon;
        private TextView nameText;
        private TextView timeText;
        private TextView contentText;
        private RecyclerView starList;
        private View divider;

        public CommentViewHolder(@NonNull View itemView) {
            super(itemView);

            itemLayout = itemView.findViewById(R.id.cl_item);
            userIcon = itemView.findViewById(R.id.iv_user_icon);
            nameText = itemView.findViewById(R.id.tv_name);
            starList = itemView.findViewById(R.id.rv_star);
            contentText = itemView.findViewById(R.id.tv_comment);
            timeText = itemView.findViewById(R.id.tv_time);
            divider = itemView.findViewById(R.id.divider);

            constraints = new ConstraintSet();
            // Cloned from the freshly inflated layout, so the set starts with the layout's XML
            // constraints. Each bind changes only the divider visibility in it before applying.
            constraints.clone(itemLayout);
        }

        public ConstraintLayout getItemLayout() {
            return itemLayout;
        }

        public ImageView getUserIcon() {
            return userIcon;
        }

        public TextView getNameText() {
            return nameText;
        }

        public TextView getTimeText() {
            return timeText;
        }

        public TextView getContentText() {
            return contentText;
        }

        public RecyclerView getStarList() {
            return starList;
        }

        public ConstraintSet getConstraints() {
            return constraints;
        }

        public View getDivider() {
            return divider;
        }
    }
}
