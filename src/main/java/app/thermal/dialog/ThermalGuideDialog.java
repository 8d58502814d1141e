/*
 * Shows a full-screen guide to the thermal imaging feature with a transparent background, as a
 * swipeable banner of four fixed images and one button that leads onward. onViewCreated fills the
 * banner through setupBanner and wires the button. onStart resizes the window each time the dialog
 * starts. Pressing the button sends a logged-in user to ThermalTipActivity and otherwise passes
 * the context to ThermalGuideHelper to show the guide with the flag false; the dialog closes in
 * both cases.
 */
package app.thermal.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;

import app.identify.thermal.ThermalTipActivity;
import app.adapter.GuideViewHolder;
import dialog.base.BaseDialogFragment;
import app.R;

import java.util.ArrayList;
import java.util.List;

import app.sdk.ServiceLocator;

import app.history.ThermalGuideHelper;


import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 热成像使用指导弹窗
 */
public class ThermalGuideDialog extends BaseDialogFragment {

    private Banner  guideBanner;
    /**
     * Drawable resource ids in display order; this list backs the banner adapter.
     */
    private List<Integer> imageIds;
    private TextView experienceButton;

    private void initViews() {
        guideBanner = rootView.findViewById(R.id.guide_banner);
        experienceButton =  rootView.findViewById(R.id.tv_experience);
        setupBanner();
        guideBanner.setBannerGalleryEffect(30, 15);
        // Runs after setupBanner, so an adapter is in place when the starting item is chosen.
        guideBanner.setCurrentItem(1);
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(experienceButton, this::onExperienceClick);
    }

    private void setupBanner() {
        if (imageIds == null) {
            imageIds = new ArrayList<>();
        }
        // The reused list is cleared first, so calling setupBanner again does not repeat the four
        // images.
        imageIds.clear();
        imageIds.add(R.drawable.pub_identify_4_thermal_image_guide_1);
        imageIds.add(R.drawable.pub_identify_4_thermal_image_guide_2);
        imageIds.add(R.drawable.pub_identify_4_thermal_image_guide_3);
        imageIds.add(R.drawable.pub_identify_4_thermal_image_guide_4);

        guideBanner.setAdapter(new BannerAdapter<Integer, GuideViewHolder>(imageIds) {
            @Override
            public GuideViewHolder onCreateHolder(ViewGroup parent, int viewType) {
                // Inflated with attachToRoot false because the banner attaches each page view
                // itself.
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_layout_item_thermal_image_guide, parent, false);
                return new GuideViewHolder(view);
            }

            @Override
            public void onBindView(GuideViewHolder holder, Integer data, int position, int size) {
                if (data != null) {
                    holder.imageView.setImageResource(data);
                }
            }
        });
    }

    private void onExperienceClick() {
        // Login state decides the destination: signed-in users go straight to the tip screen, and
        // others are routed through ThermalGuideHelper.
        if (ServiceLocator.getAccountService().isLoggedIn()) {
            Intent intent = new Intent(getContext(), ThermalTipActivity.class);
            startActivity(intent);
        } else {
            ThermalGuideHelper.getInstance().showThermalGuide(getContext(), false);
        }
        // Called after either branch, so the guide does not stay open beneath the next screen.
        dismiss();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Applied in onStart because the dialog window exists by then. MATCH_PARENT width and
        // height plus a transparent background let the layout cover the screen without the default
        // dialog frame.
        Dialog dialog = this.dialog;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                params.gravity = Gravity.CENTER;
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setAttributes(params);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        setListeners();
        resetState();
    }

    private void resetState(){

    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_thermal_image_guide;
    }
}
