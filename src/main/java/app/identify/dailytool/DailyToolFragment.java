/*
 * Builds a five-tile tool grid and sends each tap to that tool's screen. onCreateView first sets
 * up the two-column staggered RecyclerView and its click listener, then loadToolItems fills the
 * adapter from parallel resource arrays keyed by toolTypes. A tap value of 5 opens the flashlight
 * directly. Any other value passes a camera-permission check, or the permission tip dialog, before
 * openToolByType picks the screen. The certificate scan is further gated by a scan quota. Both
 * dialogs are created lazily once and then reused.
 */
package app.identify.dailytool;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.app.base.ui.fragment.BaseFragment;
import app.pub.identify.R;
import app.bean.MenuItem;
import app.ui.decoration.StaggeredGridItemDecoration;
import app.adapter.DailyTool3Adapter;
import app.identify.activity.IdentifyCameraActivity;
import app.core.identify.ui.identify.scan.certificate.CertificateScanActivity;
import app.temperature.measure.TemperatureMeasureActivity;
import app.identify.module.ui.tools.activity.FlashLightActivity;
import identify.dialog.ReachedLimitDialog;
import app.sdk.identify.module.identify.dialog.permission.CameraPermissionTipDialogFragment;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;
import java.util.List;

import app.history.BaiduTokenManager;
import app.history.IdentifyManager;

public class DailyToolFragment extends BaseFragment {

    // 资源ID
    private int[] titleResIds = {
            R.string.pub_identify_ar_measure,
            R.string.pub_identify_temperature_measurement,
            R.string.pub_identify_car_identify,
            R.string.pub_identify_id_card_identify,
            R.string.pub_identify_flashlight
    };
    private int[] bgColorResIds = {
            R.drawable.pub_identify_4_radius_15dp_ffffbe4c_to_fff6922b_bg,
            R.drawable.pub_identify_4_radius_15dp_ffff7f72_to_ffff5747_bg,
            R.drawable.pub_identify_4_radius_15dp_ff70a9ff_to_ff3c8bff_bg,
            R.drawable.pub_identify_4_radius_15dp_ff58ccff_to_ff06adff_bg,
            R.drawable.pub_identify_4_radius_15dp_ffbd79ff_to_ffa64aff_bg
    };
    private int[] iconResIds = {
            R.drawable.pub_identify_4_daily_tool_measure_icon,
            R.drawable.pub_identify_4_daily_tool_temperature_measure_icon,
            R.drawable.pub_identify_4_daily_tool_car_icon,
            R.drawable.pub_identify_4_daily_tool_id_card_icon,
            R.drawable.pub_identify_4_daily_tool_flash_icon
    };
    /**
     * Each code becomes the MenuItem's id and is matched again in the layout switch and the click
     * path (5 in the listener, 7/11/6/100 in openToolByType), so changing a code here means
     * changing those switches too.
     */
    private int[] toolTypes = {
            7,   // AR测量 → 广告弹窗
            11,   // 测温 → 直接打开
            6,    // 识车 → 直接打开
            100,  // 证件扫描（识别证件）
            5     // 手电筒
    };

    private CameraPermissionTipDialogFragment permissionTipDialog;
    private ReachedLimitDialog reachedLimitDialog;
    private RecyclerView recyclerView;
    private DailyTool3Adapter adapter;

    /**
     * The arguments are an empty Bundle; nothing here reads them.
     */
    public static DailyToolFragment newInstance() {
        Bundle bundle = new Bundle();
        DailyToolFragment fragment = new DailyToolFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_daily_tool_3;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        initRecyclerView();
        loadToolItems();
    }

    private void initRecyclerView() {
        recyclerView = findViewById(R.id.rv_content);
        // 两列瀑布流布局
        StaggeredGridLayoutManager layoutManager =
                new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // GAP_HANDLING_NONE stops the layout manager from moving items between columns to fill
        // gaps after scrolling, so tiles stay in their first column.
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        recyclerView.setLayoutManager(layoutManager);
        // 添加间距装饰
        recyclerView.addItemDecoration(new StaggeredGridItemDecoration(SizeUtils.dp2px(12.0F), 2, 1));

        adapter = new DailyTool3Adapter();
        // The value is compared against tool type codes here and in openToolByType, so it is
        // handled as a type code, not a list index.
        adapter.setListener(position -> {
            // The flashlight skips the camera-permission check, and the return keeps it out of
            // checkPermissionAndOpen, whose openToolByType has no case for 5 anyway.
            if (position == 5) {
                Intent intent = new Intent(getContext(), FlashLightActivity.class);
                startActivity(intent);
                return;
            }
            checkPermissionAndOpen(position);
        });
        recyclerView.setAdapter(adapter);
    }

    private void loadToolItems() {
        // 提前请求 token
        if (BaiduTokenManager.getInstance().isTokenExpired(1)) {
            BaiduTokenManager.getInstance().fetchToken(1, null);
        }
        if (BaiduTokenManager.getInstance().isTokenExpired(2)) {
            BaiduTokenManager.getInstance().fetchToken(2, null);
        }
        List<MenuItem> items = new ArrayList<>();
        for (int i = 0; i < toolTypes.length; i++) {
            MenuItem item = new MenuItem(toolTypes[i]);
            item.setTitle(getString(titleResIds[i]));
            item.setBgColorResId(bgColorResIds[i]);
            item.setIconResId(iconResIds[i]);
            //根据工具类型设置对应的视图类型（不同item布局）
            switch (toolTypes[i]) {
                case 7: //AR测量设置特殊布局
                    item.setViewType(R.layout.pub_identify_4_item_layout_daily_tool_3_measure);
                    break;
                case 11: //测温使用通用布局
                    item.setViewType(R.layout.pub_identify_4_item_layout_daily_tool_3);
                    break;
                case 6: //识车使用通用布局
                    item.setViewType(R.layout.pub_identify_4_item_layout_daily_tool_3);
                    break;
                default: //其他工具默认布局
                    item.setViewType(R.layout.pub_identify_4_item_layout_daily_tool_3_v2);
                    break;
            }
            items.add(item);
        }
        // adapter is assigned in initRecyclerView, which onCreateView runs before this method.
        if (adapter != null) {
            adapter.setItems(items);
        }
    }

    private void checkPermissionAndOpen(int position) {
        if (PermissionUtils.isGranted("CAMERA")) {
            openToolByType(position);
        } else {
            showPermissionTip(position);
        }
    }

    private void showPermissionTip(int position) {
        if (permissionTipDialog == null) {
            permissionTipDialog = new CameraPermissionTipDialogFragment(
                    getResources().getString(R.string.pub_identify_authorization_tip_content));
            permissionTipDialog.setResultCallback(isGranted -> {
                if (isGranted) {
                    openToolByType(position);
                }
            });
        }
        // getChildFragmentManager throws IllegalStateException on a detached fragment, so that
        // case returns before it is touched.
        if (!isAdded()) return;
        // Checking the dialog's own isAdded prevents showing one DialogFragment instance twice, as
        // on a quick double tap.
        if (!getChildFragmentManager().isDestroyed() && !permissionTipDialog.isAdded()) {
            permissionTipDialog.show(getChildFragmentManager(), "permissionTip");
        }
    }

    private void openToolByType(int type) {
        Intent intent;
        // Codes with no case here, including 5, do nothing.
        switch (type) {
            case 7: //AR测量
                // 使用专门的广告管理器处理 ar 测量广告
                IdentifyManager.getInstance().showMeasureModeDialog(getActivity());
                break;
            case 11: //测温
                intent = new Intent(getContext(), TemperatureMeasureActivity.class);
                getContext().startActivity(intent);
                break;
            case 6: //识车 -> IdentifyActivity
                intent = new Intent(getContext(), IdentifyCameraActivity.class);
                // Type 6 is passed both as the only entry of typeIds and as IDENTIFY_TYPE,
                // together with a flag marking entry from this tool list.
                intent.putExtra("typeIds", new int[]{6});
                intent.putExtra("isFromDailyTool", true);
                intent.putExtra("IDENTIFY_TYPE", 6);
                startActivity(intent);
                break;
            case 100: // 证件扫描（识别证件）
                // 检查证件扫描次数
                if (IdentifyManager.getInstance().hasScanQuota(100)) {
                    intent = new Intent(getContext(), CertificateScanActivity.class);
                    intent.putExtra("certificate_type", 100);
                    intent.putExtra("isDailyTool", true); // 标记来自工具箱
                    startActivity(intent);
                } else {
                    showReachedLimitDialog();
                }
                break;
        }
    }

    private void showReachedLimitDialog() {
        if (reachedLimitDialog == null) {
            reachedLimitDialog = new ReachedLimitDialog();
        }
        if (!getChildFragmentManager().isDestroyed()
                && !reachedLimitDialog.isAdded()) {
            reachedLimitDialog.show(getChildFragmentManager(), "reachedLimit");
        }
    }
}
