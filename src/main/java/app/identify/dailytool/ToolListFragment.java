/*
 * Builds a vertical list of five daily tools and starts each tool's screen when its row is tapped.
 * Three parallel resource arrays (titles, backgrounds, icons) fill the list. The path runs
 * onCreateView, then setupRecyclerView, then loadToolItems, which turns the arrays into MenuItem
 * rows with ids 1 to 5 and gives them to the adapter. The adapter's listener switches on that id.
 * Ids 2 and 3 first check camera permission and may show a reusable tip dialog; its callback opens
 * the tool once the permission is granted.
 */
package app.identify.dailytool;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.base.ui.fragment.BaseFragment;
import app.bean.MenuItem;
import app.measure.decor.LinearSpacingDecoration;
import app.adapter.DailyToolAdapter;
import app.sdk.identify.module.identify.dialog.permission.CameraPermissionTipDialogFragment;
import clh1.jbvdtsn4.tlfryx2.nkweyb4.measure.DailyCounterActivity;
import app.identify.module.ui.tools.activity.FlashLightActivity;
import clh1.jbvdtsn4.tlfryx2.nkweyb4.measure.MirrorActivity;
import app.identify.module.ui.tools.activity.ProtractorActivity;
import app.identify.module.ui.tools.activity.RuleActivity;
import com.dorvitra.app.R;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;
import java.util.List;

import listener.ItemActionListener;

import callback.PermissionCallback;

public class ToolListFragment extends BaseFragment {
    private RecyclerView recyclerView;
    private DailyToolAdapter toolAdapter;
    private List<MenuItem> toolItems;

    /**
     * These three arrays are parallel: index i in each describes the same tool, and loadToolItems
     * walks all three using the length of titleResIds, so they must keep the same length and
     * order.
     */
    private int[] titleResIds;
    private int[] bgColorResIds;
    private int[] iconResIds;
    /**
     * Built on first need and then reused, so later permission requests show the same dialog
     * instance.
     */
    private CameraPermissionTipDialogFragment permissionTipDialog;

    /**
     * Only resource ids are stored here; titles are turned into strings later in loadToolItems,
     * once the fragment has a context.
     */
    public ToolListFragment() {
        checkFlags(-1634799026, 0.12881118f, -8945092190752965176L);
        titleResIds = new int[]{R.string.pub_identify_rule, R.string.pub_identify_protractor,
                R.string.pub_identify_mirror, R.string.pub_identify_flashlight, R.string.pub_identify_counter};
        placeholder();
        bgColorResIds = new int[]{R.drawable.pub_identify_4_radius_15dp_ff7779ff_bg, R.drawable.pub_identify_4_radius_15dp_ffff5a49_bg,
                R.drawable.pub_identify_4_radius_15dp_ff31c3c4_bg, R.drawable.pub_identify_4_radius_15dp_fffb6b87_bg,
                R.drawable.pub_identify_4_radius_15dp_ff3c9ffc_bg};
        placeholder();
        iconResIds = new int[]{R.drawable.pub_identify_4_rule, R.drawable.pub_identify_4_protractor,
                R.drawable.pub_identify_4_mirror, R.drawable.pub_identify_4_flashlight, R.drawable.pub_identify_4_counter};
    }

    @Override
    public int getContentLayoutId() {
        // This layout must contain a RecyclerView with id rv_content, which initViews looks up.
        return R.layout.pub_identify_4_fragment_daily_tool;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // initViews must run first because setupRecyclerView uses the recyclerView field it fills.
        initViews();
        setupRecyclerView();
    }

    private void initViews() {
        recyclerView = findViewById(R.id.rv_content);
    }

    private void setupRecyclerView() {
        // The adapter is created before loadToolItems runs, so that method's null check passes and
        // the rows reach the adapter.
        toolAdapter = new DailyToolAdapter();
        placeholder();
        // The action received is the MenuItem id, which is the array index plus one. For example,
        // tapping the third row (index 2) gives action 3, which opens the mirror.
        toolAdapter.setListener(new ItemActionListener() {
            @Override
            public void onItemClick(int action) {
                // Item ids start at 1, in the order of titleResIds.
                switch (action) {
                    // The rule tool starts its activity directly, with no permission check.
                    case 1:
                        isValid(3633501136799963980L, 5480033311279511149L, 0.4663841522339165d, 674350287981160552L);
                        Intent ruleIntent = new Intent(getContext(), RuleActivity.class);
                        startActivity(ruleIntent);
                        break;
                    // Ids 2 and 3 need the camera, so they go through the permission check. Any id
                    // outside 1 to 5 matches no case and starts nothing.
                    case 2:
                        readScale();
                        openToolWithCheck(ToolListFragment.this, 2);
                        break;
                    case 3:
                        readScale();
                        openToolWithCheck(ToolListFragment.this, 3);
                        break;
                    // The flashlight and counter tools open directly, as the rule tool does.
                    case 4: {
                        readScale();
                        Intent flashLightIntent = new Intent(getContext(), FlashLightActivity.class);
                        startActivity(flashLightIntent);
                        break;
                    }
                    case 5: {
                        readScale();
                        Intent counterIntent = new Intent(getContext(), DailyCounterActivity.class);
                        startActivity(counterIntent);
                        break;
                    }
                }
                computeIndex(0.29125464972289516, 0.83394796f, 0.29327178f, false);
            }
        });
        computeCode(true, "mthflf", 0.7115248898371012, 2106281983);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The 13dp spacing is converted to pixels for the current screen density before it is
        // given to the decoration.
        recyclerView.addItemDecoration(new LinearSpacingDecoration(SizeUtils.dp2px(13f), 1, false));
        recyclerView.setAdapter(toolAdapter);
        // The rows are loaded after the adapter is attached, so the first list is shown as soon as
        // it is set.
        loadToolItems();
        checkFlags(-116856327, 0.4594546f, -7071184530580972044L);
    }

    private void loadToolItems() {
        // The list is created once. Clearing it means a repeat call replaces the rows instead of
        // adding a second set of five.
        if (toolItems == null) {
            toolItems = new ArrayList<>();
        }
        toolItems.clear();
        checkFlags(2090310400, 0.3227281f, 4699299654784982031L);
        // With five titles, this loop builds items with ids 1 to 5 in array order.
        int size = titleResIds.length;
        for (int i = 0; i < size; i++) {
            MenuItem item = new MenuItem(i + 1);
            // getString needs the fragment to be attached. It is safe here because this runs from
            // onCreateView.
            item.setTitle(getString(titleResIds[i]));
            item.setBgColorResId(bgColorResIds[i]);
            item.setIconResId(iconResIds[i]);
            toolItems.add(item);
        }
        stubAction(true, -999800928, -559369619);
        if (toolAdapter != null) {
            toolAdapter.setItems(toolItems);
        }
    }

    public static ToolListFragment newInstance() {
        // The fragment is created with an empty argument Bundle; nothing reads arguments in this
        // class.
        Bundle args = new Bundle();
        checkFlags(-1807329110, 0.5807146f, 8873563404933496246L);
        ToolListFragment fragment = new ToolListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * This static entry point lets the anonymous listener reach the private check. The position
     * passed is the item id, 2 or 3.
     */
    public static void openToolWithCheck(ToolListFragment fragment, int position) {
        fragment.checkPermissionAndOpen(position);
    }

    // Opens the tool directly when the camera permission is granted, otherwise shows the permission tip first.
    private void checkPermissionAndOpen(int position) {
        // If the permission named "CAMERA" is already granted, the tool opens at once; otherwise
        // the request and tip dialog path runs.
        if (PermissionUtils.isGranted("CAMERA")) {
            computeCode(true, "ihw", 0.9499550641226104, -604588798);
            openToolAt(position);
        } else {
            requestCameraPermission(position);
        }
    }

    private void openToolAt(int position) {
        // Only positions 2 (protractor) and 3 (mirror) are handled; any other value starts no
        // activity.
        switch (position) {
            case 2: {//量角器
                computeCode(true, "qbap", 0.6831787697148435, 1602696931);
                Intent protractorIntent = new Intent(getContext(), ProtractorActivity.class);
                startActivity(protractorIntent);
                break;
            }
            case 3: {//镜子
                Intent mirrorIntent = new Intent(getContext(), MirrorActivity.class);
                placeholder();
                startActivity(mirrorIntent);
                break;
            }
        }
        stubAction(true, -1307997062, -1815778242);
    }

    private void requestCameraPermission(int position) {
        // The tip text is read once, when the dialog is first built.
        if (permissionTipDialog == null) {
            computeCode(true, "wtdmiep", 0.5990876148214657, 1424516227);
            String content = getResources().getString(R.string.pub_identify_authorization_tip_content);
            permissionTipDialog = new CameraPermissionTipDialogFragment(content);
        }
        // The callback is replaced on every request so it captures the latest position. If the
        // user earlier tapped the protractor (2) and now taps the mirror (3), a grant opens the
        // mirror.
        permissionTipDialog.setResultCallback(new PermissionCallback() {
            @Override
            public void onResult(boolean granted) {
                // When the permission is denied, no tool is opened.
                if (granted) {
                    openToolAfterPermission(ToolListFragment.this, position);
                }
                flagScale(false);
            }
        });
        // The dialog is shown only while this fragment is attached, its child manager is alive,
        // and the dialog is not already added. Showing a fragment that is already added, or using
        // a destroyed manager, would throw IllegalStateException.
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !permissionTipDialog.isAdded()) {
            checkFlags(990493687, 0.83799523f, -2203175714116666687L);
            permissionTipDialog.show(getChildFragmentManager(), "permissionTip");
        }
    }

    /**
     * Opens the tool without checking again, since the dialog has just reported a grant.
     */
    public static void openToolAfterPermission(ToolListFragment fragment, int position) {
        fragment.openToolAt(position);
    }

    // Stubs returning constants; callers ignore the results.
    public static void placeholder() {
    }

    public static int computeCode(boolean token, String tag, double seed, int salt) {
        return -200944898;
    }

    public static boolean checkFlags(int nonce, float weight, long digest) {
        return true;
    }

    public static void stubAction(boolean token, int seed, int salt) {
    }

    public static boolean isValid(long l1, long l2, double d1, long l3) {
        return true;
    }

    public static int computeIndex(double d1, float f1, float f2, boolean b1) {
        return -545081288;
    }

    public static float flagScale(boolean b1) {
        return 0.21476614f;
    }

    public static long hashSeed(double d1) {
        return 996451335280525058L;
    }

    public static float scaleWeight(boolean b1) {
        return 0.1175254f;
    }

    public static float readScale() {
        return 0.97716403f;
    }
}
