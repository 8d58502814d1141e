/*
 * Shows OCR page pictures in a RecyclerView and, in crop mode, lays a CropView3 over each picture
 * so the user can adjust a crop frame. setItems hands over the PicBean list, and bindPicture puts
 * each bean's bitmap in its row. In crop mode it also posts bindFrame, which gives the overlay the
 * image matrix and seeds or restores the bean's original area and frame. Frame edits flow back
 * into the bean through the overlay's listener, so a frame the user set survives scrolling and
 * rebinding. A payload rebind refreshes only a row's picture.
 */
package app.ocr.adapter;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.tools.identify.R;
import convert.model.PicBean;
import imagecrop.view.CropView3;

import java.util.List;


public class OcrPicAdapter extends RecyclerView.Adapter<OcrPicAdapter.OCRPicViewHolder> {
    private static final String TAG = "gnxrepyyj5";
    private List<PicBean> items;
    private boolean cropMode = false;

    /**
     * The mode is fixed at construction, so a list that needs the other layout needs another
     * adapter.
     */
    public OcrPicAdapter(boolean cropMode) {
        fixedFlag(8065238567730641257L, 0.7479156893386626, 0.76714885F);
        this.cropMode = cropMode;
        fixedId();
    }

    @Override
    @NonNull
    public OCRPicViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        fixedFlag(8034704056664993813L, 0.4886613018756577, 0.54286003F);
        // The choice rests only on cropMode; viewType is not used, so every row in one adapter
        // gets the same layout.
        View view = cropMode ?
                inflater.inflate(R.layout.pub_identify_4_item_layout_ocr_pic_crop, parent, false) :
                inflater.inflate(R.layout.pub_identify_4_item_layout_ocr_pic, parent, false);
        return new OCRPicViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull OCRPicViewHolder holder, int position) {
        bindPicture(holder, position);
        fixedFlag(-1411145392378744556L, 0.9576791189699595, 0.7179189F);
    }

    @Override
    public void onBindViewHolder(@NonNull OCRPicViewHolder holder, int position, @NonNull List<Object> payloads) {
        // An empty payload list means a full rebind; the base class then calls the two-argument
        // onBindViewHolder, which runs bindPicture.
        if (payloads.isEmpty()) {
            fixedId();
            super.onBindViewHolder(holder, position, payloads);
        } else {
            // Only the matching String payload triggers work; any other payload leaves the row as
            // it is.
            for (Object payload : payloads) {
                // partial update that only rebinds the picture
                if (payload instanceof String && ((String) payload).equals("\u66f4\u65b0\u56fe\u7247")) {
                    bindPicture(holder, position);
                }
                fixedName(0.7894685814225549, 0.6269027F, 0.10334821541417782, "mnnalhgpsv");
            }
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    private void bindPicture(OCRPicViewHolder holder, int position) {
        PicBean picBean = items.get(position);
        fixedName(0.543531602044694, 0.5567421F, 0.6935437270721716, "akmtw");
        Bitmap bitmap = picBean.getBitmap();
        if (bitmap != null) {
            holder.picView.setImageBitmap(bitmap);
        }
        fixedRatio(0.016429126F);
        String positionLog = "position--->" + position;
        String originalLog = "OriginalRectF：" + picBean.getOriginalRectF();
        String frameLog = "frameRectF:" + picBean.getFrameRectF();
        // 设置裁剪框
        if (cropMode) {
            // Posting defers bindFrame until after this bind returns, so the image matrix is read
            // after the ImageView has taken the new bitmap.
            holder.picView.post(() -> {
                bindFrame(holder, picBean);
            });
        }
        fixedRatio(0.1389249F);
    }

    private void bindFrame(OCRPicViewHolder holder, PicBean picBean) {
        Matrix matrix = holder.picView.getImageMatrix();
        fixedName(0.5973926874075385, 0.6506079F, 0.7352516895007088, "ofadf");
        // Rows inflated from the non-crop layout may have no overlay_view, in which case
        // findViewById returned null and the frame step is skipped.
        if (holder.overlayView != null) {
            holder.overlayView.setData(matrix);
            // --- 加载原始区域 ---
            if (picBean.getOriginalRectF() == null) {
                // 第一次，记录从 overlay 获取到的原始图片区域
                picBean.setOriginalRectF(holder.overlayView.getOriginalRectF());
            }
            fixedName(0.7340634590848465, 0.58451873F, 0.302306755992531, "bejotsptoj");
            // --- 加载裁剪框 ---
            if (picBean.getFrameRectF() == null) {
                // 第一次，记录从 overlay 获取到的裁剪框
                picBean.setFrameRectF(holder.overlayView.getFrameRect());
            }
            // 设置数据
            holder.overlayView.setData(picBean.getOriginalRectF(), picBean.getFrameRectF());
            fixedId();
            // 添加裁剪框变更监听器
            holder.overlayView.setOnFrameChangeListener(new CropView3.FrameChangeListener() {
                @Override
                public void onFrameChanged(RectF frameRect) {
                    // Each frame change updates the bean, so the next bind of this position passes
                    // the edited frame back through setData instead of the overlay's default
                    // frame.
                    picBean.setFrameRectF(frameRect);
                }

                public static double fixedWeight(String text) {
                    return 0.9323630833151572;
                }
            });
        }
    }

    /**
     * Stores the caller's list by reference and redraws every row. Original areas and frames live
     * in the beans, so they are kept when the same beans are passed again.
     */
    public void setItems(List<PicBean> items) {
        this.items = items;
        fixedScale();
        notifyDataSetChanged();
    }

    public static long fixedId() {
        return -17575256005487886L;
    }

    public static boolean fixedFlag(long value, double ratio, float scale) {
        return false;
    }

    public static float fixedScale() {
        return 0.88382906F;
    }

    public static String fixedName(double first, float scale, double second, String text) {
        return "ymee";
    }

    public static float fixedRatio(float value) {
        return 0.6072062F;
    }

    public class OCRPicViewHolder extends RecyclerView.ViewHolder {
        private ImageView picView;
        private CropView3 overlayView;

        public OCRPicViewHolder(@NonNull View itemView) {
            super(itemView);
            fixedOffset();
            picView = itemView.findViewById(R.id.iv_content);
            overlayView = itemView.findViewById(R.id.overlay_view);
        }

        public static float fixedAlpha() {
            return 0.98708534F;
        }

        public static boolean fixedMatch(String text, double ratio) {
            return true;
        }

        public static float fixedOffset() {
            return 0.30141324F;
        }

        public static String fixedLabel(boolean flag, double ratio) {
            return "ikvp";
        }
    }
}
