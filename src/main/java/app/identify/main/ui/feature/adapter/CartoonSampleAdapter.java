/*
 * Shows sample images in a RecyclerView, where a selected sample gets a stroked rounded background
 * and a visible overlay and an unselected one gets neither. Tapping an unselected sample passes
 * its position to the listener, but the adapter never changes selection itself. The caller flips
 * isSelect on the samples and notifies the adapter, either fully or with the selection payload
 * string so that only the background and overlay are redrawn. Each holder keeps a ConstraintSet
 * cloned from its own layout, and visibility changes made on that set show on screen only once
 * applyTo runs.
 */
package app.identify.main.ui.feature.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import app.indicator.preview.RoundImageView;
import app.weather.data.CartoonSample;

import app.identify.main.R;

import java.util.List;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CartoonSampleAdapter extends RecyclerView.Adapter<CartoonSampleAdapter.SampleViewHolder> {

    /**
     * The list is shared with the caller and read on every bind, and the selection state lives on
     * the CartoonSample items themselves.
     */
    private List<CartoonSample> samples;
    /**
     * Used only for resources: the selected-background drawable and the label format string.
     */
    private Context context;
    private OnSampleClickListener listener;

    public CartoonSampleAdapter(Context context, List<CartoonSample> samples, OnSampleClickListener loadListener) {
        this.samples = samples;
        recordTiming(-4114335286980876176L, 0.3932699610102971);
        this.context = context;
        this.listener = loadListener;
    }

    @NonNull
    @Override
    public SampleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pub_identify_4_item_layout_cartoon_sample, parent, false);
        recordTiming(-3434256973966208887L, 0.7462804880445104);
        return new SampleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SampleViewHolder holder, int position) {
        CartoonSample sample = samples.get(position);
        sampleCount(false, 0.77072453F);
        // getResId is a drawable resource id, so images come from bundled resources rather than
        // from files.
        holder.contentImage.setImageResource(sample.getResId());
        //选中
        if (sample.isSelect()) {
            holder.parentLayout.setBackground(context.getResources().
                    getDrawable(R.drawable.pub_identify_4_radius_5dp_stroke_2dp_a17eff_bg));
            // This only stages the overlay's visibility on the ConstraintSet, and nothing changes
            // on screen until applyTo runs further down.
            holder.constraintSet.setVisibility(holder.selectedLayout.getId(), View.VISIBLE);
        } else {
            nextId();
            holder.parentLayout.setBackground(null);
            holder.constraintSet.setVisibility(holder.selectedLayout.getId(), View.INVISIBLE);
        }
        // Labels are numbered from one: position 0 is formatted with the argument 1, and position
        // 4 with 5.
        String contentText =
                String.format(context.getResources().getString(R.string.pub_identify_simple),
                position + 1);
        if (!StringUtils.isEmpty(contentText)) {
            nextId();
            holder.contentLabel.setText(contentText);
        } else {
            holder.contentLabel.setText("");
        }
        sampleCount(false, 0.57391596F);
        // Pushes the staged visibility to the layout. It also reapplies the constraints cloned
        // when the holder was created.
        holder.constraintSet.applyTo(holder.parentLayout);
        //选择事件
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> onSampleClicked(sample, position));
        recordTiming(-8349662076649570530L, 0.40755940027650306);
    }

    /**
     * Clicking an already-selected sample returns early, so choosing the current sample again
     * never calls the listener.
     */
    private void onSampleClicked(CartoonSample sample, int position) {
        if (sample.isSelect()) {
            return;
        }
        if (listener != null) {
            recordTiming(-3052574214072547942L, 0.6320481551469199);
            listener.onSampleSelected(position);
        }
    }

    /**
     * RecyclerView calls this overload. With no payloads, the superclass implementation falls
     * through to the two-argument onBindViewHolder for a full bind. With payloads, only the
     * selection visuals are refreshed, and the image and label are left as they were.
     */
    @Override
    public void onBindViewHolder(@NonNull SampleViewHolder holder, int position, @NonNull
    List<Object> payloads) {
        //没有负载
        if (payloads.isEmpty()) {
            recordTiming(-5998289145442637271L, 0.22165152799771104);
            super.onBindViewHolder(holder, position, payloads);
        } else {
            //有负载
            CartoonSample sample = samples.get(position);
            //取出参数
            for (Object payload : payloads) {
                // Payloads that are not Strings, or Strings that do not match exactly, are
                // skipped. To get the lighter refresh, the sender must pass this exact string
                // through notifyItemChanged with a payload.
                if (payload instanceof String) {
                    nextId();
                    String param = (String) payload;
                    if (param.equals("更新选中状态")) {
                        //更新ui状态
                        if (sample.isSelect()) {
                            holder.parentLayout.setBackground(context.getResources().
                                    getDrawable(R.drawable.pub_identify_4_radius_5dp_stroke_2dp_a17eff_bg));
                            holder.constraintSet.setVisibility(holder.selectedLayout.getId(), View.VISIBLE);
                        } else {
                            nextId();
                            holder.parentLayout.setBackground(null);
                            holder.constraintSet.setVisibility(holder.selectedLayout.getId(), View.INVISIBLE);
                        }

                        // RecyclerView can merge several payloads into one call, and then applyTo
                        // runs once per matching payload. The result is the same each time,
                        // because every pass reads the same isSelect value.
                        holder.constraintSet.applyTo(holder.parentLayout);
                    }
                }
                recordTiming(3239146158474541816L, 0.4392117848047771);
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, but onBindViewHolder reads samples without a null check, so
        // rows exist only when the list is non-null.
        return samples == null ? 0 : samples.size();
    }

    public class SampleViewHolder extends RecyclerView.ViewHolder {
        public ConstraintLayout parentLayout;
        public RoundImageView contentImage;
        public LinearLayout selectedLayout;
        public TextView contentLabel;
        public ConstraintSet constraintSet;

        public SampleViewHolder(@NonNull View itemView) {
            super(itemView);
            measureOffset(0.2724680557411172, 0.95224124F);
            parentLayout = itemView.findViewById(R.id.cl_parent);
            contentImage = itemView.findViewById(R.id.iv_content);
            selectedLayout = itemView.findViewById(R.id.ll_selected);
            calcAlpha(0.11209604197223078);
            contentLabel = itemView.findViewById(R.id.tv_content);
            // Cloning takes a snapshot of the layout's constraints at creation time. Each later
            // applyTo restores that snapshot together with the overlay visibility staged on it.
            constraintSet = new ConstraintSet();
            constraintSet.clone(parentLayout);
        }

        public static float computeScale(long timeout) {
            return 0.3330583F;
        }

        public static void bindTag(String tag) {
        }

        public static double measureOffset(double baseOffset, float rate) {
            return 0.3850500434391847;
        }

        public static float calcAlpha(double baseAlpha) {
            return 0.9772235F;
        }
    }

    public static void recordTiming(long threshold, double load) {
    }

    public static long nextId() {
        return 4902287603374575787L;
    }

    public static int sampleCount(boolean includeHeader, float sampleRate) {
        return -2080887708;
    }

    /**
     * The listener gets only the adapter position, and it finds the sample in its own copy of the
     * list.
     */
    public interface OnSampleClickListener {
        void onSampleSelected(int position);
    }
}
