/*
 * Renders a grid of feature tiles from HomeItemBean items in one of several visual styles chosen
 * at construction. Each item supplies its own layout resource id as its view type, and its column
 * width through a span lookup installed when the adapter is attached. Binding applies
 * style-specific colors, backgrounds and constraint edits through a ConstraintSet cloned from the
 * tile's root layout. It then fills the icon, title and description, and reports clicks to
 * OnTypeSelectListener with the item's type. The fragment is held weakly and used only to resolve
 * colors.
 */
package app.recognition.ui;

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

import app.bean.HomeItemBean;
import com.recognition.app.R;

import com.blankj.utilcode.util.ResourceUtils;

import java.lang.ref.WeakReference;
import java.util.List;


import vch.qqf.common.utils.QfqFunctionUtil;

public class IdentifyTypeAdapter extends RecyclerView.Adapter<IdentifyTypeAdapter.IdentifyTypeViewHolder> {

    /**
     * The constructor always overwrites this default. Styles 2, 3, 5 and 6 have their own branches
     * in onBindViewHolder, and any other value gets only the common binding.
     */
    private int style = 1;

    private List<HomeItemBean> items;
    /**
     * The reference is weak, but bind calls get() without a null check, so the fragment must still
     * be alive whenever style 3 or 5 rows are bound.
     */
    private WeakReference<Fragment> fragmentRef;
    private OnTypeSelectListener listener;

    public IdentifyTypeAdapter(Fragment fragment, int style, OnTypeSelectListener listener) {
        this.fragmentRef = new WeakReference<>(fragment);
        this.style = style;
        this.listener = listener;
    }

    @NonNull
    @Override
    public IdentifyTypeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // the view type is the layout resource id of the item
        View itemView = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        // Because item layouts differ, the holder tolerates missing views, and bind checks each
        // optional view for null.
        return new IdentifyTypeViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The guard only covers an empty or null list; otherwise the item's layout id doubles as
        // the view type used by onCreateViewHolder.
        if (items != null && items.size() > 0) {
            return items.get(position).getViewType();
        }
        return super.getItemViewType(position);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // The lookup is installed only if a GridLayoutManager is already set when the adapter is
        // attached, and a manager set later gets none.
        if (layoutManager instanceof GridLayoutManager) {
            ((GridLayoutManager) layoutManager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Each item chooses its own width: span 1 takes one column, while a span equal
                    // to the grid's span count fills a whole row.
                    return items == null ? 0 : items.get(position).getSpan();
                }
            });
        }
    }

    @Override
    public void onBindViewHolder(@NonNull IdentifyTypeViewHolder holder, int position) {
        HomeItemBean item = items.get(position);
        // Style 3 gives white titles and takes the root background from the item.
        if (style == 3) {
            if (holder.titleView != null) {
                holder.titleView.setTextColor(fragmentRef.get().getResources().getColor(R.color.pub_identify_ffffffff));
            }
            if (holder.parentLayout != null) {
                holder.parentLayout.setBackground(ResourceUtils.getDrawable(item.getBgResId()));
            }
        } else if (style == 2) {
            if (holder.parentLayout != null) {
                holder.parentLayout.setBackground(ResourceUtils.getDrawable(item.getBgResId()));
                // Style 2 changes only the icon's aspect ratio: type 7 gets the wider 349:199
                // ratio and all other types get 236:208.
                if (holder.getConstraintSet() != null) {
                    if (item.getType() == 7) {
                        holder.getConstraintSet().setDimensionRatio(holder.iconView.getId(), "w,349:199");
                    } else {
                        holder.getConstraintSet().setDimensionRatio(holder.iconView.getId(), "w,236:208");
                    }
                    holder.getConstraintSet().applyTo(holder.parentLayout);
                }
            }
        } else {
            if (style == 5) {
                // In style 5, types 11, 8 and 7 get white titles and every other type gets dark
                // ones.
                if (item.getType() == 11 || item.getType() == 8 || item.getType() == 7) {
                    if (holder.titleView != null) {
                        holder.titleView.setTextColor(fragmentRef.get().getResources().getColor(R.color.pub_identify_ffffffff));
                    }
                } else {
                    if (holder.titleView != null) {
                        holder.titleView.setTextColor(fragmentRef.get().getResources().getColor(R.color.pub_identify_ff222222));
                    }
                }

                // Image-background items draw their background into bgView and size the title
                // image by the item's width percent and aspect ratio. Other items set a root
                // background only when the resource id is nonzero.
                if (item.isImgBg()) {
                    if (holder.getBgView() != null) {
                        holder.getBgView().setImageResource(item.getBgResId());
                    }
                    if (holder.getTitleImage() != null) {
                        holder.getTitleImage().setImageResource(item.getImgTitleResId());
                        if (holder.getConstraintSet() != null) {
                            // These edits go into the holder's shared ConstraintSet and stay there
                            // across rebinds until another item overwrites them.
                            holder.getConstraintSet().constrainPercentWidth(holder.getTitleImage().getId(), item.getTitleWidthPercent());
                            holder.getConstraintSet().setDimensionRatio(holder.getTitleImage().getId(), item.getTitleAspectRatio());
                        }
                    }
                } else {
                    if (holder.parentLayout != null && item.getBgResId() != 0) {
                        holder.parentLayout.setBackground(ResourceUtils.getDrawable(item.getBgResId()));
                    }
                }
            } else if (style == 6) {
                // In style 6, an id of 0 means no background, and the root layout's current
                // background stays as it is.
                if (holder.parentLayout != null && item.getBgResId() != 0) {
                    holder.parentLayout.setBackground(ResourceUtils.getDrawable(item.getBgResId()));
                }
            }
        }

        // Only type 11 shows the new label. Every other type hides it explicitly, so a recycled
        // holder never keeps a stale label.
        if (item.getType() == 11) {
            if (holder.getNewLabel() != null && holder.getConstraintSet() != null) {
                holder.getConstraintSet().setVisibility(holder.getNewLabel().getId(), View.VISIBLE);
            }
        } else {
            if (holder.getNewLabel() != null && holder.getConstraintSet() != null) {
                holder.getConstraintSet().setVisibility(holder.getNewLabel().getId(), View.GONE);
            }
        }

        // Constraint edits made above take effect only when applied here. A non-null set implies a
        // non-null parentLayout, because the constructor creates the set only then.
        if (holder.getConstraintSet() != null) {
            holder.getConstraintSet().applyTo(holder.parentLayout);
        }
        if (holder.iconView != null) {
            holder.iconView.setImageResource(item.getIconRes());
        }
        if (holder.titleView != null) {
            holder.titleView.setText(item.getTitle());
        }
        if (holder.descView != null) {
            holder.descView.setText(item.getDesc());
        }

        // The handler is registered again on every bind and captures this bind's item, so a click
        // reports the item currently shown.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
            onItemClick(item);
        });
    }

    /**
     * Only the item's type reaches the listener, and with no listener the click is ignored.
     */
    private void onItemClick(HomeItemBean item) {
        if (listener != null) {
            listener.onTypeSelected(item.getType());
        }
    }

    /**
     * The list is stored by reference, and a null list simply yields zero rows.
     */
    public void setItems(List<HomeItemBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Each view is looked up by id once and may be null when the inflated layout lacks it.
     */
    public class IdentifyTypeViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView descView;
        public ImageView iconView;

        public ConstraintLayout parentLayout;

        private TextView newLabel;
        private ImageView bgView;
        private ImageView titleImage;
        private ConstraintSet constraintSet;

        public IdentifyTypeViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_title);
            descView = itemView.findViewById(R.id.tv_desc);
            iconView = itemView.findViewById(R.id.iv_icon);
            parentLayout = itemView.findViewById(R.id.cl_parent);
            newLabel = itemView.findViewById(R.id.tv_new_label);
            bgView = itemView.findViewById(R.id.iv_bg);
            titleImage = itemView.findViewById(R.id.iv_title);

            // The set starts as a copy of the layout's inflated constraints, and bind keeps
            // editing this one copy for the holder's lifetime.
            if (parentLayout != null) {
                constraintSet = new ConstraintSet();
                constraintSet.clone(parentLayout);
            }
        }

        public ImageView getBgView() {
            return bgView;
        }

        public TextView getNewLabel() {
            return newLabel;
        }

        public ImageView getTitleImage() {
            return titleImage;
        }

        public ConstraintSet getConstraintSet() {
            return constraintSet;
        }
    }

    /**
     * Receives the type of the tapped item.
     */
    public interface OnTypeSelectListener {
        void onTypeSelected(int type);
    }
}
