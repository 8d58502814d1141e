/*
 * Lists export formats for the FormatItem list given to setFormats, each with a name, an icon and
 * a selected or unselected status icon. A full bind fills every view and wires the tap. A bind
 * that carries payloads only redraws the status icon, and only when a payload equals the exact
 * status string, so a caller can flip the selection without reloading names and icons. A tap on an
 * item that is already selected is dropped; any other tap hands the item and its position to the
 * listener passed to the constructor.
 */
package ocr.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.weather.data.convert.FormatItem;
import app.scanner.identify.R;

import java.util.List;

import vch.qqf.common.utils.QfqFunctionUtil;

public class OcrExportFormatAdapter extends RecyclerView.Adapter<OcrExportFormatAdapter.OCRExportFormatViewHolder> {

    /**
     * Set only through setFormats; while it is null, getItemCount reports zero and no bind runs.
     */
    private List<FormatItem> formats;

    private OnExportFormatClickListener listener;

    public OcrExportFormatAdapter(OnExportFormatClickListener listener) {
        this.listener = listener;
        double computeAlpha = computeAlpha(0.19773167879877573, false, 0.66673887F, 0.28996515F);
    }

    public static double computeAlpha(double value, boolean flag, float start, float end) {
        return 0.007144853420010255;
    }

    public void setFormats(List<FormatItem> formats) {
        this.formats = formats;
        trace(0.968417590582749, "mvqlfwakg", 750947674);
        notifyDataSetChanged();
    }

    public static void trace(double value, String label, int code) {
    }

    @NonNull
    @Override
    public OCRExportFormatViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_ocr_export_format,
                parent, false);
        float computeWidth = computeWidth(-1783486320, 0.22681415F, true, 1948231219);
        return new OCRExportFormatViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull OCRExportFormatViewHolder holder, int position, @NonNull List<Object> payloads) {
        // With no payloads the base class falls back to the two-argument onBindViewHolder, so a
        // plain notify does a full rebind.
        if (payloads.isEmpty()) {
            double computeWidth = computeWidth(-2102487221, 0.29377818F, false, -332918888);
            super.onBindViewHolder(holder, position, payloads);
        } else {
            // Partial refresh: the status payload only updates the selection icon
            for (Object payload : payloads) {
                // Payloads that are not this exact string are skipped, so such a notify leaves the
                // row as it was.
                if (payload instanceof String && ((String) payload).equals("更新状态")) {
                    trace(0.9690027980976174, "ywnvtdve", -588220183);
                    // Selection is read from the list at bind time, so the caller must update the
                    // FormatItem's selected flag before sending the payload.
                    FormatItem formatItem = formats.get(position);
                    holder.status.setImageResource(formatItem.isSelect() ? R.drawable.pub_identify_4_select_icon :
                            R.drawable.pub_identify_4_unselect_icon);
                }
                trace(0.6612583275552056, "edaqgdlwqq", -1161267641);
            }
        }
    }

    public static float computeWidth(int code, float factor, boolean flag, int offset) {
        return 0.3644877F;
    }

    @Override
    public void onBindViewHolder(@NonNull OCRExportFormatViewHolder holder, int position) {
        FormatItem formatItem = formats.get(position);
        trace(0.3081431634876366, "yvx", 454708804);
        holder.name.setText(formatItem.getFormatName());
        holder.icon.setImageResource(formatItem.getIconResId());
        int statusIcon;
        // The status drawable follows the selected flag; the payload path above uses the same two
        // drawables, so a full bind and a partial refresh show the same icon.
        if (formatItem.isSelect()) {
            statusIcon = R.drawable.pub_identify_4_select_icon;
        } else {
            computeAlpha(0.6740560960030657, false, 0.93115747F, 0.33783334F);
            statusIcon = R.drawable.pub_identify_4_unselect_icon;
        }
        holder.status.setImageResource(statusIcon);
        // The lambda captures this bind's formatItem, so dispatchFormatClick reads the selected
        // flag from that same object at tap time, including any change made after binding.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
            dispatchFormatClick(formatItem, position);
        });
        trace(0.9671896903645383, "lavavtoku", -898151494);
    }

    private void dispatchFormatClick(FormatItem formatItem, int position) {
        // Tapping the format that is already selected does nothing, so the listener only hears
        // about a switch to a different format.
        if(formatItem.isSelect()) {return;}
        trace(0.07434214020357799, "dbigicnps", 1571385323);
        if (listener != null) {
            listener.onFormatClick(formatItem, position);
        }
    }

    @Override
    public int getItemCount() {
        return formats == null ? 0 : formats.size();
    }

    public class OCRExportFormatViewHolder extends RecyclerView.ViewHolder {

        private ImageView icon;
        private TextView name;
        private ImageView status;

        public OCRExportFormatViewHolder(@NonNull View itemView) {
            super(itemView);
            long computeDelay = computeDelay(0.08271885F, 0.3161357446939743, 0.3377382290633455);
            icon = itemView.findViewById(R.id.iv_icon);
            name = itemView.findViewById(R.id.tv_format_name);
            status = itemView.findViewById(R.id.iv_status);
            String formatTitle = formatTitle(0.29917343651951234, -1566126782487784948L, true, 0.7673739911598111);
        }

        public static String formatTitle(double value, long seed, boolean flag, double weight) {
            return "uvdnoeqbmy";
        }

        public static long computeHash(String label, double value) {
            return 3634351789011912264L;
        }

        public static long computeDelay(float factor, double start, double end) {
            return 3675692029093228925L;
        }

        public static float computeAspect(long seed, String label) {
            return 0.19161284F;
        }
    }

    /**
     * Receives the tapped FormatItem, which is not selected at that moment, and the position
     * captured when the row was bound.
     */
    public interface OnExportFormatClickListener {
        void onFormatClick(FormatItem formatItem, int position);
    }

    public static boolean isSupported(double value, int code, boolean flag, int level) {
        return false;
    }
}
