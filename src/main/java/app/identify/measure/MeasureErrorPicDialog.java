/*
 * Displays a drawable chosen by resource ID and sizes its ImageView to the bitmap's aspect ratio.
 * showDialog stores the ID before showing. onViewCreated then copies the layout's constraints,
 * sets the ratio and applies them back before assigning the bitmap. Back-press and touch-outside
 * handling are both enabled through the base class flags.
 */
package app.identify.measure;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.FragmentManager;

import app.pub.identify.R;
import app.base.BaseDialogFragment;

import com.blankj.utilcode.util.ImageUtils;

public class MeasureErrorPicDialog extends BaseDialogFragment {

    private int imageId;

    private ConstraintLayout container;
    private ImageView imageView;
    private ConstraintSet constraintSet;

    @Override
    public boolean isBackPressEnabled() {
        return true;
    }

    @Override
    public boolean isCancelOnTouchOutside() {
        return true;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        showBitmap();
    }

    private void initViews() {
        container = contentView.findViewById(R.id.cl_parent);
        imageView = contentView.findViewById(R.id.iv_content);
        //设置界面的位置信息
        constraintSet = new ConstraintSet();
        // Cloning first keeps every existing constraint, so applyTo below changes only the ratio.
        constraintSet.clone(container);
    }

    private void showBitmap() {
        Bitmap bitmap = ImageUtils.getBitmap(imageId);
        if (null != bitmap) {

            String info = "bitmap--->" + "width:" + bitmap.getWidth() + ",height:" + bitmap.getHeight();

            // The "h," prefix makes ConstraintLayout derive height from width; a 600x900 bitmap
            // gives "h,600:900", so a 300px-wide view becomes 450px tall.
            String sb = "h," + bitmap.getWidth() + ":" + bitmap.getHeight();
            String sbInfo = "sb--->" + sb;
            constraintSet.setDimensionRatio(imageView.getId(), sb);
            constraintSet.applyTo(container);
            imageView.setImageBitmap(bitmap);
        }
    }

    public void showDialog(FragmentManager fragmentManager, String tag, int imageId) {
        // Must be set before show, because showBitmap reads it when the view is created; if no
        // bitmap loads, the image stays empty and the constraints are untouched.
        this.imageId = imageId;
        super.show(fragmentManager, tag);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_measure_error_pic;
    }
}
