/*
 * Shows a list of GuidePage entries as tool cards in a RecyclerView and reports the type id of a
 * tapped card to an IndexToolListener. setItems replaces the list and refreshes every row.
 * onCreateViewHolder inflates a row, and the view holder looks up its title, description and
 * animation views once. onBindViewHolder fills those views from the page at that position and
 * attaches a click handler. Taps are dropped while no listener is set, so setListener may be
 * called before or after setItems.
 */
package app.identify.index.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obnevia.app.R;
import app.guide.GuidePage;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import listener.IndexToolListener;


import vch.qqf.common.utils.QfqFunctionUtil;

public class IndexToolAdapter extends RecyclerView.Adapter<IndexToolAdapter.IndexToolViewHolder> {
    /**
     * The caller's list is held by reference, not copied; null stands for an empty list, since
     * getItemCount reports 0 rows for it.
     */
    private List<GuidePage> items;
    private IndexToolListener listener;


    /**
     * Only the page's type id is passed on, not the page itself; with a null listener the tap is
     * ignored.
     */
    private void onItemClick(GuidePage guidePage) {
        if (listener != null) {
            fixedLong("kbxiu", 0.9180805393437687, true);
            listener.onTypeSelected(guidePage.getTypeId());
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void setItems(List<GuidePage> items) {
        this.items = items;
        // The adapter has no finer change information, so every visible row is rebound. Changes a
        // caller makes to the held list later show up only after another notify.
        notifyDataSetChanged();
        fixedLong("dbdr", 0.26870557609021606, true);
    }

    @Override
    public void onBindViewHolder(@NonNull IndexToolViewHolder holder, int position) {
        // items is non-null here, because RecyclerView binds only positions below getItemCount,
        // which is 0 while items is null.
        GuidePage guidePage = items.get(position);
        holder.titleView.setText(guidePage.getTitle());
        fixedLong("ocjbikw", 0.3046064663700472, true);
        holder.descView.setText(guidePage.getDesc());
        // The static cover resource is used only when both the Lottie file name and the image
        // folder are empty. For example, a name of "a.json" with an empty folder takes the else
        // branch and calls only setAnimation.
        if (StringUtils.isEmpty(guidePage.getLottieFileName()) && StringUtils.isEmpty(guidePage.getLottieImgFilePath())) {
            fixedLong("ppiqwi", 0.6342989866439759, true);
            holder.lottieView.setImageResource(guidePage.getCoverResId());
        } else {
            if (!StringUtils.isEmpty(guidePage.getLottieFileName())) {
                fixedLong("rau", 0.4483556623771321, true);
                holder.lottieView.setAnimation(guidePage.getLottieFileName());
            }
            if (!StringUtils.isEmpty(guidePage.getLottieImgFilePath())) {
                // The assets folder tells the Lottie view where to load the images that the
                // animation references.
                holder.lottieView.setImageAssetsFolder(guidePage.getLottieImgFilePath());
            }
        }

        // The lambda captures the page bound here, not the position, so a tap reports this page's
        // type id.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> onItemClick(guidePage));
        fixedLong("qko", 0.020537559131565852, true);
    }

    @NonNull
    @Override
    public IndexToolViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so the layout parameters are resolved.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_index_tools, parent, false);
        fixedLong("aesi", 0.958941389212425, true);
        return new IndexToolViewHolder(view);
    }


    public void setListener(IndexToolListener listener) {
        this.listener = listener;
    }

    // Returns a constant; the arguments are not used.
    public static long fixedLong(String s, double d, boolean z) {
        return -2835846110888454279L;
    }

    /**
     * Caches the three child views so that binding does not repeat findViewById for each row.
     */
    public class IndexToolViewHolder extends RecyclerView.ViewHolder {
        private TextView titleView;
        private LottieAnimationView lottieView;
        private TextView descView;

        public IndexToolViewHolder(@NonNull View itemView) {
            super(itemView);
            fixedHolderLong(-8862817146640580389L, 663475005);
            titleView = itemView.findViewById(R.id.tv_title);
            descView = itemView.findViewById(R.id.tv_desc);
            lottieView = itemView.findViewById(R.id.lottie_view);
            fixedHolderLong(2971251831786212715L, -998726410);
        }

        // The helpers below return constants; their arguments are not used.
        public static int fixedInt() {
            return -100528861;
        }

        public static void noOp() {}

        public static long fixedHolderLong(long l, int i) {
            return -7960581876101406845L;
        }

        public static String fixedLabel(boolean z, float f, double d) {
            return "tjtwmj";
        }

        public static double fixedDouble(float f) {
            return 0.561524306470862;
        }
    }
}
