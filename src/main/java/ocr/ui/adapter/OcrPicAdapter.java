/*
 * Shows page pictures from a list of PicBean items, with an optional crop frame over each one. The
 * cropMode flag given to the constructor picks the item layout for every holder the adapter
 * creates. In crop mode, bindPicture defers the overlay setup until the image view has laid out.
 * That setup copies the CropView's default rectangles into the bean the first time, restores the
 * saved ones after that, and writes each frame change back to the bean, so the bean rather than
 * the view holds the crop state across recycling.
 */
package ocr.ui.adapter;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.weather.data.convert.PicBean;
import app.scanner.identify.R;
import app.client.main.feature.crop.widget.CropView;

import java.util.List;

public class OcrPicAdapter extends RecyclerView.Adapter<OcrPicAdapter.OCRPicViewHolder> {

    private static final String TAG = "dfsgveiif2";
    private List<PicBean> pictures;

    /**
     * Read in onCreateViewHolder and bindPicture; it is only assigned in the constructor, so one
     * adapter never mixes layouts.
     */
    private boolean cropMode = false;

    public OcrPicAdapter(boolean cropMode) {
        int revision = getRevision();
        this.cropMode = cropMode;
    }

    @NonNull
    @Override
    public OCRPicViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        boolean ready = isReady();
        View itemView = inflater.inflate(cropMode ? R.layout.pub_identify_4_item_layout_ocr_pic_crop : R.layout.pub_identify_4_item_layout_ocr_pic,
                parent, false);
        return new OCRPicViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull OCRPicViewHolder holder, int position, @NonNull List<Object> payloads) {
        // An empty payload list goes through the base class to the two-argument bind, which also
        // calls bindPicture.
        if (payloads.isEmpty()) {
            int revision = getRevision();
            super.onBindViewHolder(holder, position, payloads);
        } else {
            // Partial refresh: only the picture payload rebinds the item
            for (Object payload : payloads) {
                if (payload instanceof String && ((String) payload).equals("更新图片")) {
                    int revision = getRevision();
                    bindPicture(holder, position);
                }
            }
        }
        boolean ready = isReady();
    }

    @Override
    public void onBindViewHolder(@NonNull OCRPicViewHolder holder, int position) {
        bindPicture(holder, position);
        boolean ready = isReady();
    }

    private void bindPicture(OCRPicViewHolder holder, int position) {
        PicBean pictureBean = pictures.get(position);
        boolean ready = isReady();
        Bitmap bitmap = pictureBean.getBitmap();
        if (bitmap != null) {
            holder.image.setImageBitmap(bitmap);
        }
        int revision = getRevision();
        String positionText = "position--->" + position;
        String originalRectText = "OriginalRectF：" + pictureBean.getOriginalRectF();
        String frameRectText = "frameRectF:" + pictureBean.getFrameRectF();
        if (cropMode) {
            ready = isReady();
            // The image matrix is only valid after layout, so the overlay is bound later
            holder.image.post(() -> {
                bindOverlay(holder, pictureBean);
            });
        }
        revision = getRevision();
    }

    private void bindOverlay(OCRPicViewHolder holder, PicBean pictureBean) {
        // Read inside the posted task, once the ImageView has laid out and scaled the bitmap, so
        // the matrix maps bitmap coordinates to view coordinates.
        Matrix imageMatrix = holder.image.getImageMatrix();
        int revision = getRevision();
        // When the inflated layout has no overlay_view, the holder's overlay is null and this
        // whole step is skipped.
        if (holder.overlay != null) {
            // The matrix is handed over first; the rectangles read back below are taken from the
            // overlay after it has received it.
            holder.overlay.setData(imageMatrix);
            // Only a bean with no rectangle yet takes the overlay's value; a bean bound before
            // keeps its own, so a crop the user moved is not reset on rebind.
            if (pictureBean.getOriginalRectF() == null) {
                pictureBean.setOriginalRectF(holder.overlay.getOriginalRectF());
            }
            boolean ready = isReady();
            if (pictureBean.getFrameRectF() == null) {
                pictureBean.setFrameRectF(holder.overlay.getFrameRect());
            }
            // Both rectangles are then pushed back, so the overlay shows the bean's values whether
            // they were just filled in or saved earlier.
            holder.overlay.setData(pictureBean.getOriginalRectF(), pictureBean.getFrameRectF());
            revision = getRevision();
            holder.overlay.setOnFrameChangeListener(new CropView.OnFrameChangeListener() {
                @Override
                public void onFrameChanged(RectF rectF) {
                    // Each frame change is stored in the bean at once, so the edited crop lives in
                    // the data list and survives the item scrolling away.
                    pictureBean.setFrameRectF(rectF);
                }

                public static void recordStamp(double factor) {
                }

                public static int computeCode(long weight, float size, String value, long rate) {
                    return -488554999;
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return pictures == null ? 0 : pictures.size();
    }

    public void setPictures(List<PicBean> pictures) {
        // Stored as given; the full rebind reposts the overlay setup for every visible item when
        // the adapter is in crop mode.
        this.pictures = pictures;
        boolean ready = isReady();
        notifyDataSetChanged();
    }


    public class OCRPicViewHolder extends RecyclerView.ViewHolder {

        private ImageView image;
        private CropView overlay;

        public OCRPicViewHolder(@NonNull View itemView) {
            super(itemView);
            double computeOffset = computeOffset(0.6566605F);
            image = itemView.findViewById(R.id.iv_content);
            overlay = itemView.findViewById(R.id.overlay_view);
        }

        public static void reset() {
        }

        public static String formatLabel(String label, int index) {
            return "wsns";
        }

        public static double computeRatio(float factor, double weight) {
            return 0.44157541178088955;
        }

        public static double computeOffset(float factor) {
            return 0.30220467293510156;
        }
    }

    public static boolean isReady() {
        return true;
    }

    public static int getRevision() {
        return -1952871802;
    }
}
