/*
 * Shows a grid of feature items and opens the screen that matches the tapped item. onCreateView
 * reads the arguments, then in a fixed order finds the views, wires the history entry, sets up the
 * grid and adapter, builds the items from the parallel resource arrays filtered by the
 * comma-separated type id argument, assigns per-style layouts and spans, and colors the history
 * bar. styleType picks the resource set, column count and item layouts. isAiModule picks the ad
 * code, hides the history and check-in views, and picks which IdentifyManager LiveData triggers an
 * ad refresh; that observer is removed in onDestroyView.
 */
package app.identify.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.RomUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import com.app.base.ui.fragment.BaseFragment;
import app.weather.data.IdentifyItem;
import app.measure.decor.GridSpacingDecoration;
import valvolia.bqjolkpxnu3.kmlhsjnufo1.qggjllfs4.inndi7.cartoon.AiCartoonActivity;
import valvolia.bqjolkpxnu3.kmlhsjnufo1.qggjllfs4.inndi7.cartoon.SelectAgeActivity;
import app.pub.identify.ui.identify.activity.qrcode.QrInteractionActivity;
import app.temperature.measure.TemperatureMeasureActivity;
import com.obmeren.identify.ui.identify.activity.RecordListActivity;
import app.scan.identify.ui.TakePictureActivity;
import app.widget.ScanAppWidget;
import app.adapter.IdentifyTypeAdapter;
import app.permission.dialog.CameraPermissionTipDialog;
import app.tip.dialog.AppWidgetTipDialog;
import app.thermal.dialog.ThermalGuideDialog;
import app.ocr.camera.OcrCameraActivity;
import com.tools.identify.R;
import renbezo.core.widget.feed.RoundedFeedAdView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.sdk.ServiceLocator;

import app.history.BaiduTokenManager;
import app.history.IdentifyConfigManager;
import app.history.IdentifyManager;
import app.history.ThermalGuideHelper;

import app.probe.BooleanCallback;

import vch.qqf.common.utils.QfqFunctionUtil;

public class IdentifyFragment extends BaseFragment {

    private static final String TAG = IdentifyFragment.class.getSimpleName();

    /**
     * The visible grid items, filled only by buildItems from typeIdsArg; stays empty when no type
     * ids were passed.
     */
    private List<IdentifyItem> items;

    /**
     * Comma-separated type ids from the arguments, such as "7,1,2"; their order sets the grid
     * order.
     */
    private String typeIdsArg;

    /**
     * Selects the resource arrays, columns, item layouts and colors; 3, 4, 5 and 6 have their own
     * branches and any other value takes the V2 branch.
     */
    private int styleType = 2;
    /**
     * Not final because buildItems replaces it with a 14-entry copy when styleType is 5.
     */
    private int[] titleResIds = new int[]{
            R.string.pub_identify_measure,
            R.string.pub_identify_qr_code_identify,
            R.string.pub_identify_word_identify,
            R.string.pub_identify_fruit_identify,
            R.string.pub_identify_plant_identify,
            R.string.pub_identify_animal_identify,
            R.string.pub_identify_car_identify,
            R.string.pub_identify_ai_painter,
            R.string.pub_identify_face_age_change,
            R.string.pub_identify_X_ray_simulator,
            R.string.pub_identify_temperature_measurement,
            R.string.pub_identify_scan_count
    };
    // Feature type ids, index-aligned with titleResIds and the icon/background arrays
    private int[] typeIds = new int[]{7, 1, 2, 3, 4, 5, 6, 10, 9, 8, 11, 12};

    private final int[] iconsV2 = new int[]{
            R.drawable.pub_identify_4_measure_icon_v2,
            R.drawable.pub_identify_4_qr_code_icon_v2,
            R.drawable.pub_identify_4_word_icon_v2,
            R.drawable.pub_identify_4_fruit_icon_v2,
            R.drawable.pub_identify_4_plant_icon_v2,
            R.drawable.pub_identify_4_animal_icon_v2,
            R.drawable.pub_identify_4_car_icon_v2,
            R.drawable.pub_identify_4_ai_painter_icon_v2,
            R.drawable.pub_identify_4_face_age_change_icon_v2,
            R.drawable.pub_identify_4_x_ray_icon_v2,
            R.drawable.pub_identify_4_temperature_measure_icon_v2,
            R.drawable.pub_identify_4_count_icon_v2
    };

    private final int[] bgsV2 = new int[]{
            R.drawable.pub_identify_4_radius_10dp_00d96f_bg,
            R.drawable.pub_identify_4_radius_10dp_ff4084f8_bg,
            R.drawable.pub_identify_4_radius_10dp_ff8f0b_bg,
            R.drawable.pub_identify_4_radius_10dp_ff7c29_bg,
            R.drawable.pub_identify_4_radius_10dp_00d96f_bg,
            R.drawable.pub_identify_4_radius_10dp_fb3465_bg,
            R.drawable.pub_identify_4_radius_10dp_4d6aff_bg,
            R.drawable.pub_identify_4_radius_10dp_fffb49d3_bg,
            R.drawable.pub_identify_4_radius_10dp_ffff4f79_bg,
            R.drawable.pub_identify_4_radius_10dp_4d6aff_bg,
            R.drawable.pub_identify_4_radius_10dp_00d96f_bg,
            R.drawable.pub_identify_4_radius_10dp_ff4084f8_bg,
    };

    private final int[] iconsV3 = new int[]{
            R.drawable.pub_identify_4_measure_icon_v4,
            R.drawable.pub_identify_4_qr_code_icon_v3,
            R.drawable.pub_identify_4_word_icon_v3,
            R.drawable.pub_identify_4_fruit_icon_v3,
            R.drawable.pub_identify_4_plant_icon_v3,
            R.drawable.pub_identify_4_animal_icon_v3,
            R.drawable.pub_identify_4_car_icon_v3,
            R.drawable.pub_identify_4_ai_painter_icon_v3,
            R.drawable.pub_identify_4_face_age_change_icon_v3,
            R.drawable.pub_identify_4_x_ray_icon_v3,
            R.drawable.pub_identify_4_temperature_measure_icon_v3,
            R.drawable.pub_identify_4_count_icon_v3
    };

    private final int[] bgsV3 = new int[]{
            R.drawable.pub_identify_4_radius_12dp_pub_identify_ff00c79d_bg,
            R.drawable.pub_identify_4_radius_12dp_pub_identify_ffff7227_bg,
            R.drawable.pub_identify_4_radius_12dp_pub_identify_ff4487f5_bg,
            R.drawable.pub_identify_4_radius_12dp_pub_identify_ff00c79d_bg,
            R.drawable.pub_identify_4_radius_12dp_pub_identify_ffff8f29_bg,
            R.drawable.pub_identify_4_radius_12dp_pub_identify_ffffb50d_bg,
            R.drawable.pub_identify_4_radius_12dp_pub_identify_ff5b76ed_bg,
            R.drawable.pub_identify_4_radius_12dp_pub_identify_ffff8f29_bg,
            R.drawable.pub_identify_4_radius_12dp_pub_identify_ffffb50d_bg,
            R.drawable.pub_identify_4_radius_12dp_pub_identify_ff5b76ed_bg,
            R.drawable.pub_identify_4_radius_12dp_pub_identify_ff00c79d_bg,
            R.drawable.pub_identify_4_radius_12dp_pub_identify_ff4889ff_bg,
    };

    private final int[] iconsV4 = new int[]{
            R.drawable.pub_identify_4_measure_icon_v4,
            R.drawable.pub_identify_4_qr_code_icon_v4,
            R.drawable.pub_identify_4_word_icon_v4,
            R.drawable.pub_identify_4_fruit_icon_v4,
            R.drawable.pub_identify_4_plant_icon_v4,
            R.drawable.pub_identify_4_animal_icon_v4,
            R.drawable.pub_identify_4_car_icon_v4,
            R.drawable.pub_identify_4_ai_painter_icon_v4,
            R.drawable.pub_identify_4_face_age_change_icon_v4,
            R.drawable.pub_identify_4_x_ray_icon_v4,
            R.drawable.pub_identify_4_temperature_measure_icon_v4,
            R.drawable.pub_identify_4_count_icon_v4
    };

    /**
     * Has 14 entries, two more than typeIds, because style 5 adds types 13 and 14 at the end; the
     * zero entries (measure, count and the two added types) give those items no icon resource from
     * this array.
     */
    private final int[] iconsV5 = new int[]{
            0,
            R.drawable.pub_identify_4_qr_code_icon_v5,
            R.drawable.pub_identify_4_word_icon_v5,
            R.drawable.pub_identify_4_fruit_icon_v5,
            R.drawable.pub_identify_4_plant_icon_v5,
            R.drawable.pub_identify_4_animal_icon_v5,
            R.drawable.pub_identify_4_car_icon_v5,
            R.drawable.pub_identify_4_ai_painter_icon_v5,
            R.drawable.pub_identify_4_face_age_change_icon_v5_special,
            R.drawable.pub_identify_4_x_ray_icon_v5_2,
            R.drawable.pub_identify_4_temperature_measure_icon_v5_2,
            0,
            0,
            0
    };

    /**
     * Same 14-entry layout as iconsV5; zeros mean those items get a background id of 0.
     */
    private final int[] bgsV5 = new int[]{
            0,
            R.drawable.pub_identify_4_radius_15dp_ffffff_bg,
            R.drawable.pub_identify_4_radius_15dp_ffffff_bg,
            R.drawable.pub_identify_4_radius_15dp_ffffff_bg,
            R.drawable.pub_identify_4_radius_15dp_ffffff_bg,
            R.drawable.pub_identify_4_radius_15dp_ffffff_bg,
            R.drawable.pub_identify_4_radius_15dp_ffffff_bg,
            R.drawable.pub_identify_4_radius_15dp_ffffff_bg,
            R.drawable.pub_identify_4_radius_10dp_ffff4f79_bg,
            R.drawable.pub_identify_4_radius_15dp_fffebb6c_to_fffe8b1e_bg,
            R.drawable.pub_identify_4_radius_15dp_ff10e3a2_to_ff07bf83_bg,
            0,
            0,
            0,
    };

    private final int[] iconsV6 = new int[]{
            R.drawable.pub_identify_4_measure_icon_v6,
            R.drawable.pub_identify_4_qr_code_icon_v6,
            R.drawable.pub_identify_4_word_icon_v6,
            R.drawable.pub_identify_4_fruit_icon_v6,
            R.drawable.pub_identify_4_plant_icon_v6,
            R.drawable.pub_identify_4_animal_icon_v6,
            R.drawable.pub_identify_4_car_icon_v6,
            R.drawable.pub_identify_4_ai_painter_icon_v6,
            R.drawable.pub_identify_4_face_age_change_icon_v6,
            R.drawable.pub_identify_4_x_ray_icon_v6,
            R.drawable.pub_identify_4_temperature_measure_icon_v6,
            R.drawable.pub_identify_4_count_icon_v6,
    };

    private final int[] bgsV6 = new int[]{
            R.drawable.pub_identify_4_radius_15dp_ffb3cdff_to_ffd9e8ff,
            R.drawable.pub_identify_4_radius_15dp_ff84e6c6_to_ffbaf4e5_bg,
            R.drawable.pub_identify_4_radius_15dp_ffb3cdff_to_ffd9e8ff,
            R.drawable.pub_identify_4_radius_15dp_ffffd476_to_ffffecae_bg,
            R.drawable.pub_identify_4_radius_15dp_ff84e6c6_to_ffbaf4e5_bg,
            R.drawable.pub_identify_4_radius_15dp_ffffc0a6_to_ffffe1d2_bg,
            R.drawable.pub_identify_4_radius_15dp_ffd2c8ff_to_ffebe6ff_bg,
            R.drawable.pub_identify_4_radius_15dp_ffd2c8ff_to_ffebe6ff_bg,
            R.drawable.pub_identify_4_radius_15dp_ffffc0a6_to_ffffe1d2_bg,
            R.drawable.pub_identify_4_radius_15dp_ffb3cdff_to_ffd9e8ff,
            R.drawable.pub_identify_4_radius_15dp_ff84e6c6_to_ffbaf4e5_bg,
            R.drawable.pub_identify_4_radius_15dp_ffb3cdff_to_ffd9e8ff,
    };

    /**
     * Cloned from parentLayout in findViews so that applyTo changes only the check-in visibility
     * and keeps the existing constraints.
     */
    private ConstraintSet constraintSet;
    private RecyclerView recyclerView;
    private LinearLayout historyLayout, checkInLayout;
    private TextView historyText;
    private ConstraintLayout parentLayout;
    private ImageView ivHistory;

    private CameraPermissionTipDialog permissionTipDialog;

    private IdentifyTypeAdapter adapter;
    /**
     * Read from the arguments; also decides which LiveData is observed and removed, so it must not
     * change between onCreateView and onDestroyView.
     */
    private boolean isAiModule = false;
    private RoundedFeedAdView adView;
    /**
     * Passed to the feed ad view on each refresh; findViews overwrites it from isAiModule.
     */
    private String adCode = "top_home_feed";
    /**
     * A single observer instance, kept so onDestroyView can remove exactly the one that was
     * registered.
     */
    private Observer<Boolean> stateObserver;
    private AppWidgetTipDialog appWidgetTipDialog;

    /**
     * The argument keys written here must match the ones read back in onCreateView, where a
     * missing style falls back to 2.
     */
    public static IdentifyFragment newInstance(int styleType, String typeIds, boolean isAiModule) {
        Bundle args = new Bundle();
        IdentifyFragment fragment = new IdentifyFragment();
        args.putInt("indexStyleType", styleType);
        args.putString("typeIds", typeIds);
        args.putBoolean("isAIModule", isAiModule);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_identify;
    }

    /**
     * Arguments are read first because every later step branches on styleType, typeIdsArg or
     * isAiModule. setupRecyclerView must run before applyItemViewTypes, which hands items to the
     * adapter only if it exists. buildItems must run before applyItemViewTypes, which iterates
     * items.
     */
    @Override
    public void onCreateView(Bundle savedInstanceState) {
        if (getArguments() != null) {

            styleType = getArguments().getInt("indexStyleType", 2);
            typeIdsArg = getArguments().getString("typeIds");
            isAiModule = getArguments().getBoolean("isAIModule");
        }

        findViews();
        bindHistoryClick();
        setupRecyclerView();
        buildItems();
        applyItemViewTypes();
        applyStyleColors();
    }

    /**
     * Besides looking up views, this sets the AI or home ad code and hides or shows the history
     * and check-in areas.
     */
    private void findViews() {
        Button btn = findViewById(R.id.btn);

        btn.setVisibility(View.GONE);
        btn.setOnClickListener(v -> {
        });
        adView = findViewById(R.id.pub_feed_ad_view);

        ivHistory = findViewById(R.id.iv_history_icon);
        historyText = findViewById(R.id.tv_history_content);

        parentLayout = findViewById(R.id.cl_parent);
        checkInLayout = findViewById(R.id.ll_check_in);

        constraintSet = new ConstraintSet();
        constraintSet.clone(parentLayout);

        recyclerView = findViewById(R.id.rv_content);
        historyLayout = findViewById(R.id.ll_history_record);

        // In the AI module the history row is hidden directly on the view, while the check-in row
        // is hidden through the constraint set.
        if (isAiModule) {
            adCode = "top_feed";

            historyLayout.setVisibility(View.GONE);
            constraintSet.setVisibility(checkInLayout.getId(), View.GONE);
        } else {
            adCode = "top_home_feed";

            historyLayout.setVisibility(View.VISIBLE);
            constraintSet.setVisibility(checkInLayout.getId(), View.VISIBLE);
        }
        constraintSet.applyTo(parentLayout);
    }

    /**
     * Tapping the history row opens the record list.
     */
    private void bindHistoryClick() {
        QfqFunctionUtil.setClickEvent(historyLayout, () -> openRecords());
    }

    private void openRecords() {
        Intent intent = new Intent(getContext(), RecordListActivity.class);
        startActivity(intent);
    }

    /**
     * Style 4 uses three columns with 10dp spacing, style 6 two columns with 10dp, and every other
     * style two columns with 15dp.
     */
    private void setupRecyclerView() {
        if (styleType == 4) {
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
            recyclerView.addItemDecoration(new GridSpacingDecoration(SizeUtils.dp2px(10), 3));
        } else {
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
            if (styleType == 6) {
                recyclerView.addItemDecoration(new GridSpacingDecoration(SizeUtils.dp2px(10), 2));
            } else {
                recyclerView.addItemDecoration(new GridSpacingDecoration(SizeUtils.dp2px(15), 2));
            }

        }

        // The adapter reports only a type id, and onIdentifyItemClick routes it.
        adapter = new IdentifyTypeAdapter(this, styleType, new IdentifyTypeAdapter.OnTypeSelectListener() {
            @Override
            public void onTypeSelected(int type) {
                onIdentifyItemClick(type);
            }
        });
        recyclerView.setAdapter(adapter);
    }

    /**
     * Creates one item per entry of typeIds from the index-aligned title, icon and background
     * arrays, then keeps only the types listed in typeIdsArg, in that order.
     */
    private void buildItems() {

        List<IdentifyItem> allItems = new ArrayList<>();

        int[] iconResIds;
        // Stays null for style 4, so items in that style get no background id set.
        int[] bgResIds = null;

        if (styleType == 3) {
            iconResIds = iconsV3;
            bgResIds = bgsV3;
        } else if (styleType == 4) {
            iconResIds = iconsV4;
        } else if (styleType == 5) {
            // Extends the titles and ids to the 14 entries of iconsV5; Arrays.copyOf fills the two
            // new slots with 0 before they are overwritten below.
            int[] titleResIdsTemp = titleResIds;

            titleResIdsTemp = Arrays.copyOf(titleResIdsTemp, iconsV5.length);
            int[] typeIdsTemp = typeIds;

            typeIdsTemp = Arrays.copyOf(typeIdsTemp, iconsV5.length);


            // The last two slots become type 13 and type 14, which applyItemViewTypes and
            // onIdentifyItemClick handle as their own cases.
            titleResIdsTemp[titleResIdsTemp.length - 2] = R.string.pub_identify_take_photos_brought_a_red_envelope;
            typeIdsTemp[typeIdsTemp.length - 2] = 13;


            titleResIdsTemp[titleResIdsTemp.length - 1] = R.string.pub_identify_thermal_imaging_scanner;
            typeIdsTemp[typeIdsTemp.length - 1] = 14;


            // Stored back into the fields so later reads see the 14-entry arrays; running this
            // again copies to the same length and writes the same values, so the result does not
            // change.
            typeIds = typeIdsTemp;
            titleResIds = titleResIdsTemp;

            iconResIds = iconsV5;
            bgResIds = bgsV5;
        } else if (styleType == 6) {
            iconResIds = iconsV6;
            bgResIds = bgsV6;
        } else {
            iconResIds = iconsV2;
            bgResIds = bgsV2;
        }

        // Loops over typeIds, not the icon array, so each icon or background array must have at
        // least typeIds.length entries.
        for (int i = 0; i < typeIds.length; i++) {
            int type = typeIds[i];

            String title = getResources().getString(titleResIds[i]);

            int iconRes = iconResIds[i];

            IdentifyItem item;

            item = new IdentifyItem(type, title, iconRes);

            if (bgResIds != null) {
                item.setBgResId(bgResIds[i]);
            }

            allItems.add(item);
        }

        // Reuses the same list object across calls and clears it, so the grid never keeps items
        // from an earlier build.
        if (items == null) {
            items = new ArrayList<>();
        }

        items.clear();

        // A null or empty typeIdsArg leaves items empty. Example: "7,1,2" yields the measure, QR
        // code and word items in that order. An id that appears twice adds the same item object
        // twice, and an id with no match adds nothing.
        if (!StringUtils.isEmpty(typeIdsArg)) {
            try {
                String[] typeArray = typeIdsArg.split(",");
                for (int i = 0; i < typeArray.length; i++) {
                    // Empty segments, as in "7,,1" or a trailing comma, are skipped instead of
                    // being parsed.
                    if (!StringUtils.isEmpty(typeArray[i])) {
                        // A non-numeric segment throws here; the catch below keeps whatever items
                        // were added before it.
                        int typeId = Integer.parseInt(typeArray[i]);
                        for (IdentifyItem item : allItems) {
                            if (item.getType() == typeId) {
                                items.add(item);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Shows the widget tip only when the scan widget is not yet on the home screen, three seconds
     * after this call.
     */
    private void scheduleAppWidgetTip(Context ctx) {

        if (!ScanAppWidget.isWidgetAdded(ctx)) {

            // The handler is created lazily and reused for any later posts.
            if (uiHandler == null) {
                uiHandler = new Handler();
            }

            uiHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (appWidgetTipDialog == null) {
                        appWidgetTipDialog = new AppWidgetTipDialog();
                    }

                    // Checked when the delayed task runs, since the fragment's child manager may
                    // have been destroyed during the delay, and the dialog must not be shown
                    // twice.
                    if (!getChildFragmentManager().isDestroyed() && !appWidgetTipDialog.isAdded()) {
                        appWidgetTipDialog.show(getChildFragmentManager(), "appWidgetTip");
                    }
                }
            }, 3L * 1000L);
        }
    }

    /**
     * Makes the widget-tip check run on the first resume of this fragment instance only.
     */
    private boolean checkedOnResume;

    @Override
    public void onResume() {
        super.onResume();
        if (checkedOnResume) {
            return;
        }
        checkedOnResume = true;
        checkAppWidgetTip();
    }

    /**
     * Runs only outside the AI module, only with a logged-in account, and never on Vivo or Xiaomi
     * ROMs.
     */
    private void checkAppWidgetTip() {
        if (!isAiModule) {
            if (ServiceLocator.getAccountService() != null && ServiceLocator.getAccountService().isLogin()) {
                if (RomUtils.isVivo() || RomUtils.isXiaomi()) {
                    return;
                }
                scheduleAppWidgetTip(getContext());
            }
        }
    }

    /**
     * Assigns each item its layout, span and description from styleType and type. Span values
     * equal to the column count (3 in style 4, 2 in the two-column styles) give an item a full
     * row. It then hands the list to the adapter, refreshes expired tokens, sets the ad and
     * registers the LiveData observer.
     */
    private void applyItemViewTypes() {
        for (IdentifyItem item : items) {

            if (styleType == 4) {
                if (item.getType() == 7) {
                    item.setSpan(3);
                    item.setViewType(R.layout.pub_identify_4_item_identify_type_measure_v4);
                } else {
                    item.setViewType(R.layout.pub_identify_4_item_identify_type_v4);
                }
            } else if (styleType == 5) {
                // Style 5 gives most of its special types a description and a full-row span. Types
                // 11 and 8 share one layout and stay at the default span.
                if (item.getType() == 7) {
                    item.setSpan(2);
                    item.setViewType(R.layout.pub_identify_4_item_layout_measure_type_v5);
                    item.setDesc(getString(R.string.pub_identify_measure_desc_v5));
                } else if (item.getType() == 13) {
                    item.setSpan(2);
                    item.setViewType(R.layout.pub_identify_4_item_layout_general_type_v5);
                    item.setDesc(getString(R.string.pub_identify_get_red_envelope_desc));
                } else if (item.getType() == 11 || item.getType() == 8) {
                    String desc = null;
                    switch (item.getType()) {
                        case 11:
                            desc = getString(R.string.pub_identify_temperature_measure_desc);
                            break;
                        case 8:
                            desc = getString(R.string.pub_identify_x_ray_desc);
                            break;
                        default:
                            break;
                    }
                    item.setDesc(desc);
                    item.setViewType(R.layout.pub_identify_4_item_layout_special_common_type_v5);
                } else if (item.getType() == 9) {
                    item.setSpan(2);
                    item.setDesc(getString(R.string.pub_identify_face_age_change_desc));
                    item.setViewType(R.layout.pub_identify_4_item_layout_face_age_change_v5);
                } else if (item.getType() == 12) {
                    item.setSpan(2);
                    item.setDesc(getString(R.string.pub_identify_count_object_desc_v5));
                    item.setViewType(R.layout.pub_identify_4_item_identify_type_count_v5);
                } else if (item.getType() == 14) {
                    item.setSpan(2);
                    item.setDesc(getString(R.string.pub_identify_simulate_thermal_imagery_desc));
                    item.setViewType(R.layout.pub_identify_4_item_identify_type_thermal_imaging_v5);
                } else {
                    item.setViewType(R.layout.pub_identify_4_item_layout_common_type_v5);
                }
            } else if (styleType == 6) {
                // Style 6 sets a span of 2 on every item, so with two columns each item fills a
                // whole row.
                item.setSpan(2);
                item.setViewType(R.layout.pub_identify_4_item_layout_common_type_v6);
            } else if (styleType == 3) {
                item.setViewType(R.layout.pub_identify_4_item_identify_type);
            } else {
                // In the default style only the measure item (type 7) spans both columns.
                if (item.getType() == 7) {
                    item.setSpan(2);
                }

                item.setViewType(R.layout.pub_identify_4_item_identify_type_v2);
            }
        }

        if (adapter != null) {
            adapter.setTypes(items);
        }

        // Token kinds 1, 2 and 3 are each checked and fetched on their own, so one fetch does not
        // depend on another; the null argument passes no callback.
        if (BaiduTokenManager.getInstance().isTokenExpired(1)) {
            BaiduTokenManager.getInstance().fetchToken(1, null);
        }

        if (BaiduTokenManager.getInstance().isTokenExpired(2)) {
            BaiduTokenManager.getInstance().fetchToken(2, null);
        }

        if (BaiduTokenManager.getInstance().isTokenExpired(3)) {
            BaiduTokenManager.getInstance().fetchToken(3, null);
        }


        // Sets the ad once right away; the observer below repeats this on later signals.
        refreshHomepageAd();

        try {
            if (isAiModule) {
                if (stateObserver == null) {
                    stateObserver = new Observer<Boolean>() {
                        @Override
                        public void onChanged(Boolean aBoolean) {
                            // On a true value the LiveData is reset to false, so each true signal
                            // causes a single ad refresh and an old true is not delivered again to
                            // a new observer.
                            if (aBoolean != null && aBoolean) {
                                IdentifyManager.getInstance().loadingLiveData.setValue(false);

                                refreshHomepageAd();
                            }
                        }
                    };
                }

                // Bound to the view lifecycle, so the observer stops receiving values when the
                // view is destroyed even before the explicit removal.
                IdentifyManager.getInstance().loadingLiveData.observe(getViewLifecycleOwner(), stateObserver);
            } else {
                if (stateObserver == null) {
                    stateObserver = new Observer<Boolean>() {
                        @Override
                        public void onChanged(Boolean aBoolean) {
                            if (aBoolean != null && aBoolean) {
                                IdentifyManager.getInstance().readyLiveData.setValue(false);

                                refreshHomepageAd();
                            }
                        }
                    };
                }

                IdentifyManager.getInstance().readyLiveData.observe(getViewLifecycleOwner(), stateObserver);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing when the homepage ad is turned off in the config; otherwise it sets the current
     * adCode on the feed view.
     */
    private void refreshHomepageAd() {
        if (IdentifyConfigManager.getInstance().isHomepageAdEnabled()) {
            try {
                if (adView != null) {
                    adView.setAdCode(adCode);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Colors the history row, its text, its icon and the page background per style; styles 5 and 6
     * share one light theme.
     */
    private void applyStyleColors() {
        Drawable bg;
        int textColor;
        // Styles 4, 5 and 6 keep this v4 icon; only styles 3 and the default replace it.
        int historyIconId = R.drawable.pub_identify_4_history_icon_v4;

        if (styleType == 3) {
            textColor = getResources().getColor(R.color.pub_identify_ff5a5a5a);
            bg = getResources().getDrawable(R.drawable.pub_identify_4_radius_8dp_f2f8ff_bg);
            historyIconId = R.drawable.pub_identify_4_history_icon_v3;
            parentLayout.setBackgroundColor(getResources().getColor(R.color.pub_identify_ffffffff));
        } else if (styleType == 4) {
            textColor = getResources().getColor(R.color.pub_identify_ff2a2b2b);
            bg = getResources().getDrawable(R.drawable.pub_identify_4_radius_8dp_f2f7ff_bg);
            parentLayout.setBackgroundColor(getResources().getColor(R.color.pub_identify_ffffffff));
        } else if (styleType == 5 || styleType == 6) {
            textColor = getResources().getColor(R.color.pub_identify_ff222222);
            bg = getResources().getDrawable(R.drawable.pub_identify_4_radius_8dp_ffffff_bg);
            parentLayout.setBackgroundColor(getResources().getColor(R.color.pub_identify_fff2f7ff));
        } else {
            textColor = getResources().getColor(R.color.pub_identify_ffffffff);
            bg = getResources().getDrawable(R.drawable.pub_identify_4_radius_8dp_91c9ff_bg);
            historyIconId = R.drawable.pub_identify_4_history_icon_v2;
            parentLayout.setBackgroundColor(getResources().getColor(R.color.pub_identify_ffffffff));
        }

        try {
            historyLayout.setBackground(bg);
            historyText.setTextColor(textColor);
            ivHistory.setImageResource(historyIconId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Types 9, 10 and 1 open their screens without a camera check. Every other type needs the
     * CAMERA permission, and without it the permission tip dialog is shown.
     */
    private void onIdentifyItemClick(int type) {
        // -1 marks an item without an action
        if (type == -1) return;

        if (type == 9) {
            startActivity(new Intent(getContext(), SelectAgeActivity.class));
            return;
        }

        if (type == 10) {
            Intent intent = new Intent(getContext(), AiCartoonActivity.class);
            startActivity(intent);
            return;
        }

        if (type == 1) {
            startActivity(new Intent(getContext(), QrInteractionActivity.class));
            return;
        }

        // If permission is granted, types 7, 8, 11, 12, 13, 14 and 2 each have their own entry
        // point. Any other type, for example fruit (3), goes to IdentifyManager.startIdentify with
        // the type id.
        if (isCameraGranted()) {
            if (type == 7) {
                IdentifyManager.getInstance().showMeasureModeDialog(getActivity());
            } else if (type == 8) {
                IdentifyManager.getInstance().startFunctionPage(getContext());
            } else if (type == 11) {
                startActivity(new Intent(getContext(), TemperatureMeasureActivity.class));
            } else if (type == 12) {
                IdentifyManager.getInstance().startOcrPage(getContext());
            } else if (type == 13) {
                startActivity(new Intent(getContext(), TakePictureActivity.class));
            } else if (type == 14) {

                // Type 14 shows the guide dialog when the helper asks for it; otherwise it calls
                // the helper's showThermalGuide with true.
                if (ThermalGuideHelper.getInstance().shouldShowThermalGuide()) {
                    ThermalGuideDialog guideDialog = new ThermalGuideDialog();
                    if (!getChildFragmentManager().isDestroyed() && !guideDialog.isAdded()) {
                        guideDialog.show(getChildFragmentManager(), "dalteTiaGuide");
                    }
                } else {
                    ThermalGuideHelper.getInstance().showThermalGuide(getContext(), true);
                }

            } else if (type == 2) {
                OcrCameraActivity.start(getContext());
            } else {
                IdentifyManager.getInstance().startIdentify(getContext(), type);
            }
        } else {
            showPermissionTip(type);
        }
    }

    /**
     * The dialog instance is reused, but its callback is replaced on every call so that acceptance
     * retries the type that was tapped last.
     */
    private void showPermissionTip(int resultType) {
        if (permissionTipDialog == null) {
            permissionTipDialog = new CameraPermissionTipDialog();
        }

        permissionTipDialog.setResultCallback(new BooleanCallback() {
            @Override
            public void onResult(boolean accept) {
                // On acceptance the click is routed again, so the permission is checked once more
                // before any camera screen opens.
                if (accept) {
                    onIdentifyItemClick(resultType);
                }
            }
        });

        // Skips showing when the child manager is gone or the dialog is already on screen, which
        // avoids a double add from fast repeated taps.
        if (!getChildFragmentManager().isDestroyed() && !permissionTipDialog.isAdded()) {
            permissionTipDialog.show(getChildFragmentManager(), "cameraPermissionTip");
        }
    }

    private boolean isCameraGranted() {
        return PermissionUtils.isGranted("CAMERA");
    }

    /**
     * Removes the observer from the same LiveData that applyItemViewTypes chose from isAiModule,
     * before the base class tears down the view.
     */
    @Override
    public void onDestroyView() {
        try {
            if (stateObserver != null) {
                if (isAiModule) {
                    IdentifyManager.getInstance().loadingLiveData.removeObserver(stateObserver);
                } else {
                    IdentifyManager.getInstance().readyLiveData.removeObserver(stateObserver);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        super.onDestroyView();
    }
}
