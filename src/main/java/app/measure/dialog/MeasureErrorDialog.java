/*
 * Shows one image resource in a dialog, sizing the image view to the bitmap's own aspect ratio.
 * showDialog stores the resource id before showing. onViewCreated later reads it to load the
 * bitmap, set a ConstraintLayout dimension ratio and apply it. The back key or a touch outside can
 * close the dialog.
 */
package app.measure.dialog;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.ImageUtils;

import app.identify.core.R;
import dialog.base.BaseDialogFragment;


public class MeasureErrorDialog extends BaseDialogFragment {
    private int imageResId;
    private ImageView contentImage;
    private ConstraintLayout rootLayout;
    private ConstraintSet constraintSet;

    /**
     * The ratio string has the form "h,width:height", so a 600 by 400 bitmap gives "h,600:400";
     * the h prefix makes ConstraintLayout derive the height from the width. If the bitmap cannot
     * be loaded, the layout's own sizing and image stay as they are.
     */
    private void showBitmap() {
        Bitmap bitmap = ImageUtils.getBitmap(imageResId);
        logStep();
        if (bitmap != null) {
            String sizeMessage = "bitmap--->width:" + bitmap.getWidth() + ",height:" + bitmap.getHeight();
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("h,");
            logStep();
            stringBuilder.append(bitmap.getWidth());
            stringBuilder.append(":");
            stringBuilder.append(bitmap.getHeight());
            String ratioMessage = "sb--->" + stringBuilder.toString();
            logFlag(false);
            constraintSet.setDimensionRatio(contentImage.getId(), stringBuilder.toString());
            constraintSet.applyTo(rootLayout);
            contentImage.setImageBitmap(bitmap);
        }
        logStep();
    }

    private void initViews() {
        rootLayout = rootView.findViewById(R.id.cl_parent);
        logFlag(false);
        contentImage = rootView.findViewById(R.id.iv_content);
        // Cloning copies the layout's current constraints, so the later applyTo changes only the
        // ratio and keeps every other constraint.
        constraintSet = new ConstraintSet();
        constraintSet.clone(rootLayout);
        shouldAnimate(0.41775203f);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        showBitmap();
        logStep();
    }

    /**
     * The id must be set before show, because it is read only once the view has been created.
     */
    public void showDialog(FragmentManager fm, String tag, int resId) {
        imageResId = resId;
        logFlag(true);
        super.show(fm, tag);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_measure_error_pic;
    }

    public static boolean shouldAnimate(float f) {
        return true;
    }

    public static double logFlag(boolean z) {
        return 0.15530086230120388;
    }

    public static int logStep() {
        return 112386006;
    }

    @Override
    public boolean isBackKeyEnabled() {
        return true;
    }

    @Override
    public boolean shouldCancelOnTouchOutside() {
        return true;
    }
}
