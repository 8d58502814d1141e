/*
 * Shows a fixed vertical list of five photo-recognition categories and routes a tap into a
 * camera-permission flow that ends by launching IdentifyCameraActivity. onCreateView binds the
 * RecyclerView, builds the adapter and fills it from the parallel categoryNames and categoryIcons
 * arrays, then fetches token 2 if BaiduTokenManager reports it expired. A tap first asks
 * HistoryRepository whether the limit is reached. If not, the camera opens directly when
 * permission is already held; otherwise a permission request runs. A permanent denial sends the
 * user to system settings under request code 30001, and onActivityResult checks that code before
 * opening the camera.
 */
package app.identify.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.base.ui.fragment.BaseFragment;
import app.pub.identify.R;
import app.weather.data.IdentifyItem;
import app.measure.decor.LinearSpacingDecoration;
import app.identify.audit.IdentifyCameraActivity;
import com.landerex.identify.module.identify.ui.adapter.AuditScanAdapter;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import app.history.BaiduTokenManager;
import app.history.HistoryRepository;
import app.identify2.PermissionSettingsHelper;

/**
 * 识别分类Fragment
 * <p>
 * 列出可拍照识别的分类
 */

public class CategoryFragment extends BaseFragment {

    private RecyclerView categoryList;
    private AuditScanAdapter categoryAdapter;

    // 数据
    private List<IdentifyItem> categoryItems;

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_scan_audit;
    }

    /**
     * The Bundle is left empty and nothing in this fragment reads its arguments.
     */
    public static CategoryFragment newInstance() {
        Bundle args = new Bundle();
        CategoryFragment fragment = new CategoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // bindViews must run first because initCategoryList uses categoryList.
        bindViews();
        initCategoryList();
        onSetupDone();
    }

    /**
     * 绑定视图
     */
    private void bindViews() {
        categoryList = findViewById(R.id.rv_content);
    }

    /**
     * 设置初始化完成后的操作
     */
    private void onSetupDone() {

    }

    /** 分类名称：商品、花草、建筑、地标、菜品 */
    private int[] categoryNames = new int[]{
            R.string.pub_identify_identify_goods,
            R.string.pub_identify_identify_flowers_and_plants,
            R.string.pub_identify_identify_building,
            R.string.pub_identify_identify_landmark,
            R.string.pub_identify_identify_dishes
    };

    /**
     * Read by position alongside categoryNames in loadCategories, so this array must hold at least
     * as many entries as categoryNames (five each here).
     */
    private int[] categoryIcons = new int[]{
            R.drawable.pub_identify_4_goods_icon,
            R.drawable.pub_identify_4_flowers_plants_icon,
            R.drawable.pub_identify_4_building_icon,
            R.drawable.pub_identify_4_landmark_icon,
            R.drawable.pub_identify_4_dishes_icon
    };

    /**
     * 初始化分类列表
     * <p>配置列表管理器和适配器
     */
    private void initCategoryList() {
        // ClickListener.onClick receives no item, so a tap on any category leads to the same
        // camera screen.
        categoryAdapter = new AuditScanAdapter(new AuditScanAdapter.ClickListener() {

            @Override
            public void onClick() {
                // When hasEnoughRecords(2, 15) returns true, only the limit toast is shown and the
                // permission flow is skipped.
                boolean limitReached = HistoryRepository.getInstance().hasEnoughRecords(2, 15);
                if (limitReached) {
                    ToastUtils.showShort(getString(R.string.pub_identify_reached_limit_tip));
                } else {
                    requestCameraPermission();
                }
            }
        });
        categoryList.setLayoutManager(new LinearLayoutManager(getContext()));
        // Adds 13dp spacing between rows.
        categoryList.addItemDecoration(new LinearSpacingDecoration(SizeUtils.dp2px(13f), 1, false));
        categoryList.setAdapter(categoryAdapter);
        // Runs after categoryAdapter is assigned, so the null check inside loadCategories passes
        // and the items reach the adapter.
        loadCategories();

        if (BaiduTokenManager.getInstance().isTokenExpired(2)) {
            BaiduTokenManager.getInstance().fetchToken(2, null);
        }
    }

    /**
     * 加载分类数据
     * <p>分为：商品、花草、建筑、地标、菜品
     */
    private void loadCategories() {
        if (null == categoryItems) {
            categoryItems = new ArrayList<>();
        }
        // Clearing first makes repeated calls replace the list rather than append to it, so a
        // second call still yields five items, not ten.
        categoryItems.clear();
        for (int i = 0; i < categoryNames.length; i++) {
            // Every item gets id -1. The name is resolved with getString, which needs the fragment
            // to be attached.
            IdentifyItem item = new IdentifyItem(-1, getString(categoryNames[i]), categoryIcons[i]);
            categoryItems.add(item);
        }
        if (null != categoryAdapter) {
            categoryAdapter.setItems(categoryItems);
        }
    }

    private void checkCameraPermission() {
        // Read before the request is shown. If it was false beforehand and the camera then appears
        // in the denied-forever list, the denial is treated as final and settings are opened; when
        // it was true, a denial simply ends the flow.
        boolean rationale = shouldShowRequestPermissionRationale("android.permission.CAMERA");
        PermissionUtils.permission("CAMERA")
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> permissionsGranted) {
                        openCamera();
                    }

                    @Override
                    public void onDenied(@NonNull List<String> permissionsDeniedForever,
                                         @NonNull List<String> permissionsDenied) {
                        if (!rationale && permissionsDeniedForever.size() > 0) {
                            PermissionSettingsHelper.getInstance().openSettingsFromFragment(CategoryFragment.this,
                                    30001);
                        }
                    }
                })
                .request();
    }

    private void requestCameraPermission() {
        // Skips the permission dialog when the camera permission is already held.
        if (PermissionUtils.isGranted("CAMERA")) {
            openCamera();
        } else {
            checkCameraPermission();
        }
    }

    private void openCamera() {
        Intent intent = new Intent(getContext(), IdentifyCameraActivity.class);
        startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 30001 matches the request code passed to openSettingsFromFragment. Coming back from
        // settings opens the camera only if the permission was granted there; otherwise nothing
        // happens.
        if (requestCode == 30001) {
            if (PermissionUtils.isGranted("CAMERA")) {
                openCamera();
            }
        }
    }

}
