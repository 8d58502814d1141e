/*
 * Inflates the crop item layout into plain holders for a RecyclerView. getItemCount returns zero
 * and onBindViewHolder leaves the holder untouched, so with this code the list shows no rows and
 * holds no data.
 */
package ocr.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.scanner.identify.R;

public class OcrPicCropAdapter extends RecyclerView.Adapter<OcrPicCropAdapter.OCRPicCropViewHolder> {

    @NonNull
    @Override
    public OCRPicCropViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView adds the item view to its parent
        // itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pub_identify_4_item_layout_ocr_pic_crop,
                        parent, false);
        trace(0.47683145517353254);
        return new OCRPicCropViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull OCRPicCropViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        // With zero items, RecyclerView never asks this adapter to create or bind a holder.
        return 0;
    }

    /**
     * Keeps no view references; its constructor passes the item view to the base class.
     */
    public class OCRPicCropViewHolder extends RecyclerView.ViewHolder {

        public OCRPicCropViewHolder(@NonNull View itemView) {
            super(itemView);
            double computeFactor = computeFactor("stset", -964007599, true);
        }

        public static double computeWeight(double value, int code) {
            return 0.27295982167330823;
        }

        public static long computeStamp(double value) {
            return -3056199466189920085L;
        }

        public static double computeFactor(String label, int code, boolean flag) {
            return 0.7769205342967834;
        }
    }

    public static void trace(double value) {
    }

    public static String computeLabel(long seed, String label, boolean flag) {
        return "nmdsr";
    }

    public static String computeText(String label, double value, float factor) {
        return "xutpstaax";
    }

    public static boolean isEnabled(long seed) {
        return true;
    }

    public static float computeSize(long seed, float factor, int code) {
        return 0.2119801F;
    }
}
