/*
 * Shows details of one recognised item in a panel pinned to the bottom of the screen.
 * onViewCreated binds the views, wires the close button and resets every field to empty, with a
 * placeholder description. showDialog then stores the GeneralData item, and fillData overwrites a
 * field only where the item has a non-empty value, so missing values leave the reset defaults in
 * place. The cover comes from the baike image URL through Glide when there is one, and otherwise
 * from the item's original local file.
 */
package app.identify.result;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import app.R;
import app.base.BaseDialogFragment;
import vision.ocr.result.GeneralData;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

import com.bumptech.glide.Glide;


import vch.qqf.common.utils.QfqFunctionUtil;

public class ItemInfoDialog extends BaseDialogFragment {

    private ConstraintLayout parentLayout;
    private ImageView closeView;
    private ImageView coverView;
    private TextView nameView;
    private TextView confidenceView;
    private TextView categoryView;
    private TextView descView;

    private GeneralData item;

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(closeView, () -> onCloseClick());
    }

    private void onCloseClick() {
        dismiss();
    }

    private void initViews() {
        parentLayout = contentView.findViewById(R.id.cl_parent);
        closeView = contentView.findViewById(R.id.iv_close);
        coverView = contentView.findViewById(R.id.iv_cover);
        nameView = contentView.findViewById(R.id.tv_name);
        confidenceView = contentView.findViewById(R.id.tv_confidence_value);
        categoryView = contentView.findViewById(R.id.tv_category_value);
        descView = contentView.findViewById(R.id.tv_desc_value);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_item_info;
    }

    /**
     * The item is kept in a field before fillData reads it; a null item leaves every field as it
     * was reset.
     */
    public void showDialog(FragmentManager fragmentManager, String tag, GeneralData item) {
        super.show(fragmentManager, tag);
        this.item = item;
        fillData();
    }

    /**
     * The score is rounded half-up to two places, so a score of 0.8765 shows as 0.88 and 1 as
     * 1.00.
     */
    private void fillData() {
        if (item != null) {
            BigDecimal decimal = new BigDecimal(item.getScore());
            String scoreText = decimal.setScale(2, RoundingMode.HALF_UP).toPlainString();
            if (!StringUtils.isEmpty(scoreText)) {
                confidenceView.setText(scoreText);
            }
            if (!StringUtils.isEmpty(item.getKeyword())) {
                nameView.setText(item.getKeyword());
            }
            if (!StringUtils.isEmpty(item.getRoot())) {
                categoryView.setText(item.getRoot());
            }
            // Description and cover both come from baike_info. When it is null neither is set, and
            // the local-file fallback is not tried either.
            if (item.getBaike_info() != null) {
                if (!StringUtils.isEmpty(item.getBaike_info().getDescription())) {
                    descView.setText(item.getBaike_info().getDescription());
                }
                if (!StringUtils.isEmpty(item.getBaike_info().getImage_url())) {
                    Glide.with(getContext()).load(item.getBaike_info().getImage_url()).into(coverView);
                } else {
                    // No remote image: fall back to the original local file
                    try {
                        if (!StringUtils.isEmpty(item.getOriginFilePath())) {
                            Bitmap bitmap = ImageUtils.getBitmap(item.getOriginFilePath());
                            if (bitmap != null) {
                                coverView.setImageBitmap(bitmap);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Anchors the window to the bottom, full width and as tall as its content, with a fully
     * transparent background colour. Nothing changes when there is no dialog or no window.
     */
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = this.dialog;
        if (dialog != null) {
            Window dialogWindow = dialog.getWindow();
            if (dialogWindow != null) {
                WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
                layoutParams.gravity = Gravity.BOTTOM;
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
                dialogWindow.setAttributes(layoutParams);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        setListeners();
        resetViews();
    }

    private void resetViews() {
        clearData();
    }

    /**
     * Unlike the other text fields, the description is reset to a placeholder string rather than
     * left empty, so an item without a description still shows that text.
     */
    private void clearData() {
        coverView.setImageDrawable(null);
        nameView.setText("");
        confidenceView.setText("");
        categoryView.setText("");
        descView.setText(getResources().getString(R.string.pub_identify_no_description));
    }
}
