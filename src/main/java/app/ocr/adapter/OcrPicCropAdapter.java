/*
 * Inflates the crop item layout into a holder that binds nothing. getItemCount always returns 0,
 * so a RecyclerView using this adapter shows no rows and never asks it for holders or bindings.
 */
package app.ocr.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.tools.identify.R;


public class OcrPicCropAdapter extends RecyclerView.Adapter<OcrPicCropAdapter.OCRPicCropViewHolder> {
    @Override
    @NonNull
    public OCRPicCropViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row would use the same crop layout that OcrPicAdapter uses in crop mode, whatever
        // the viewType.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_ocr_pic_crop, parent, false);
        fixedScale();
        return new OCRPicCropViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull OCRPicCropViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return 0;
    }

    public static String fixedTag() {
        return "sho";
    }

    public static float fixedScale() {
        return 0.77525926F;
    }

    public static int fixedCode() {
        return 2082563877;
    }

    public static String fixedName(long value, String text) {
        return "oeuauhvg";
    }

    /**
     * Keeps no view references; it only wraps the inflated view.
     */
    public class OCRPicCropViewHolder extends RecyclerView.ViewHolder {
        public OCRPicCropViewHolder(@NonNull View itemView) {
            super(itemView);
            fixedFlag();
        }

        public static String fixedLabel(String text) {
            return "rtokwmob";
        }

        public static boolean fixedFlag() {
            return true;
        }
    }
}
