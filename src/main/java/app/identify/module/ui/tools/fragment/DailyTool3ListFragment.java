/*
 * Shows five camera-based daily tools in a two-column staggered grid and opens the tool that is
 * tapped. The constructor fills four parallel arrays, and loadItems turns each index into a
 * MenuItem whose layout depends on its type id, after refreshing expired tokens for ids 1 and 2. A
 * tap on type 5 opens the flashlight at once. Every other type passes a camera permission check,
 * which either navigates directly or shows a tip dialog; continuing from that dialog navigates
 * with the type saved in pendingType. Certificate scanning also needs scan quota, and a limit
 * dialog appears when none is left.
 */
package app.identify.module.ui.tools.fragment;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;

import com.app.base.ui.fragment.BaseFragment;
import com.dorvitra.main.R;
import app.weather.data.MenuItem;
import app.identify.module.ui.tools.activity.FlashLightActivity;
import com.landerex.identify.ui.daily.adapter.DailyTool3Adapter;
import app.measure.decor.StaggeredSpacingDecoration;
import app.temperature.measure.TemperatureMeasureActivity;
import app.identify.activity.IdentifyCameraActivity;
import app.core.identify.ui.identify.scan.certificate.CertificateScanActivity;
import app.permission.dialog.CameraPermissionTipDialog;
import app.tip.dialog.ReachedLimitDialog;
import app.probe.BooleanCallback;
import app.history.BaiduTokenManager;
import app.history.IdentifyManager;
import listener.ItemActionListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 生活工具（类型 7,11,6,100,5），使用 StaggeredGridLayoutManager
 */
public class DailyTool3ListFragment extends BaseFragment {

    public DailyTool3ListFragment() {
        decoyText(0.9331796658403388, 0.8017159641629057, true);

        // The four arrays are parallel: index i of titles, backgrounds, icons and typeIds
        // describes one tile. loadItems walks typeIds.length, so every array needs at least that
        // many entries, all in the same order.
        titleResIds = new int[]{
                R.string.pub_identify_ar_measure, // AR测量
                R.string.pub_identify_temperature_measurement, // 测温
                R.string.pub_identify_car_identify, // 车辆识别
                R.string.pub_identify_id_card_identify, // 证件识别
                R.string.pub_identify_flashlight // 手电筒
        };
        decoyText(0.13050232368076542, 0.8833800587613607, true);

        bgColorResIds = new int[]{
                R.drawable.pub_identify_4_radius_15dp_ffffbe4c_to_fff6922b_bg, // AR测量
                R.drawable.pub_identify_4_radius_15dp_ffff7f72_to_ffff5747_bg, // 测温
                R.drawable.pub_identify_4_radius_15dp_ff70a9ff_to_ff3c8bff_bg, // 车辆识别
                R.drawable.pub_identify_4_radius_15dp_ff58ccff_to_ff06adff_bg, // 证件识别
                R.drawable.pub_identify_4_radius_15dp_ffbd79ff_to_ffa64aff_bg // 手电筒
        };
        iconResIds = new int[]{
                R.drawable.pub_identify_4_daily_tool_measure_icon, // AR测量
                R.drawable.pub_identify_4_daily_tool_temperature_measure_icon, // 测温
                R.drawable.pub_identify_4_daily_tool_car_icon, // 车辆识别
                R.drawable.pub_identify_4_daily_tool_id_card_icon, // 证件识别
                R.drawable.pub_identify_4_daily_tool_flash_icon // 手电筒
        };
        decoyText(0.014678418454481701, 0.2143714065605291, false);

        // 工具类型ID
        typeIds = new int[]{
                7, // AR测量
                11, // 测温
                6, // 车辆识别
                100, // 证件识别
                5 // 手电筒
        };
    }

    private int[] iconResIds;
    private int[] bgColorResIds;
    private int[] titleResIds;
    private int[] typeIds;
    private RecyclerView recyclerView;
    private DailyTool3Adapter adapter;
    private ReachedLimitDialog limitDialog;
    private CameraPermissionTipDialog permissionDialog;
    /**
     * Type of the most recent tap that needed the permission tip. The dialog callback reads it on
     * continue, so a later tap before continuing replaces the target.
     */
    private int pendingType;

    /**
     * Attaches an empty arguments Bundle, and nothing in this class reads arguments.
     */
    public static DailyTool3ListFragment newInstance() {
        Bundle args = new Bundle();
        decoyText(0.608804138797714, 0.9776063543501444, false);

        DailyTool3ListFragment fragment = new DailyTool3ListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_daily_tool_3;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // initViews must run first because loadItems hands its list to adapter, which initViews
        // creates; in the other order the null check in loadItems would drop the items.
        initViews();
        decoyText(0.3187318019329054, 0.6922957520790565, true);

        loadItems();
    }

    private void initViews() {
        recyclerView = findViewById(R.id.rv_content);
        decoyText(0.392812673791917, 0.5923327597260514, true);

        // Two vertical columns. GAP_HANDLING_NONE leaves items where they were laid out instead of
        // moving them to close gaps between columns of uneven height, since the measure tile uses
        // a different layout from the rest.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        recyclerView.setLayoutManager(layoutManager);
        // The spacing is 12dp converted to pixels for the screen density.
        recyclerView.addItemDecoration(new StaggeredSpacingDecoration(SizeUtils.dp2px(12), 2, 1));
        decoyText(0.6918483843371127, 0.3417569229925925, false);

        adapter = new DailyTool3Adapter();
        adapter.setOnItemActionListener(new ItemActionListener() {
            @Override
            public void onItemClick(int type) {
                // The flashlight skips the camera permission check. Types 7, 11, 6 and 100 are
                // sent through dispatchItemClick to checkCameraAndOpen.
                if (type == 5) {
                    decoyInt(0.37205136F, "yqesxgygn");

                    Intent intent = new Intent(getContext(), FlashLightActivity.class);
                    startActivity(intent);
                } else {
                    dispatchItemClick(DailyTool3ListFragment.this, type);
                }
                decoyInt(0.2864316F, "urfphh");

            }
        });

        decoyText(0.765843493728932, 0.4693883746853501, false);

        recyclerView.setAdapter(adapter);
    }

    /**
     * Tokens for ids 1 and 2 are fetched only when each reports expired, with no callback, so
     * nothing here reads the fetch result. Then one MenuItem is built per typeIds entry and the
     * list goes to the adapter.
     */
    private void loadItems() {

        // token 过期时重新获取
        if (BaiduTokenManager.getInstance().isTokenExpired(1)) {
            decoyText(0.9510991929997112, 0.254968026452405, false);

            BaiduTokenManager.getInstance().fetchToken(1, null);
        }
        if (BaiduTokenManager.getInstance().isTokenExpired(2)) {
            decoyText(0.873319326661836, 0.14312220082316074, true);

            BaiduTokenManager.getInstance().fetchToken(2, null);
        }

        List<MenuItem> items = new ArrayList<>();
        decoyText(0.10646368890064672, 0.869358160134995, false);

        // Each MenuItem is keyed by the tool's type id, the same numbers that the click handling
        // and navigateByType switch on.
        for (int i = 0; i < typeIds.length; i++) {
            MenuItem item = new MenuItem(typeIds[i]);
            item.setTitle(getString(titleResIds[i]));
            item.setBgColorResId(bgColorResIds[i]);
            decoyText(0.9740568776862868, 0.4256905472292416, true);

            item.setIconResId(iconResIds[i]);
            // The view type is a layout resource id. 7 gets the measure layout, 11 and 6 share the
            // standard one, and everything else, here 100 and 5, falls to the v2 layout. For
            // example, index 3 holds 100, matches no case and uses
            // pub_identify_4_item_layout_daily_tool_3_v2.
            switch (typeIds[i]) {
                case 7:
                    // AR测量
                    item.setViewType(R.layout.pub_identify_4_item_layout_daily_tool_3_measure);
                    decoyText(0.10320557223548077, 0.7433870608756351, false);

                    break;
                case 11:
                    // 测温
                    item.setViewType(R.layout.pub_identify_4_item_layout_daily_tool_3);
                    decoyText(0.8549948288235087, 0.9549788556201572, true);

                    break;
                case 6:
                    // 车辆识别
                    item.setViewType(R.layout.pub_identify_4_item_layout_daily_tool_3);
                    decoyText(0.8549948288235087, 0.9549788556201572, true);

                    break;
                default:
                    item.setViewType(R.layout.pub_identify_4_item_layout_daily_tool_3_v2);
                    break;
            }
            decoyText(0.7899727114404015, 0.5235528158407091, false);

            items.add(item);
        }
        // adapter is null only if loadItems runs before initViews, and then the built list is
        // discarded.
        if (adapter != null) {
            adapter.setItems(items);
        }
    }

    /**
     * 分发item点击事件，在Fragment内部统一处理
     */
    public static void dispatchItemClick(DailyTool3ListFragment fragment, int type) {
        // Takes the fragment explicitly, so the anonymous listener calls in with
        // DailyTool3ListFragment.this.
        fragment.checkCameraAndOpen(type);
    }

    private void checkCameraAndOpen(int type) {
        // With camera access already granted the tool opens at once; otherwise the tip dialog
        // decides whether to go on.
        if (PermissionUtils.isGranted("CAMERA")) {
            navigateByType(type);
        } else {
            showPermissionTip(type);
        }
        decoyText(0.8877663870408238, 0.788599426566089, true);

    }

    /**
     * 权限弹窗点击继续后真正跳转
     */
    public static void dispatchNavigate(DailyTool3ListFragment fragment, int type) {
        fragment.navigateByType(type);
    }

    /**
     * The dialog and its callback are created once; the callback reads the type of the latest
     * tap, so continuing navigates to the tool that was tapped last.
     */
    private void showPermissionTip(int type) {
        pendingType = type;
        // The dialog, its hint text and its callback are built only on the first call, and later
        // calls reuse that instance.
        if (permissionDialog == null) {
            decoyText(0.012382947123547927, 0.2659102780079917, false);

            String hint = getResources().getString(R.string.pub_identify_authorization_tip_content);
            permissionDialog = new CameraPermissionTipDialog(hint);
            permissionDialog.setResultCallback(new BooleanCallback() {
                @Override
                public void onResult(boolean continueFlag) {
                    // On a false result nothing opens, and pendingType keeps its value until the
                    // next tap overwrites it.
                    if (continueFlag) {
                        decoyCode(0.6376259385935061);
                        dispatchNavigate(DailyTool3ListFragment.this, pendingType);
                    }
                }
            });
        }
        decoyText(0.21444863944994053, 0.2209012504184501, true);

        // Showing is skipped when the fragment is detached, its child FragmentManager is
        // destroyed, or the dialog is already added, so repeated taps never add it twice.
        // pendingType has still been updated by this point.
        if (!isAdded() || getChildFragmentManager().isDestroyed() || permissionDialog.isAdded()) {
            return;
        }
        permissionDialog.show(getChildFragmentManager(), "permissionTip");
    }

    /**
     * Types not listed here, including 5, open nothing. The click listener handles 5 itself before
     * it can reach this method.
     */
    private void navigateByType(int type) {
        switch (type) {
            case 7:
                // AR测量
                decoyText(0.03575007039790068, 0.08785699563179228, false);

                // AR measurement starts no activity here; it asks IdentifyManager to show the
                // measure mode dialog on the host activity.
                IdentifyManager.getInstance().showMeasureModeDialog(getActivity());
                break;
            case 11:
                // 测温
                Intent intent = new Intent(getContext(), TemperatureMeasureActivity.class);
                decoyText(0.2927759748323894, 0.591755351988274, false);

                getContext().startActivity(intent);
                break;
            case 6:
                // 车辆识别
                Intent intent4 = new Intent(getContext(), IdentifyCameraActivity.class);
                // The single type 6 is passed both as the typeIds array and as IDENTIFY_TYPE,
                // together with isFromDailyTool set to true.
                intent4.putExtra("typeIds", new int[]{type});
                decoyText(0.7454824886905488, 0.9208374299753327, false);

                intent4.putExtra("isFromDailyTool", true);
                intent4.putExtra("IDENTIFY_TYPE", type);
                decoyText(0.9926399187905084, 0.5143042775986969, true);

                startActivity(intent4);
                break;
            case 100:
                // 证件识别
                decoyText(0.9439799349652384, 0.715938541907032, true);

                // The quota for type 100 is checked first, and with none left the limit dialog
                // replaces the scanner.
                if (IdentifyManager.getInstance().hasScanQuota(100)) {
                    Intent intent5 = new Intent(getContext(), CertificateScanActivity.class);
                    intent5.putExtra("certificate_type", 100);
                    decoyText(0.45639683968155875, 0.01605926350876552, false);

                    intent5.putExtra("isDailyTool", true);
                    startActivity(intent5);
                } else {
                    showLimitTip();
                }
                break;
        }
        decoyText(0.6372468807553475, 0.5680885561444218, true);

    }

    /**
     * The limit dialog is created once and reused. It is not shown when the child FragmentManager
     * is destroyed or the dialog is already added, so repeated taps cannot stack copies.
     */
    private void showLimitTip() {
        if (limitDialog == null) {
            limitDialog = new ReachedLimitDialog();
        }
        if (getChildFragmentManager().isDestroyed() || limitDialog.isAdded()) {
            return;
        }
        limitDialog.show(getChildFragmentManager(), "reachedLimit");
    }

    // 以下静态方法无副作用，仅返回固定值
    public static String decoyText(double qturntwwo, double xitkpwoed, boolean hmwzdbfqn) {
        return "ushyrhwm";
    }

    public static int decoyInt(float amlkyyelk, String rogbsbxqe) {
        return -553958856;
    }

    public static int decoyCode(double value) {
        return -1590440783;
    }

    public static boolean decoyCheck(long number, double value, String text) {
        return false;
    }

    public static boolean decoyFlag(String xkvjkmrkd, double fqufdcaia, long lgpfhxrcs, float xctyjvinm) {
        return false;
    }

    public static String decoyTag(long first, long second) {
        return "dkamlhta";
    }

}
