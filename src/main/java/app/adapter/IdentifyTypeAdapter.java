/*
 * Binds IdentifyItem entries into a RecyclerView in which each item picks its row layout and,
 * under a GridLayoutManager, its column span. The viewMode passed to the constructor decides how a
 * row is styled: title color, background drawable and, in mode 2, the icon's aspect ratio. Every
 * row then gets its new-label visibility, icon, title, description and click handler. A tap passes
 * only the item's type to the OnTypeSelectListener. The Fragment is held weakly and is read for
 * color resources in modes 3 and 5.
 */
package app.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.StringUtils;

import app.module.identify.R;
import app.weather.data.IdentifyItem;

import java.lang.ref.WeakReference;
import java.util.List;

import vch.qqf.common.utils.QfqFunctionUtil;

public class IdentifyTypeAdapter extends RecyclerView.Adapter<IdentifyTypeAdapter.IdentifyTypeViewHolder> {
    private List<IdentifyItem> types;
    /**
     * Held weakly so the adapter doesn't keep the Fragment alive. Binds in modes 3 and 5 read its
     * resources through get().
     */
    private WeakReference<Fragment> fragmentRef;
    private OnTypeSelectListener selectListener;
    // 列表样式，决定绑定时的背景、文字颜色与图标比例
    private int viewMode = 1;

    public IdentifyTypeAdapter(Fragment fragment,int mode, OnTypeSelectListener selectListener) {
        fragmentRef = new WeakReference<>(fragment);
        this.viewMode = mode;
        this.selectListener = selectListener;
    }

    /**
     * onCreateViewHolder inflates the returned value as a layout resource id, so layouts can
     * differ per item. The holder tolerates layouts that lack some of the looked-up views.
     */
    @Override
    public int getItemViewType(int position) {
        if(types != null && types.size() > 0){
            return types.get(position).getViewType();
        }
        return super.getItemViewType(position);
    }

    @NonNull
    @Override
    public IdentifyTypeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType,parent,false);
        return new IdentifyTypeViewHolder(view);
    }

    /**
     * Mode 3 sets the pub_identify_ffffffff title color and the item background. Mode 2 sets the
     * background and the icon ratio. Mode 5 picks the title color by type, and mode 6 only sets a
     * background. Modes 5 and 6 set the background only when getBgResId is non-zero, and any other
     * mode skips this styling.
     */
    @Override
    public void onBindViewHolder(@NonNull IdentifyTypeViewHolder holder, int position) {
        IdentifyItem item = types.get(position);
        if(viewMode == 3){
            if(holder.titleText != null){
                holder.titleText.setTextColor(fragmentRef.get().getResources().getColor(R.color.pub_identify_ffffffff));
            }

            if(holder.container != null){
                holder.container.setBackground(ResourceUtils.getDrawable(item.getBgResId()));
            }
        } else {
            if(viewMode == 2){
                if(holder.container != null){
                    holder.container.setBackground(ResourceUtils.getDrawable(item.getBgResId()));
                    if(holder.getConstraintSet() != null){
                        // 根据类型设置图标宽高比
                        if(item.getType() == 7){
                            // Type 7 gets ratio 349:199 (about 1.75), and every other type gets
                            // 236:208 (about 1.13). The "w," prefix marks the width as the side
                            // the ratio constrains.
                            holder.getConstraintSet().setDimensionRatio(holder.iconView.getId(),"w,349:199");
                        }else {
                            holder.getConstraintSet().setDimensionRatio(holder.iconView.getId(),"w,236:208");
                        }
                        holder.getConstraintSet().applyTo(holder.container);
                    }
                }
            } else if(viewMode == 5){
                // Types 11, 8 and 7 get pub_identify_ffffffff and every other type gets
                // pub_identify_ff222222. For example, type 5 takes this branch and type 8 takes
                // the else branch.
                if(!(item.getType() == 11 || item.getType() == 8) && item.getType() != 7){
                    if(holder.titleText != null){
                        holder.titleText.setTextColor(fragmentRef.get().getResources().getColor(R.color.pub_identify_ff222222));
                    }
                } else {
                    if(holder.titleText != null){
                        holder.titleText.setTextColor(fragmentRef.get().getResources().getColor(R.color.pub_identify_ffffffff));
                    }
                }
                // A bgResId of 0 skips the call, so the row keeps whatever background it already
                // had.
                if(holder.container != null && item.getBgResId() != 0){
                    holder.container.setBackground(ResourceUtils.getDrawable(item.getBgResId()));
                }
            }
            else{
                if(viewMode == 6){
                    if(holder.container != null && item.getBgResId() != 0){
                        holder.container.setBackground(ResourceUtils.getDrawable(item.getBgResId()));
                    }
                }
            }
        }

        // Visibility is set in both branches because holders are recycled. Without that, a holder
        // last used for a type-11 row would keep showing the label on other types.
        if(item.getType() == 11){
            if(holder.getNewLabel() != null && holder.getConstraintSet() != null){
                holder.getConstraintSet().setVisibility(holder.getNewLabel().getId(), View.VISIBLE);
            }
        } else {
            if(holder.getNewLabel() != null && holder.getConstraintSet() != null){
                holder.getConstraintSet().setVisibility(holder.getNewLabel().getId(), View.GONE);
            }
        }
        // Pushes the staged label visibility, plus the ratio in mode 2, onto the container from
        // which the set was cloned.
        if(holder.getConstraintSet() != null){
            holder.getConstraintSet().applyTo(holder.container);
        }

        // Each view is checked because findViewById returns null when the inflated layout lacks
        // that id.
        if(holder.iconView != null){
            holder.iconView.setImageResource(item.getIconRes());
        }

        if(holder.titleText != null){
            if(TextUtils.isEmpty(item.getTitle())){
                holder.titleText.setText("");
            } else {
                holder.titleText.setText(item.getTitle());
            }
        }

        if(holder.descText != null){
            if(StringUtils.isEmpty(item.getDesc())){
                holder.descText.setText("");
            } else {
                holder.descText.setText(item.getDesc());
            }
        }

        QfqFunctionUtil.setClickEvent(holder.itemView,() -> {
            notifySelected(item);
        });
    }

    /**
     * With a GridLayoutManager, each row spans the columns given by its item's getSpan. For other
     * layout managers, span values are not used. The lookup reads types at call time, so lists
     * given later to setTypes are covered.
     */
    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if(manager instanceof GridLayoutManager){
            GridLayoutManager gridLayoutManager = ((GridLayoutManager)manager);
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return types == null ? 0 : types.get(position).getSpan();
                }
            });
        }
    }

    private void notifySelected(IdentifyItem item){
        if(selectListener != null){
            selectListener.onTypeSelected(item.getType());
        }
    }

    @Override
    public int getItemCount() {
        return types == null ? 0 : types.size();
    }

    public void setTypes(List<IdentifyItem> types){
        this.types = types;
        notifyDataSetChanged();
    }

    public interface OnTypeSelectListener{
        void onTypeSelected(int type);
    }

    public class IdentifyTypeViewHolder extends RecyclerView.ViewHolder {
        public TextView titleText;
        public TextView descText;
        public ImageView iconView;
        public ConstraintLayout container;
        /**
         * Created only when the layout has cl_parent. Otherwise it stays null and every
         * ConstraintSet step in the bind is skipped.
         */
        private ConstraintSet constraintSet;
        private TextView newLabel;

        public IdentifyTypeViewHolder(@NonNull View itemView) {
            super(itemView);

            titleText = itemView.findViewById(R.id.tv_title);
            descText = itemView.findViewById(R.id.tv_desc);
            iconView = itemView.findViewById(R.id.iv_icon);
            container = itemView.findViewById(R.id.cl_parent);
            newLabel = itemView.findViewById(R.id.tv_new_label);
            if(container != null){
                constraintSet = new ConstraintSet();
                constraintSet.clone(container);
            }
        }

        public ConstraintSet getConstraintSet() {
            return constraintSet;
        }

        public TextView getNewLabel() {
            return newLabel;
        }
    }

}
