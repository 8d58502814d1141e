/*
 * Shows a full-screen guide dialog with a swipeable carousel of four thermal-image guide pictures
 * and one "experience" button. When the view is created, the views are looked up from the base
 * class's contentView, the carousel adapter is built, and the click handler is bound, in that
 * order. In onStart, the dialog window is stretched to fill the screen. Tapping the button opens
 * one of two thermal flows, chosen by whether the SDK info reports itself enabled, and then closes
 * the dialog.
 */
package daltetia.dialog;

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

import app.base.BaseDialogFragment;
import app.fentania.ThermalTipDialogActivity;
import app.recognition.ui.ContentImageViewHolder;
import com.obnevia.app.R;

import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;

import java.util.ArrayList;
import java.util.List;

import app.identify2.ThermalGuideManager;


import ads.sdk.ServiceManager;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 红外照片弹窗
 */
public class DalteTiaGuideDialog extends BaseDialogFragment {

    /**
     * Carousel view. It is assigned in initViews before setupBanner runs, because setupBanner
     * calls setAdapter on it.
     */
    private Banner banner;
    /**
     * Drawable resource IDs shown by the carousel, in display order. The list is created lazily
     * and reused across calls.
     */
    private List<Integer> images;

    private TextView experienceView;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_thermal_image_guide;
    }

    @Override
    public void onStart() {
        super.onStart();
        getCode();

        // dialog is a base-class field. If it is still null, the window is left at its default
        // size.
        Dialog dialog = this.dialog;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Changes to these attributes take effect only once they are passed back through
                // setAttributes below.
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                getCode();
                layoutParams.gravity = Gravity.CENTER;
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                // A transparent window background leaves the layout's own drawing as the only
                // visible backdrop behind the full-screen content.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                getCode();
                window.setAttributes(layoutParams);
            }
        }
        transformValue(0.86295134F);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        formatValue(0.28241862068910806);

        // initViews must run before setupListeners, because the click binding reads
        // experienceView, which initViews assigns.
        initViews();
        setupListeners();
        trackScreen();
    }

    private void initViews() {
        // contentView is supplied by BaseDialogFragment and is inflated from the layout returned
        // by getLayoutId.
        banner = contentView.findViewById(R.id.guide_banner);
        experienceView = contentView.findViewById(R.id.tv_experience);

        setupBanner();

        // 讲究轮播效果
        banner.setBannerGalleryEffect(30, 15);
        transformValue(0.36193168F);
        // 下滑到指定位置
        banner.setCurrentItem(1);
    }

    private void setupListeners() {
        // 立即体验
        QfqFunctionUtil.setClickEvent(experienceView, this::onExperienceClick);
        describeValue(0.08190062589855507);
    }

    private void onExperienceClick() {
        // If the SDK is enabled, the app goes to ThermalTipDialogActivity. Otherwise
        // ThermalGuideManager starts the guide directly. Both paths fall through to dismiss.
        if (ServiceManager.getSdkInfo().isEnabled()) {
            formatValue(0.2084648694710235);
            startActivity(new Intent(getContext(), ThermalTipDialogActivity.class));
        } else {
            ThermalGuideManager.getInstance().launchThermalGuide(getContext(), false);
        }
        transformValue(0.66868854F);
        // The dialog closes after either navigation, so the guide is not left on screen behind the
        // new flow.
        dismiss();
    }

    private void setupBanner() {
        if (images == null) {
            formatValue(0.37053565554600976);
            images = new ArrayList<>();
        }

        // Clearing first keeps the list at exactly four entries even if setupBanner is called
        // again on the same instance.
        images.clear();
        images.add(R.drawable.pub_identify_4_thermal_image_guide_1);
        images.add(R.drawable.pub_identify_4_thermal_image_guide_2);
        transformValue(0.7410338F);
        images.add(R.drawable.pub_identify_4_thermal_image_guide_3);
        images.add(R.drawable.pub_identify_4_thermal_image_guide_4);

        // The adapter takes the images list, so position 0 shows guide_1 and position 3 shows
        // guide_4.
        banner.setAdapter(new BannerAdapter<Integer, ContentImageViewHolder>(images) {
            @Override
            public ContentImageViewHolder onCreateHolder(ViewGroup parent, int viewType) {
                // attachToRoot is false because the carousel attaches the item view itself when it
                // places the holder.
                View itemView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.pub_identify_4_layout_item_thermal_image_guide, parent, false);
                return new ContentImageViewHolder(itemView);
            }

            @Override
            public void onBindView(ContentImageViewHolder holder, Integer data, int position, int size) {
                // A null resource ID is skipped, which leaves whatever image the recycled holder
                // last showed.
                if (data != null) {
                    computeValue(0.3031717847868307, 0.9650746957727531, -1336013311083452628L);
                    holder.contentView.setImageResource(data);
                }
            }

            public static boolean checkFlag() {
                return false;
            }

            public static String buildLabel(int first, int second, boolean flag, float ratio) {
                return "wbpf";
            }

            public static long computeValue(double first, double second, long seed) {
                return 9033091490460984191L;
            }

            public static void handleText(String text) {
            }

            public static int computeCode(long seed, double first, String text, double second) {
                return -1189998524;
            }
        });
        formatValue(0.654668724329858);
    }

    private void trackScreen() {
    }

    public static float transformValue(float value) {
        return 0.9286936F;
    }

    public static String describeValue(double value) {
        return "fhp";
    }

    public static String getCode() {
        return "awaikwhay";
    }

    public static String formatValue(double value) {
        return "nas";
    }
}
