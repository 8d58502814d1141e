/*
 * Shows a grid of recognition and tool entries, filtered and ordered by a comma-separated list of
 * type codes, and opens the matching screen when an entry is tapped. A factory packs a style
 * number, the code list and a flag into the fragment arguments. onCreateView reads them, builds
 * the RecyclerView and its adapter, and turns parallel resource arrays into HomeItemBean entries.
 * It then gives each entry a layout and a span before handing the list to the adapter. Taps come
 * back from the adapter into openFunction, which sends most entries through a camera permission
 * check and, when that fails, through a tip dialog whose callback retries the same entry.
 */
package com.obmeren.identify.module.identify.fragment;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.base.ui.fragment.BaseFragment;
import com.obmeren.identify.R;
import app.bean.HomeItemBean;
import app.recognition.ui.IdentifyTypeAdapter;
import app.sdk.identify.module.identify.dialog.permission.CameraPermissionTipDialogFragment;
import daltetia.dialog.DalteTiaGuideDialog;
import app.qrcode.ui.GenerateQrCodeActivity;
import app.scan.identify.ui.TakePictureActivity;
import app.temperature.measure.TemperatureMeasureActivity;
import app.ocr.camera.OcrCameraActivity;
import app.identify.main.ui.transform.activity.TransformCameraActivity;
import app.ui.decoration.GridSpaceItemDecoration;

import com.baidu.mobads.ai.sdk.api.activity.BaiduMobAIMainActivity;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import callback.PermissionCallback;
import files.AppConfig;
import app.history.BaiduTokenManager;
import app.identify2.AdScanManager;
import app.identify2.ThermalGuideManager;

/**
 * typeCodes, titleResIds and the icon and background arrays for each style are parallel: index i
 * of each describes the same entry. For example, index 0 is type 7 with the measure title, and
 * index 9 is type 8 with the X-ray title. Every array a style uses must be at least as long as
 * typeCodes after loadItems, or the build loop there reads past its end; style 4 uses no
 * background array.
 */
public class IdentifyFunctionFragment extends BaseFragment {
    //权限弹窗
    private CameraPermissionTipDialogFragment permissionTipDialog;

    //各版本类型id，与标题一一对应
    private int[] typeCodes = new int[]{7, 1, 2, 3, 4, 5, 6, 10, 9, 8, 11, 12};

    //各版本标题
    private int[] titleResIds = new int[]{R.string.pub_identify_measure, R.string.pub_identify_qr_code_identify,
            R.string.pub_identify_word_identify,
            R.string.pub_identify_fruit_identify, R.string.pub_identify_plant_identify,
            R.string.pub_identify_animal_identify, R.string.pub_identify_car_identify,
            R.string.pub_identify_ai_painter, R.string.pub_identify_face_age_change, R.string.pub_identify_X_ray_simulator,
            R.string.pub_identify_temperature_measurement, R.string.pub_identify_scan_count};

    //默认版本图标
    private final int[] iconIds = new int[]{R.drawable.pub_identify_4_measure_icon_v2, R.drawable.pub_identify_4_qr_code_icon_v2,
            R.drawable.pub_identify_4_word_icon_v2, R.drawable.pub_identify_4_fruit_icon_v2,
            R.drawable.pub_identify_4_plant_icon_v2, R.drawable.pub_identify_4_animal_icon_v2,
            R.drawable.pub_identify_4_car_icon_v2, R.drawable.pub_identify_4_ai_painter_icon_v2,
            R.drawable.pub_identify_4_face_age_change_icon_v2, R.drawable.pub_identify_4_x_ray_icon_v2, R.drawable.pub_identify_4_temperature_measure_icon_v2,
            R.drawable.pub_identify_4_count_icon_v2};

    //默认版本背景
    private final int[] bgIds = new int[]{R.drawable.pub_identify_4_radius_10dp_00d96f_bg, R.drawable.pub_identify_4_radius_10dp_ff4084f8_bg,
            R.drawable.pub_identify_4_radius_10dp_ff8f0b_bg, R.drawable.pub_identify_4_radius_10dp_ff7c29_bg,
            R.drawable.pub_identify_4_radius_10dp_00d96f_bg, R.drawable.pub_identify_4_radius_10dp_fb3465_bg,
            R.drawable.pub_identify_4_radius_10dp_4d6aff_bg, R.drawable.pub_identify_4_radius_10dp_fffb49d3_bg,
            R.drawable.pub_identify_4_radius_10dp_ffff4f79_bg, R.drawable.pub_identify_4_radius_10dp_4d6aff_bg, R.drawable.pub_identify_4_radius_10dp_00d96f_bg, R.drawable.pub_identify_4_radius_10dp_ff4084f8_bg};

    //适配v3版本图标
    private final int[] v3IconIds = new int[]{R.drawable.pub_identify_4_measure_icon_v4, R.drawable.pub_identify_4_qr_code_icon_v3,
            R.drawable.pub_identify_4_word_icon_v3, R.drawable.pub_identify_4_fruit_icon_v3,
            R.drawable.pub_identify_4_plant_icon_v3, R.drawable.pub_identify_4_animal_icon_v3,
            R.drawable.pub_identify_4_car_icon_v3, R.drawable.pub_identify_4_ai_painter_icon_v3,
            R.drawable.pub_identify_4_face_age_change_icon_v3, R.drawable.pub_identify_4_x_ray_icon_v3, R.drawable.pub_identify_4_temperature_measure_icon_v3,
            R.drawable.pub_identify_4_count_icon_v3};
    //适配v3版本背景
    private final int[] v3BgIds = new int[]{R.drawable.pub_identify_4_radius_12dp_pub_identify_ff00c79d_bg, R.drawable.pub_identify_4_radius_12dp_pub_identify_ffff7227_bg,
            R.drawable.pub_identify_4_radius_12dp_pub_identify_ff4487f5_bg, R.drawable.pub_identify_4_radius_12dp_pub_identify_ff00c79d_bg,
            R.drawable.pub_identify_4_radius_12dp_pub_identify_ffff8f29_bg, R.drawable.pub_identify_4_radius_12dp_pub_identify_ffffb50d_bg,
            R.drawable.pub_identify_4_radius_12dp_pub_identify_ff5b76ed_bg, R.drawable.pub_identify_4_radius_12dp_pub_identify_ffff8f29_bg,
            R.drawable.pub_identify_4_radius_12dp_pub_identify_ffffb50d_bg, R.drawable.pub_identify_4_radius_12dp_pub_identify_ff5b76ed_bg,
            R.drawable.pub_identify_4_radius_12dp_pub_identify_ff00c79d_bg, R.drawable.pub_identify_4_radius_12dp_pub_identify_ff4889ff_bg};

    //适配v4版本图标
    private final int[] v4IconIds = new int[]{R.drawable.pub_identify_4_measure_icon_v4, R.drawable.pub_identify_4_qr_code_icon_v4,
            R.drawable.pub_identify_4_word_icon_v4, R.drawable.pub_identify_4_fruit_icon_v4,
            R.drawable.pub_identify_4_plant_icon_v4, R.drawable.pub_identify_4_animal_icon_v4,
            R.drawable.pub_identify_4_car_icon_v4, R.drawable.pub_identify_4_ai_painter_icon_v4,
            R.drawable.pub_identify_4_face_age_change_icon_v4, R.drawable.pub_identify_4_x_ray_icon_v4, R.drawable.pub_identify_4_temperature_measure_icon_v4,
            R.drawable.pub_identify_4_count_icon_v4};

    //适配v5版本图标
    private final int[] v5IconIds = new int[]{0, R.drawable.pub_identify_4_qr_code_icon_v5, R.drawable.pub_identify_4_word_icon_v5, R.drawable.pub_identify_4_fruit_icon_v5,
            R.drawable.pub_identify_4_plant_icon_v5, R.drawable.pub_identify_4_animal_icon_v5,
            R.drawable.pub_identify_4_car_icon_v5, R.drawable.pub_identify_4_ai_painter_icon_v5,
            R.drawable.pub_identify_4_face_age_change_icon_v5_special, R.drawable.pub_identify_4_x_ray_icon_v5_2,
            R.drawable.pub_identify_4_temperature_measure_icon_v5_2, 0, 0, 0, 0};
    //适配v5版本背景
    private final int[] v5BgIds = new int[]{R.drawable.pub_identify_4_measure_v5_bg, R.drawable.pub_identify_4_radius_15dp_ffffff_bg, R.drawable.pub_identify_4_radius_15dp_ffffff_bg, R.drawable.pub_identify_4_radius_15dp_ffffff_bg,
            R.drawable.pub_identify_4_radius_15dp_ffffff_bg, R.drawable.pub_identify_4_radius_15dp_ffffff_bg,
            R.drawable.pub_identify_4_radius_15dp_ffffff_bg, R.drawable.pub_identify_4_radius_15dp_ffffff_bg,
            R.drawable.pub_identify_4_radius_10dp_ffff4f79_bg, R.drawable.pub_identify_4_radius_15dp_fffebb6c_to_fffe8b1e_bg, R.drawable.pub_identify_4_radius_15dp_ff10e3a2_to_ff07bf83_bg,
            R.drawable.pub_identify_4_count_object_bg_v5, 0, R.drawable.pub_identify_4_thermal_img_bg_v5,
            R.drawable.pub_identify_4_baidu_ai_paint_img_bg_v5};


    //适配v6版本图标
    private final int[] v6IconIds = new int[]{R.drawable.pub_identify_4_measure_icon_v6, R.drawable.pub_identify_4_qr_code_icon_v6, R.drawable.pub_identify_4_word_icon_v6, R.drawable.pub_identify_4_fruit_icon_v6,
            R.drawable.pub_identify_4_plant_icon_v6, R.drawable.pub_identify_4_animal_icon_v6,
            R.drawable.pub_identify_4_car_icon_v6, R.drawable.pub_identify_4_ai_painter_icon_v6,
            R.drawable.pub_identify_4_face_age_change_icon_v6, R.drawable.pub_identify_4_x_ray_icon_v6, R.drawable.pub_identify_4_temperature_measure_icon_v6,
            R.drawable.pub_identify_4_count_icon_v6};

    //适配v6版本背景
    private final int[] v6BgIds = new int[]{R.drawable.pub_identify_4_radius_15dp_ffb3cdff_to_ffd9e8ff, R.drawable.pub_identify_4_radius_15dp_ff84e6c6_to_ffbaf4e5_bg, R.drawable.pub_identify_4_radius_15dp_ffb3cdff_to_ffd9e8ff, R.drawable.pub_identify_4_radius_15dp_ffffd476_to_ffffecae_bg,
            R.drawable.pub_identify_4_radius_15dp_ff84e6c6_to_ffbaf4e5_bg, R.drawable.pub_identify_4_radius_15dp_ffffc0a6_to_ffffe1d2_bg,
            R.drawable.pub_identify_4_radius_15dp_ffd2c8ff_to_ffebe6ff_bg, R.drawable.pub_identify_4_radius_15dp_ffd2c8ff_to_ffebe6ff_bg,
            R.drawable.pub_identify_4_radius_15dp_ffffc0a6_to_ffffe1d2_bg, R.drawable.pub_identify_4_radius_15dp_ffb3cdff_to_ffd9e8ff, R.drawable.pub_identify_4_radius_15dp_ff84e6c6_to_ffbaf4e5_bg, R.drawable.pub_identify_4_radius_15dp_ffb3cdff_to_ffd9e8ff};


    //列表适配器
    private IdentifyTypeAdapter adapter;

    /**
     * Entries actually shown, in typeIds order; loadItems fills it, prepareItems styles the same
     * beans in place, and this same list instance goes to the adapter.
     */
    private List<HomeItemBean> items;

    private RecyclerView recyclerView;

    /**
     * Values 3, 4, 5 and 6 each select their own arrays, column count and item layouts; any other
     * value, including the default 2, uses the default arrays with the v2 item layout.
     */
    private int styleType = 2;

    /**
     * Comma-separated type codes such as "7,2,1"; it decides both which entries appear and their
     * order, and null or empty leaves the grid empty.
     */
    private String typeIds;

    /**
     * Read only in the default branch of openFunction, where true selects the empty type id list
     * instead of the default one.
     */
    private boolean isFromAi;

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_identify_function;
    }

    @Override
    public boolean isToolbarPaddingEnabled() {
        return false;
    }

    //显示相机权限提示弹窗
    private void showCameraPermissionTip(final int position) {
        // Created once and reused on later taps, so only one tip dialog instance exists per
        // fragment.
        if (permissionTipDialog == null) {
            permissionTipDialog = new CameraPermissionTipDialogFragment();
        }
        //设置回调，权限弹窗确认后进入相应页面
        permissionTipDialog.setResultCallback(new PermissionCallback() {
            // Replaced on every call so the callback carries the position of the latest tap, not
            // of the first one.
            @Override
            public void onResult(boolean isAgree) {
                if (isAgree) {//跳转到识别功能页面
                    // Re-entering openFunction checks the camera permission again, so the screen
                    // opens only if it has been granted by then; otherwise the tip is shown once
                    // more.
                    openFunction(position);
                }
            }
        });
        //展示相机权限提示弹窗
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !permissionTipDialog.isAdded()) {
            // Showing is skipped when the fragment is detached, its child manager is destroyed, or
            // this same instance is already shown, as after a fast second tap.
            permissionTipDialog.show(getChildFragmentManager(), "cameraPermissionTip");
        }

    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        if (getArguments() != null) {
            // A missing key falls back to style 2; with no arguments at all, typeIds stays null
            // and loadItems adds nothing.
            styleType = getArguments().getInt(ARG_PARAM1, 2);
            typeIds = getArguments().getString(ARG_PARAM2);
            isFromAi = getArguments().getBoolean(ARG_PARAM3);
        }
        // The order matters: findViews sets recyclerView before setupRecyclerView uses it,
        // setupRecyclerView creates the adapter that prepareItems fills, and loadItems must create
        // items before prepareItems iterates over it.
        findViews();
        setupRecyclerView();
        loadItems();
        prepareItems();
    }

    //初始化recycleview相关
    private void setupRecyclerView() {
        // Column count has to agree with the spans set in prepareItems: span 3 here, or span 2 in
        // the two-column grids, makes an entry fill a whole row.
        if (styleType == 4) {//v4版本
            //布局控制下为GridLayoutManager。传入3（3列）
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
            recyclerView.addItemDecoration(new GridSpaceItemDecoration(SizeUtils.dp2px(10), 3));
        } else {
            //布局控制下为GridLayoutManager。传入2（2列）
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
            if (styleType == 6) {//v6版本设置10间距
                recyclerView.addItemDecoration(new GridSpaceItemDecoration(SizeUtils.dp2px(10), 2));
            } else {//其他版本设置15间距
                recyclerView.addItemDecoration(new GridSpaceItemDecoration(SizeUtils.dp2px(15), 2));
            }
        }

        //创建列表适配器
        adapter = new IdentifyTypeAdapter(this, styleType, new IdentifyTypeAdapter.OnTypeSelectListener() {
            @Override
            public void onTypeSelected(int position) {
                // openFunction compares this value against the codes in typeCodes, so it is read
                // there as a type code rather than as a list index.
                openFunction(position);
            }
        });
        //绑定recycleview数据
        recyclerView.setAdapter(adapter);
    }

    private boolean hasCameraPermission() {
        // Asks PermissionUtils each time it is called; no result is cached, so a permission
        // granted later takes effect on the next tap.
        return PermissionUtils.isGranted("CAMERA");
    }


    //查找控件
    private void findViews() {
        recyclerView = (RecyclerView) findViewById(R.id.rv_content);
    }

    //设置列表项样式
    private void prepareItems() {
        // Each entry gets a layout resource as its view type and sometimes a span; entries whose
        // span is never set keep whatever HomeItemBean holds by default.
        for (HomeItemBean item : items) {
            if (styleType == 4) {
                // In the three-column style 4 grid, the measure entry (type 7) spans all 3 columns
                // and uses its own layout.
                if (item.getType() == 7) {//测量
                    item.setSpan(3);
                    item.setViewType(R.layout.pub_identify_4_item_identify_type_measure_v4);
                } else {
                    item.setViewType(R.layout.pub_identify_4_item_identify_type_v4);
                }
            } else if (styleType == 5) {
                // Style 5 shows types 7, 12, 14 and 15 as full-width cards whose title is an
                // image; the width percent and ratio string size that image, e.g. type 14 uses
                // 0.384 and "h,189:44".
                if (item.getType() == 7 || item.getType() == 12 ||
                        item.getType() == 14 || item.getType() == 15) {
                    item.setSpan(2);
                    item.setViewType(R.layout.pub_identify_4_item_layout_img_title_common_type_v5);
                    item.setImgBg(true);
                    if (item.getType() == 7) {
                        item.setImgTitleResId(R.drawable.pub_identify_4_measure_title_v5);
                        item.setTitleWidthPercent(0.256f);
                        item.setTitleAspectRatio("h,189:43");
                        item.setDesc(getString(R.string.pub_identify_measure_desc_v5));
                    } else if (item.getType() == 12) {
                        item.setImgTitleResId(R.drawable.pub_identify_4_count_object_title_v5);
                        item.setTitleWidthPercent(0.256f);
                        item.setTitleAspectRatio("h,189:43");
                        item.setDesc(getString(R.string.pub_identify_count_object_desc_v5));
                    } else if (item.getType() == 14) {
                        item.setImgTitleResId(R.drawable.pub_identify_4_thermal_img_title_v5);
                        item.setTitleWidthPercent(0.384f);
                        item.setTitleAspectRatio("h,189:44");
                        item.setDesc(getString(R.string.pub_identify_simulate_thermal_imagery_desc));
                    } else if (item.getType() == 15) {
                        item.setImgTitleResId(R.drawable.pub_identify_4_baidu_ai_paint_img_title_v5);
                        item.setTitleWidthPercent(0.32f);
                        item.setTitleAspectRatio("h,236:43");
                        item.setDesc(getString(R.string.pub_identify_baidu_ai_paint_desc));
                    }
                } else if (item.getType() == 13) {
                    // Type 13 fills the full row with the general v5 layout and the red-envelope
                    // description.
                    item.setSpan(2);
                    item.setDesc(getString(R.string.pub_identify_get_red_envelope_desc));
                    item.setViewType(R.layout.pub_identify_4_item_layout_general_type_v5);
                } else if (item.getType() == 8 || item.getType() == 11) {
                    // Types 8 and 11 keep the default span; the ternary picks the X-ray text for 8
                    // and the temperature text for 11.
                    item.setDesc(item.getType() == 8 ? getString(R.string.pub_identify_x_ray_desc) : getString(R.string.pub_identify_temperature_measure_desc));
                    item.setViewType(R.layout.pub_identify_4_item_layout_special_common_type_v5);
                } else if (item.getType() == 9) {
                    // The face-age entry (type 9) also spans both columns, with its own layout.
                    item.setSpan(2);
                    item.setDesc(getString(R.string.pub_identify_face_age_change_desc));
                    item.setViewType(R.layout.pub_identify_4_item_layout_face_age_change_v5);
                } else {
                    // The remaining codes, 1 to 6 and 10, share the common v5 card.
                    item.setViewType(R.layout.pub_identify_4_item_layout_common_type_v5);
                }
            } else {
                if (styleType == 6) {
                    // Style 6 gives every entry span 2 in a two-column grid, so the list shows one
                    // entry per row.
                    item.setSpan(2);
                    item.setViewType(R.layout.pub_identify_4_item_layout_common_type_v6);
                } else {
                    if (styleType == 3) {
                        // Style 3 sets no span, so all entries keep the default span.
                        item.setViewType(R.layout.pub_identify_4_item_identify_type);
                    } else {
                        // In the default style only the measure entry takes the full row.
                        if (item.getType() == 7) {
                            item.setSpan(2);
                        }
                        item.setViewType(R.layout.pub_identify_4_item_identify_type_v2);
                    }
                }
            }

        }
        //数据重新赋值给列表适配器
        if (adapter != null) {
            // The adapter already exists because setupRecyclerView runs first in onCreateView.
            adapter.setItems(items);
        }
        //检测token是否过期
        if (BaiduTokenManager.getInstance().isTokenExpired(1)) {
            //重新获取
            BaiduTokenManager.getInstance().fetchToken(1, null);
        }
        // Tokens 1, 2 and 3 are checked separately, and each expired one is fetched with a null
        // callback, so nothing waits for the result; this runs every time the view is created.
        if (BaiduTokenManager.getInstance().isTokenExpired(2)) {
            BaiduTokenManager.getInstance().fetchToken(2, null);
        }
        if (BaiduTokenManager.getInstance().isTokenExpired(3)) {
            BaiduTokenManager.getInstance().fetchToken(3, null);
        }
    }

    //管理recycleview展示项
    private void loadItems() {
        List<HomeItemBean> tempItems = new ArrayList<>();
        int[] icons = null;
        int[] bgs = null;
        // Style 4 leaves bgs null, so its entries get no background resource.
        if (styleType == 3) {
            icons = v3IconIds;
            bgs = v3BgIds;
        } else if (styleType == 4) {
            icons = v4IconIds;
        } else if (styleType == 5) {
            icons = v5IconIds;
            bgs = v5BgIds;
            //增加v5版本特有项
            titleResIds = Arrays.copyOf(titleResIds, v5IconIds.length);
            typeCodes = Arrays.copyOf(typeCodes, v5IconIds.length);
            titleResIds[titleResIds.length - 3] = R.string.pub_identify_take_photos_brought_a_red_envelope;
            typeCodes[typeCodes.length - 3] = 13;
            titleResIds[titleResIds.length - 2] = R.string.pub_identify_thermal_imaging_scanner;
            typeCodes[typeCodes.length - 2] = 14;
            titleResIds[titleResIds.length - 1] = R.string.pub_identify_baidu_ai_paint_desc;
            typeCodes[typeCodes.length - 1] = 15;
        } else if (styleType == 6) {
            icons = v6IconIds;
            bgs = v6BgIds;
        } else {
            icons = iconIds;
            bgs = bgIds;
        }
        for (int i = 0; i < typeCodes.length; i++) {
            // Builds a candidate for every index. In style 5, for example, i = 12 gives type 13
            // with the red-envelope title, icon v5IconIds[12] and background v5BgIds[12].
            HomeItemBean item = new HomeItemBean(typeCodes[i], getResources().getString(titleResIds[i]), icons[i]);
            if (bgs != null) {
                item.setBgResId(bgs[i]);
            }
            tempItems.add(item);
        }
        // The list is created once and cleared on later calls, so reloading replaces the entries
        // instead of appending to them.
        if (items == null) {
            items = new ArrayList<>();
        }
        items.clear();
        // Entries are taken in typeIds order. With "7,,2,x,1", the empty piece is skipped and 7
        // and 2 are added; parseInt then fails on "x", the catch ends the whole loop, and 1 is
        // never added. An unknown code adds nothing, and a repeated code adds the same bean twice.
        if (!StringUtils.isEmpty(typeIds)) {
            try {
                String[] types = typeIds.split(",");
                for (int i = 0; i < types.length; i++) {
                    if (!StringUtils.isEmpty(types[i])) {
                        int id = Integer.parseInt(types[i]);
                        for (HomeItemBean index : tempItems) {
                            if (index.getType() == id) {
                                // Type 15 is left out whenever the APP_SID config value is empty,
                                // even if typeIds asks for it.
                                if (index.getType() == 15 && StringUtils.isEmpty(AppConfig.getValue(getApplicationContext(), "APP_SID"))) {
                                    //未配置APP_SID时不展示百度AI作画
                                } else {
                                    items.add(index);
                                }
                                // Only the first candidate with a matching code is used.
                                break;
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
     * Argument keys shared by newInstance and onCreateView; changing one requires the other side
     * to match.
     */
    private static final String ARG_PARAM1 = "indexStyleType";

    private static final String ARG_PARAM2 = "typeIds";

    private static final String ARG_PARAM3 = "isFromAi";

    /**
     * param1 becomes the style type, param2 the comma-separated type codes and param3 the isFromAi
     * flag.
     */
    public static IdentifyFunctionFragment newInstance(int param1, String param2, boolean param3) {
        IdentifyFunctionFragment fragment = new IdentifyFunctionFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        args.putBoolean(ARG_PARAM3, param3);
        fragment.setArguments(args);
        return fragment;
    }

    //打开对应功能（页面跳转等）
    private void openFunction(int position) {
        // A position of -1 is ignored.
        if (position == -1) {
            return;
        }
        // QR code generation (1) and Baidu AI (15) open without any camera permission check.
        if (position == 1) {
            startActivity(new Intent(getContext(), GenerateQrCodeActivity.class));
            return;
        } else if (position == 15) {
            startActivity(new Intent(getContext(), BaiduMobAIMainActivity.class));
            return;
        }
        // Every other code, including unknown ones, needs the camera permission before anything
        // opens.
        if (hasCameraPermission()) {
            switch (position) {
                case 2:
                    //文字识别
                    OcrCameraActivity.start(getContext());
                    break;
                case 7:
                    //测量
                    AdScanManager.getInstance().launchFromActivity(getActivity());
                    break;
                case 8:
                    // X-ray (8) opens a web page and scan count (12) a help page, both through
                    // AdScanManager.
                    AdScanManager.getInstance().openWebPage(getContext());
                    break;
                case 12:
                    AdScanManager.getInstance().openHelpPage(getContext());
                    break;
                case 11:
                    startActivity(new Intent(getContext(), TemperatureMeasureActivity.class));
                    break;
                case 13:
                    startActivity(new Intent(getContext(), TakePictureActivity.class));
                    break;
                case 14:
                    // Thermal imaging (14) shows the guide dialog while shouldShowGuide is true;
                    // otherwise it starts the thermal flow directly.
                    if (ThermalGuideManager.getInstance().shouldShowGuide()) {
                        DalteTiaGuideDialog dalteTiaGuideDialog = new DalteTiaGuideDialog();
                        if (isAdded() && !getChildFragmentManager().isDestroyed() && !dalteTiaGuideDialog.isAdded()) {
                            dalteTiaGuideDialog.show(getChildFragmentManager(), "dalteTiaGuide");
                        }
                    } else {
                        ThermalGuideManager.getInstance().launchThermalGuide(getContext(), true);
                    }
                    break;
                case 9:
                case 10:
                    // Face age change (9) and AI painter (10) share one camera screen, and the
                    // code is passed through to it.
                    TransformCameraActivity.launch(getContext(), position);
                    break;
                default:
                    // Fruit, plant, animal and car (3 to 6), plus any unmatched code, open the
                    // type list, with the id list chosen by isFromAi.
                    int[] defaultTypeIds = isFromAi ? AdScanManager.emptyTypeIds : AdScanManager.defaultTypeIds;
                    AdScanManager.getInstance().openTypeList(getContext(), position, defaultTypeIds);
                    break;
            }

        } else {
            showCameraPermissionTip(position);
        }
    }
}
