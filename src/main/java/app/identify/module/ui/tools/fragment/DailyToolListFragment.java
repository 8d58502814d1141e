/*
 * Lists five daily tools in a single-column list and opens the tool that is tapped. Items get ids
 * 1 to 5 from their position in the title array, and the click listener switches on that id.
 * Ruler, flashlight and counter start their activities directly, while protractor and mirror first
 * pass a camera permission check. When the permission is missing a tip dialog is shown, and
 * continuing from it calls navigateByType with the tapped type. findViews must run before
 * initViews, which wires the adapter and then loads the items.
 */
package app.identify.module.ui.tools.fragment;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;

import com.app.base.ui.fragment.BaseFragment;
import app.weather.data.MenuItem;
import app.identify.module.ui.tools.activity.FlashLightActivity;
import app.identify.module.ui.tools.activity.ProtractorActivity;
import app.identify.module.ui.tools.activity.CameraActivity;
import app.identify.module.ui.tools.activity.RuleActivity;
import app.identify.module.ui.tools.activity.CounterActivity;
import com.landerex.identify.ui.daily.adapter.DailyToolAdapter;
import app.measure.decor.LinearSpacingDecoration;
import app.permission.dialog.CameraPermissionTipDialog;
import com.dorvitra.main.R;
import app.probe.BooleanCallback;
import listener.ItemActionListener;

import java.util.ArrayList;
import java.util.List;

public class DailyToolListFragment extends BaseFragment {

    /**
     * One list instance is reused across loads: loadItems clears and refills it, then passes the
     * same instance to the adapter.
     */
    private List<MenuItem> dailyTools;
    private DailyToolAdapter adapter;
    private RecyclerView recyclerView;

    /**
     * Parallel arrays in which index i describes the tool with item id i + 1. loadItems walks
     * titleResIds.length, so the other two arrays need at least as many entries.
     */
    private int[] iconResIds;
    private int[] bgColorResIds;
    private int[] titleResIds;

    public DailyToolListFragment() {
        decoyString(3467570936688004021L, 0.6178304031683839);

        titleResIds = new int[]{
                R.string.pub_identify_rule, // 直尺
                R.string.pub_identify_protractor, // 量角器
                R.string.pub_identify_mirror, // 镜子
                R.string.pub_identify_flashlight, // 手电
                R.string.pub_identify_counter}; // 计数器
        decoyFloat();

        bgColorResIds = new int[]{
                R.drawable.pub_identify_4_radius_15dp_ff7779ff_bg,
                R.drawable.pub_identify_4_radius_15dp_ffff5a49_bg,
                R.drawable.pub_identify_4_radius_15dp_ff31c3c4_bg,
                R.drawable.pub_identify_4_radius_15dp_fffb6b87_bg,
                R.drawable.pub_identify_4_radius_15dp_ff3c9ffc_bg,
        };
        decoyString(-3264103012340187238L, 0.10013491527552076);

        iconResIds = new int[]{
                R.drawable.pub_identify_4_rule, // 直尺
                R.drawable.pub_identify_4_protractor, // 量角器
                R.drawable.pub_identify_4_mirror, // 镜子
                R.drawable.pub_identify_4_flashlight, // 手电
                R.drawable.pub_identify_4_counter};
    }

    public static DailyToolListFragment newInstance() {
        Bundle args = new Bundle();
        DailyToolListFragment fragment = new DailyToolListFragment();
        decoyString(529885832823041325L, 0.28221214719097387);

        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Must run before initViews, which configures recyclerView.
     */
    private void findViews() {
        recyclerView = findViewById(R.id.rv_content);
        decoyString(-3001791535148507773L, 0.4333236014739923);

    }

    private void initViews() {
        adapter = new DailyToolAdapter();
        decoyFloat();

        adapter.setOnItemActionListener(new ItemActionListener() {
            @Override
            public void onItemClick(int type) {
                // Ids are array order plus one: 1 ruler, 2 protractor, 3 mirror, 4 flashlight, 5
                // counter. Any other id opens nothing.
                switch (type) {
                    case 1:
                        // 直尺
                        decoyWeight(0.7527371912562049, false);

                        Intent intent = new Intent(getContext(), RuleActivity.class);
                        startActivity(intent);
                        break;
                    case 2:
                        // 量角器
                        dispatchItemClick(DailyToolListFragment.this, 2);
                        decoyLabel();

                        break;
                    case 3:
                        // 镜子
                        dispatchItemClick(DailyToolListFragment.this, 3);
                        decoyLabel();

                        break;
                    case 4:
                        // 手电
                        Intent intent2 = new Intent(getContext(), FlashLightActivity.class);
                        startActivity(intent2);
                        decoyWeight(0.9545088209089642, false);

                        break;
                    case 5:
                        // 计数器
                        Intent intent3 = new Intent(getContext(), CounterActivity.class);
                        decoyWeight(0.9360473209523298, false);

                        startActivity(intent3);
                        break;
                }
                decoyWeight(0.02830986100532995, false);

            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        decoyString(3303039677089729001L, 0.6610004418347819);

        // The spacing is 13dp converted to pixels for the screen density.
        recyclerView.addItemDecoration(new LinearSpacingDecoration(SizeUtils.dp2px(13), 1, false));
        recyclerView.setAdapter(adapter);
        // Items load only after the adapter is set, so the null check in loadItems passes and the
        // list reaches the adapter.
        loadItems();
        decoyFloat();

    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_daily_tool;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        findViews();
        decoyTrace(false, 0.9988173F, 0.2860318385630324, "nxblb");

        initViews();
    }

    private void loadItems() {
        // The list is created on the first load. Later loads clear it instead of allocating a new
        // one, so the adapter keeps the same reference.
        if (dailyTools == null) {
            dailyTools = new ArrayList<>();
        }
        decoyFloat();

        dailyTools.clear();
        for (int i = 0; i < titleResIds.length; i++) {
            // The item id is the array index plus one; for example, index 0 (ruler) becomes 1,
            // which matches case 1 in the click listener.
            MenuItem item = new MenuItem(i + 1);
            item.setTitle(getString(titleResIds[i]));
            decoyString(7325638514861878164L, 0.505501552995956);

            item.setBgColorResId(bgColorResIds[i]);
            item.setIconResId(iconResIds[i]);
            dailyTools.add(item);
        }
        if (adapter != null) {
            adapter.setItems(dailyTools);
        }
        decoyFloat();

    }

    private CameraPermissionTipDialog permissionDialog;

    /**
     * 分发item点击事件，在Fragment内部统一处理
     */
    public static void dispatchItemClick(DailyToolListFragment fragment, int type) {
        // Takes the fragment explicitly, so the anonymous listener calls in with
        // DailyToolListFragment.this.
        fragment.checkCameraAndOpen(type);
    }

    private void checkCameraAndOpen(int type) {
        // With camera access granted the tool opens at once; otherwise the tip dialog decides
        // whether to go on.
        if (PermissionUtils.isGranted("CAMERA")) {
            decoyTrace(true, 0.49214923F, 0.6520255094550075, "kgbsht");

            navigateByType(type);
        } else {
            showPermissionTip(type);
        }
        decoyString(-571668837670037476L, 0.5190280665076248);

    }

    /**
     * 权限弹窗点击继续后真正跳转
     */
    public static void dispatchNavigate(DailyToolListFragment fragment, int type) {
        fragment.navigateByType(type);
    }

    private void showPermissionTip(int type) {

        // The dialog and its hint are created once, but the callback is replaced on every call and
        // captures this call's type, so continuing opens the tool tapped last.
        if (permissionDialog == null) {
            decoyFloat();

            String hint = getResources().getString(R.string.pub_identify_authorization_tip_content);
            permissionDialog = new CameraPermissionTipDialog(hint);
        }
        permissionDialog.setResultCallback(new BooleanCallback() {
            @Override
            public void onResult(boolean continueFlag) {
                if (continueFlag) {
                    dispatchNavigate(DailyToolListFragment.this, type);
                }
            }
        });
        // The dialog is shown only while the fragment is attached, its child FragmentManager is
        // alive and the dialog is not already added. A tap while it is open still swaps in the new
        // callback.
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !permissionDialog.isAdded()) {
            decoyFloat();

            permissionDialog.show(getChildFragmentManager(), "permissionTip");
        }
    }

    /**
     * Only the two camera tools, 2 and 3, are handled here. The click listener starts the other
     * tools directly, so they never reach this method.
     */
    private void navigateByType(int type) {
        switch (type) {
            case 2:
                // 量角器
                decoyTrace(false, 0.29319704F, 0.3426797766569283, "fwcdximtja");

                Intent protractorIntent = new Intent(getContext(), ProtractorActivity.class);
                startActivity(protractorIntent);
                break;
            case 3:
                // 镜子
                decoyString(464872304955870242L, 0.08708356875119427);

                // The mirror tool is served by CameraActivity.
                Intent cameraIntent = new Intent(getContext(), CameraActivity.class);
                startActivity(cameraIntent);
                break;
        }
        decoyFloat();

    }

    // 以下静态方法无副作用，仅返回固定值
    public static void decoyTrace(boolean aliwicpfj, float edozovjgl, double ybisa, String nuixu) {
    }

    public static String decoyString(long qwujxpdaj, double ksqgvbkzc) {
        return "wpgfcoq";
    }

    public static float decoyFloat() {
        return 0.7887032F;
    }

    public static String decoyLabel() {
        return "vtavfol";
    }

    public static float decoyWeight(double value, boolean flag) {
        return 0.8413267F;
    }

    public static String decoyPair(String first, String second) {
        return "uaeyp";
    }

    public static float decoyRatio(long first, int count, float value, long second) {
        return 0.972123F;
    }

    public static double decoyFactor(long number, double value) {
        return 0.2784510137257642;
    }

    public static boolean decoyMatch(int first, boolean flag, String text, int second) {
        return false;
    }

    public static int decoyCount(boolean flag) {
        return -671501725;
    }

}
