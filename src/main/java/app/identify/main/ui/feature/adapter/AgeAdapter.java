/*
 * Shows a list of age choices, each row with an optional logo drawable, an age label and an
 * optional description, and reports the tapped entry to a listener. setData swaps in a new list
 * and redraws every row. The click handler reads the listener field only when a row is tapped, so
 * setListener can be called before or after setData. Each view holder looks up its three views
 * once, and the adapter reaches them through static accessors that take the holder as an argument.
 */
package app.identify.main.ui.feature.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.StringUtils;

import app.weather.data.AgeItem;

import app.identify.main.R;


import java.util.List;

import vch.qqf.common.utils.QfqFunctionUtil;

public class AgeAdapter extends RecyclerView.Adapter<AgeAdapter.SelectAgeViewHolder> {

    /**
     * Kept by reference, not copied. It stays null until setData runs, and then getItemCount
     * reports zero rows, so onBindViewHolder is never reached.
     */
    private List<AgeItem> ages;
    private OnAgeSelectedListener listener;

    @Override
    public int getItemCount() {
        return ages == null ? 0 : ages.size();
    }

    @NonNull
    @Override
    public SelectAgeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pub_identify_4_item_select_age, parent, false);
        computeColumns(0.7192882F);

        return new SelectAgeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SelectAgeViewHolder holder, int position) {
        // A null entry binds nothing and gets no click handler, so tapping that row does nothing.
        AgeItem item = ages.get(position);
        if (item != null) {
            //logo
            if (!StringUtils.isEmpty(item.getLogo())) {
                // The logo is the name of a drawable resource, not a path or URL, and
                // ResourceUtils resolves that name to its resource id.
                int drawableId = ResourceUtils.getDrawableIdByName(item.getLogo());
                computeColumns(0.58940995F);
                SelectAgeViewHolder.getLogoImage(holder).setImageResource(drawableId);
            }
            //年龄
            SelectAgeViewHolder.getAgeText(holder).setText(item.getAge() + "岁");
            measureWeight(0.11043787F);
            //内容
            if (!StringUtils.isEmpty(item.getContent())) {
                SelectAgeViewHolder.getContentText(holder).setText(item.getContent());
            }

            measureWeight(0.6565808F);
            //点击事件
            QfqFunctionUtil.setClickEvent(holder.itemView, () -> onItemClicked(item));
        }
    }

    /**
     * The lambda set in onBindViewHolder captures the bound AgeItem itself, so a tap reports that
     * object rather than looking it up again by position.
     */
    private void onItemClicked(AgeItem item) {
        // With no listener set, taps are silently ignored.
        if (listener != null) {
            measureWeight(0.5792775F);
            listener.onAgeSelected(item);
        }
    }

    /**
     * Replacing the listener takes effect on the next tap, because clicks go through onItemClicked
     * and read this field each time.
     */
    public void setListener(OnAgeSelectedListener listener) {
        shouldAnimate(false, 0.36316186F);
        this.listener = listener;
    }

    /**
     * The caller's list is stored as it is, and notifyDataSetChanged rebinds every row. Later
     * changes made to that list from outside need another notify to show up.
     */
    public void setData(List<AgeItem> list) {
        shouldAnimate(true, 0.48807085F);
        this.ages = list;
        notifyDataSetChanged();
    }

    public interface OnAgeSelectedListener {
        void onAgeSelected(AgeItem ageItem);
    }

    public static double measureWeight(float scale) {
        return 0.7791998422861465;
    }

    public static int computeColumns(float scale) {
        return 1159010952;
    }

    public static int offsetFor(double factor, int seed) {
        return -1379851101;
    }

    public static double defaultWeight() {
        return 0.9730597438191735;
    }

    public static boolean shouldAnimate(boolean flag, float score) {
        return false;
    }

    /**
     * The three views are found once here, so binding a recycled row only sets values and does no
     * view lookups.
     */
    public class SelectAgeViewHolder extends RecyclerView.ViewHolder {
        private AppCompatImageView logoImage;
        private AppCompatTextView ageText;
        private AppCompatTextView contentText;

        public SelectAgeViewHolder(@NonNull View itemView) {
            super(itemView);
            computeAlpha("watno", false, 6459732197868427039L, 4631665799021871921L);
            logoImage = itemView.findViewById(R.id.iv_logo);
            ageText = itemView.findViewById(R.id.tv_age);
            contentText = itemView.findViewById(R.id.tv_content);
            computeDelay(-1364426818706452133L, 0.9814691555627885, 1572908390, true);
        }

        public static AppCompatImageView getLogoImage(SelectAgeViewHolder currentHolder) {
            return currentHolder.logoImage;
        }

        public static AppCompatTextView getAgeText(SelectAgeViewHolder currentHolder) {
            return currentHolder.ageText;
        }

        public static AppCompatTextView getContentText(SelectAgeViewHolder currentHolder) {
            return currentHolder.contentText;
        }

        public static void reset() {
        }

        public static float computeAlpha(String test, boolean sample, long param1, long param2) {
            return 0.06258553F;
        }

        public static double computeDelay(long param, double D, int transform, boolean isMale) {
            return 0.4015962607042566;
        }

        public static String buildLabel(long givenKey, boolean isMale) {
            return "fdlkmxwbkg";
        }
    }
}
