/*
 * Main recognition menu: a vertical RecyclerView lists five entries built from parallel name and
 * icon resource arrays. A tap on an entry first asks HistoryRepository whether a record limit has
 * been reached, showing a toast if so. Otherwise it checks the camera permission and opens
 * IdentifyCameraActivity, requesting the permission if needed. If the permission has been denied
 * for good, the system settings page is opened with request code 30001, and onActivityResult opens
 * the camera when the user comes back with it granted. Setting up the list also fetches a token
 * for type 2 when the current one has expired.
 */
package app.identify.fragment;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;

import com.app.base.ui.fragment.BaseFragment;
import com.app.recognition.R;
import app.weather.data.IdentifyItem;
import app.measure.decor.LinearSpacingDecoration;
import app.identify.audit.IdentifyCameraActivity;
import com.app.recognition.ui.recognition.adapter.identify.IdentifyAdapter;

import java.util.ArrayList;
import java.util.List;

import app.history.BaiduTokenManager;
import app.history.PermissionSettingsHelper;
import app.history.HistoryRepository;


/**
 * 识别主页面
 */
public class ScanAuditFragment extends BaseFragment {
    private RecyclerView recyclerView;
    private IdentifyAdapter adapter;
    private List<IdentifyItem> items;

    /**
     * nameResIds and iconResIds are read by the same index in loadItems, so they must stay the
     * same length and order.
     */
    private int[] nameResIds = new int[]{R.string.pub_identify_identify_goods, R.string.pub_identify_identify_flowers_and_plants,
            R.string.pub_identify_identify_building, R.string.pub_identify_identify_landmark, R.string.pub_identify_identify_dishes};

    private int[] iconResIds = new int[]{R.drawable.pub_identify_4_goods_icon, R.drawable.pub_identify_4_flowers_plants_icon,
            R.drawable.pub_identify_4_building_icon, R.drawable.pub_identify_4_landmark_icon, R.drawable.pub_identify_4_dishes_icon};

    public static ScanAuditFragment newInstance() {
        Bundle args = new Bundle();
        ScanAuditFragment fragment = new ScanAuditFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_scan_audit;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        initViews();
        initData();
        setupRecyclerView();
    }

    // 初始化 View
    private void initViews() {
        recyclerView = findViewById(R.id.rv_content);
    }

    private void initData() {
    }

    // 设置 RecyclerView
    private void setupRecyclerView() {
        adapter = new IdentifyAdapter(new IdentifyAdapter.ClickListener() {
            @Override
            public void onClick() {
                // Every entry shares this one listener, so the limit check and camera flow are the
                // same whichever entry is tapped.
                if (HistoryRepository.getInstance().hasEnoughRecords(2, 15)) {
                    ToastUtils.showShort(getString(R.string.pub_identify_reached_limit_tip));
                } else {
                    requestCameraPermission();
                }
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new LinearSpacingDecoration(SizeUtils.dp2px(13), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        loadItems();
        // The token fetch starts here once per view creation and is not waited on before a tap.
        if (BaiduTokenManager.getInstance().isTokenExpired(2)) {
            BaiduTokenManager.getInstance().fetchToken(2, null);
        }
    }

    // 加载数据
    private void loadItems() {
        // The list is reused and cleared first, so calling loadItems again rebuilds five entries
        // instead of adding duplicates.
        if (items == null) {
            items = new ArrayList<>();
        }
        items.clear();
        for (int i = 0; i < nameResIds.length; i++) {
            // Every entry gets -1 as its first constructor argument, so entries differ only by
            // name and icon.
            IdentifyItem item = new IdentifyItem(-1, getString(nameResIds[i]), iconResIds[i]);
            items.add(item);
        }
        if (adapter != null) {
            adapter.setItems(items);
        }
    }

    // 有相机权限时直接打开相机，否则先申请权限
    private void requestCameraPermission() {
        if (PermissionUtils.isGranted("CAMERA")) {
            openCamera();
        } else {
            // Read before the request: settings are opened only when no rationale was due at that
            // point and the denial comes back as permanent.
            boolean showRationale = shouldShowRequestPermissionRationale("android.permission.CAMERA");
            PermissionUtils permissionUtils = PermissionUtils.permission("CAMERA").callback(new PermissionUtils.FullCallback() {
                @Override
                public void onDenied(@NonNull List<String> deniedForever, @NonNull List<String> denied) {
                    // 被永久拒绝时打开设置页
                    if (!showRationale && deniedForever.size() > 0) {
                        // 30001 is the request code onActivityResult checks when the user returns
                        // from settings.
                        PermissionSettingsHelper.getInstance().openSettingsFromFragment(ScanAuditFragment.this, 30001);
                    }
                }

                @Override
                public void onGranted(@NonNull List<String> granted) {
                    openCamera();
                }
            });
            permissionUtils.request();
        }
    }

    private void openCamera() {
        Intent intent = new Intent(getContext(), IdentifyCameraActivity.class);
        startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The permission is checked again on return, so the camera opens only if it was granted in
        // settings.
        if (requestCode == 30001 && PermissionUtils.isGranted("CAMERA")) {
            openCamera();
        }
    }
}
