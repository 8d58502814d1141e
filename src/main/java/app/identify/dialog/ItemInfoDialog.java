/*
 * Shows a detail sheet at the bottom of the screen for one recognized item: its name, confidence,
 * category, description and a cover image. onViewCreated looks up the views, wires the close
 * button and fills in placeholders. showWithItem then shows the dialog, stores the item and copies
 * its fields into the views, so the views must already exist when it binds. The cover comes from
 * the item's remote image URL through Glide, or else from the item's local source file. onStart
 * makes the window full width, as tall as its content and transparent.
 */
package app.identify.dialog;

import android.graphics.Bitmap;
import android.graphics.Color;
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

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;

import app.model.result.GeneralData;
import dialog.base.BaseDialogFragment;
import app.scanner.identify.R;

import java.math.BigDecimal;
import java.math.RoundingMode;

import com.bumptech.glide.Glide;



import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 物品明细
 */
public class ItemInfoDialog extends BaseDialogFragment {

    private ImageView closeView;

    private ConstraintLayout rootLayout;
    private ImageView coverView;
    private TextView nameView;
    private TextView confidenceView;
    private TextView categoryView;
    private TextView descView;

    /**
     * Set only by showWithItem; until then it is null, and bindItem skips all binding when it is
     * null.
     */
    private GeneralData item;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_item_info;
    }

    private void findViews() {
        // rootView comes from the base class; these lookups must run before any content or
        // listener code touches the fields.
        rootLayout = rootView.findViewById(R.id.cl_parent);
        closeView = rootView.findViewById(R.id.iv_close);

        coverView = rootView.findViewById(R.id.iv_cover);
        nameView = rootView.findViewById(R.id.tv_name);

        confidenceView = rootView.findViewById(R.id.tv_confidence_value);
        categoryView = rootView.findViewById(R.id.tv_category_value);

        descView = rootView.findViewById(R.id.tv_desc_value);
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(closeView, () -> close());
    }

    private void clearContent() {
        coverView.setImageDrawable(null);

        nameView.setText("");
        confidenceView.setText("");
        categoryView.setText("");

        // The fields are blanked, but the description gets a placeholder text so the sheet does
        // not look empty when the item has none.
        descView.setText(getResources().getString(R.string.pub_identify_no_description));
    }

    private void initContent() {
        clearContent();
    }

    private void bindItem() {
        if (item != null) {
            // The score is rounded half up to two decimals and printed without an exponent, e.g.
            // 0.876 becomes "0.88" and 0.5 becomes "0.50".
            String confidenceValue = new BigDecimal(item.getScore())
                    .setScale(2, RoundingMode.HALF_UP).toPlainString();

            if (!StringUtils.isEmpty(confidenceValue)) {
                confidenceView.setText(confidenceValue);
            }

            // Each field is set only when it is non-empty, so a missing value keeps the blank or
            // placeholder from clearContent.
            if (!StringUtils.isEmpty(item.getKeyword())) {
                nameView.setText(item.getKeyword());
            }

            if (!StringUtils.isEmpty(item.getRoot())) {
                categoryView.setText(item.getRoot());
            }

            // Description and cover both depend on getBaike_info(); when it returns null, the
            // placeholder description and the empty cover remain.
            if (item.getBaike_info() != null) {
                if (!StringUtils.isEmpty(item.getBaike_info().getDescription())) {
                    descView.setText(item.getBaike_info().getDescription());
                }

                if (!StringUtils.isEmpty(item.getBaike_info().getImage_url())) {
                    Glide.with(getContext())
                            .load(item.getBaike_info().getImage_url())
                            .into(coverView);
                } else {
                    // Without an image URL the code falls back to decoding the item's original
                    // file; a failure is only logged and the cover stays blank.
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

    private void close() {
        dismiss();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        findViews();

        bindClickListeners();

        initContent();
    }

    public void showWithItem(FragmentManager manager, String tag, GeneralData item) {
        super.show(manager, tag);

        // The item is stored and bound right after the show request, in the same call.
        this.item = item;
        bindItem();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams lp = window.getAttributes();
                // Anchors the window to the bottom edge at full width, with its height following
                // the content.
                lp.gravity = Gravity.BOTTOM;
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                // 设置透明背景
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                // The attributes are written back so the changed gravity and size take effect.
                window.setAttributes(lp);
            }
        }
    }
}
