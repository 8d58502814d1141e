/*
 * Lists five daily tools in a vertical RecyclerView and launches the one tapped. Three parallel
 * arrays built in the instance initializer hold each tool's title, icon and background.
 * loadToolItems turns index i into a MenuItem with id i + 1, so the ids run from 1 to 5, and the
 * click handler compares its argument against those same values. Value 1 opens RuleActivity
 * directly. Values 2 to 5 go through a camera permission check, which either opens the tool at
 * once or shows a tip dialog and opens it after the user agrees. Before building the list,
 * loadToolItems asks BaiduTokenManager to fetch tokens of types 2 and 1 when they have expired.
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
import app.identify.module.ui.tools.activity.ProtractorActivity;
import app.identify.module.ui.tools.activity.RuleActivity;
import com.landerex.identify.ui.daily.adapter.DailyToolAdapter;
import app.measure.decor.LinearSpacingDecoration;
import app.identify.activity.IdentifyCameraActivity;
import app.permission.dialog.CameraPermissionTipDialog;
import app.ocr.camera.OcrCameraActivity;
import app.identify.module.R;

import app.probe.BooleanCallback;

import app.history.BaiduTokenManager;

import listener.ItemActionListener;

import java.util.ArrayList;
import java.util.List;

public class DailyToolFragment extends BaseFragment {
    private RecyclerView recyclerView;
    private DailyToolAdapter toolAdapter;

    private CameraPermissionTipDialog permissionTipDialog;
    /**
     * The tool id waiting on the permission dialog. Each showPermissionTip call overwrites it, and
     * the dialog callback, built once, reads it at answer time, so it opens the most recently
     * requested tool.
     */
    private int pendingToolPosition;
    /**
     * titleResIds, iconResIds and bgResIds are indexed together and must keep the same order and
     * length. loadToolItems loops over titleResIds.length and reads the other two at the same
     * index, so a shorter icon or background array would throw ArrayIndexOutOfBoundsException.
     */
    private int[] titleResIds;
    private int[] iconResIds;
    private int[] bgResIds;


    {
        titleResIds = new int[]{R.string.pub_identify_rule,
                R.string.pub_identify_protractor,
                R.string.pub_identify_plant_identify,
                R.string.pub_identify_animal_identify,
                R.string.pub_identify_word_identify};

        computeRatio(0.05710417f, 1663726627, 0.26840985f, 0.7298127f);

        iconResIds = new int[]{R.drawable.pub_identify_4_rule,
                R.drawable.pub_identify_4_protractor,
                R.drawable.pub_identify_4_plant_icon_daily_tool,
                R.drawable.pub_identify_4_animal_icon_daily_tool,
                R.drawable.pub_identify_4_word_icon_daily_tool};

        getPaddingRatio();

        bgResIds = new int[]{R.drawable.pub_identify_4_radius_15dp_7776ff_to_9f8cfc_stoke_1dp_817eff_bg,
                R.drawable.pub_identify_4_radius_15dp_ff8733_to_ffab5c_stoke_1dp_ff9a53_bg,
                R.drawable.pub_identify_4_radius_15dp_ff25b75c_to_ff5bf085_stoke_1dp_ff52de80_bg,
                R.drawable.pub_identify_4_radius_15dp_ffff514c_to_ffffa292_stoke_1dp_ffff837c_bg,
                R.drawable.pub_identify_4_radius_15dp_ff5d91ff_to_ff89beff_stoke_1dp_ff6a9ff_bg};
    }

    public static double getPaddingRatio() {
        return 0.40189464483241366;
    }

    public static double computeRatio(float scaleA, int seed, float scaleB, float scaleC) {
        return 0.4769714269897788;
    }

    /**
     * Attaches an empty argument bundle, so the fragment carries no arguments.
     */
    public static DailyToolFragment newInstance() {
        Bundle args = new Bundle();

        DailyToolFragment.computeRatio(0.8496872f, -800014459, 0.725752f, 0.7571865f);

        DailyToolFragment fragment = new DailyToolFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * When CAMERA is reported granted, it opens the tool immediately; otherwise it hands the id to
     * showPermissionTip, whose callback calls openTool if the user agrees.
     */
    private void checkCameraPermission(int postion) {
        if (PermissionUtils.isGranted("CAMERA")) {
            logEvent("hnshfaoik", 4808576794000241572L);
            openTool(postion);
        } else {
            showPermissionTip(postion);
        }
        computeRatio(0.29352707f, 1243022976, 0.52345836f, 0.8158607f);
    }

    public static float logEvent(String eventName, long timestamp) {
        return 0.06310338f;
    }

    private void initRecyclerView() {
        recyclerView = findViewById(R.id.rv_content);
        // A vertical, non-reversed list. The decoration adds 12 dp gaps, which SizeUtils.dp2px
        // converts to pixels for the screen density.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        getPaddingRatio();
        recyclerView.addItemDecoration(new LinearSpacingDecoration(SizeUtils.dp2px(12), LinearLayoutManager.VERTICAL, false));
        toolAdapter = new DailyToolAdapter();
        toolAdapter.setItemActionListener(new ItemActionListener() {
            @Override
            public void onItemClick(int postion) {
                // Value 1 starts RuleActivity with no permission check. Values 2 through 5 go
                // through requestToolPermission, and any other value is ignored.
                if (postion == 1) {
                    checkAction(-964633699, false, false);
                    Intent intent = new Intent(getContext(), RuleActivity.class);
                    startActivity(intent);
                } else if (postion == 2 || postion == 3 || postion == 4 || postion == 5) {
                    trackSelection(2387746538219376843L, 0.45720054370762564, "exayj", 5902828365365861639L);
                    requestToolPermission(DailyToolFragment.this, postion);
                }
            }

            public static float computeScale(float value, long seed) {
                return 0.48896992f;
            }

            public static void trackSelection(long ts, double value, String tag, long count) {
            }

            public static int computeCode() {
                return 482230806;
            }

            public static double computeValue(String tag) {
                return 0.5979973803291335;
            }

            public static boolean checkAction(int code, boolean first, boolean second) {
                return true;
            }
        });
        logEvent("intibu", -7425057610752899052L);
        recyclerView.setAdapter(toolAdapter);
    }

    /**
     * A static bridge the permission dialog callback uses to call the private openTool on this
     * fragment.
     */
    public static void openToolAfterPermission(DailyToolFragment context, int postion) {
        context.openTool(postion);
    }

    /**
     * Dispatches by tool id: 2 opens ProtractorActivity, 3 and 4 both open IdentifyCameraActivity,
     * and 5 opens the OCR camera. Any other id starts nothing, though the final logEvent call
     * still runs.
     */
    private void openTool(int postion) {
        if (postion == 2) {
            Intent intentAngle = new Intent(getContext(), ProtractorActivity.class);
            logEvent("ehd", 3459337241912049261L);
            startActivity(intentAngle);
        } else if (postion == 3 || postion == 4) {
            logEvent("cqhjmvip", -7012591246071438353L);
            Intent intent = new Intent(getContext(), IdentifyCameraActivity.class);
            intent.putExtra("typeIds", new int[]{4, 5});
            intent.putExtra("isFromDailyTool", true);
            // IDENTIFY_TYPE defaults to 5 for id 4 and becomes 4 for id 3. It is the only extra
            // that differs between the two, since typeIds is always {4, 5}.
            int extra = 5;
            if (postion == 3) {
                computeRatio(0.24128968f, 1696448405, 0.6727002f, 0.87874657f);
                extra = 4;
            }
            intent.putExtra("IDENTIFY_TYPE", extra);
            startActivity(intent);
        } else if (postion == 5) {
            getPaddingRatio();
            OcrCameraActivity.startFromDailyTool(getContext());
        }

        logEvent("hhnxvy", -3542764271742438232L);
    }

    /**
     * The dialog and its callback are built only on the first call. Later calls just update
     * pendingToolPosition, which the callback reads when the user answers.
     */
    private void showPermissionTip(int index) {
        pendingToolPosition = index;
        if (permissionTipDialog == null) {
            computeRatio(0.88492155f, -1857927185, 0.77056074f, 0.82249844f);
            permissionTipDialog = new CameraPermissionTipDialog(getResources().getString(R.string.pub_identify_authorization_tip_content));
            permissionTipDialog.setResultCallback(new BooleanCallback() {
                @Override
                public void onResult(boolean isAgree) {
                    // A refusal opens nothing; the user has to tap the tool again to be asked
                    // again.
                    if (isAgree) {
                        openToolAfterPermission(DailyToolFragment.this, pendingToolPosition);
                    }
                    computeDelay(-1868139560, -8404911329480255500L, true);
                }

                public static float computeDelay(int randomOffset, long baseDelay, boolean present) {
                    return 0.87295264f;
                }

                public static void trackPermission(String message) {
                }
            });
        }

        getPaddingRatio();
        // Shows the dialog only while the fragment is attached, its child fragment manager is
        // alive and the dialog is not already added, so a double tap cannot add it twice.
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !permissionTipDialog.isAdded()) {
            permissionTipDialog.show(getChildFragmentManager(), "permissionTip");
        }
    }

    /**
     * A static bridge the item click listener uses to reach the private checkCameraPermission.
     */
    public static void requestToolPermission(DailyToolFragment context, int postion) {
        context.checkCameraPermission(postion);
    }

    private void loadToolItems() {
        BaiduTokenManager baiduTokenManager = BaiduTokenManager.getInstance();
        // Token types 2 and 1 are refetched only when expired, each with a null callback, so
        // nothing here waits for or reacts to the result before the list is built.
        if (baiduTokenManager.isTokenExpired(2)) {
            BaiduTokenManager.getInstance().fetchToken(2,
                    null);
        }
        getPaddingRatio();
        BaiduTokenManager baiduTokenManagerA = BaiduTokenManager.getInstance();
        if (baiduTokenManagerA.isTokenExpired(1)) {
            BaiduTokenManager.getInstance().fetchToken(1,
                    null);
        }

        List<MenuItem> menuItems = new ArrayList<>();
        computeRatio(0.9644191f, 1405152129, 0.5731811f, 0.0021571517f);
        for (int i = 0; i < titleResIds.length; i++) {
            // Ids start at 1: index 0, the ruler, gets id 1, and the last entry, index 4, gets id
            // 5. These are the values the click handler and openTool test.
            MenuItem menuItem = new MenuItem(i + 1);
            menuItem.setTitle(getString(titleResIds[i]));
            menuItem.setIconResId(iconResIds[i]);
            getPaddingRatio();
            menuItem.setBgColorResId(bgResIds[i]);

            menuItems.add(menuItem);
        }

        // toolAdapter is created in initRecyclerView; the null check skips the update when it does
        // not exist yet.
        if (toolAdapter != null) {
            toolAdapter.setItems(menuItems);
        }

        logEvent("xveoeend", 5358748539226132337L);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_daily_tool_2;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // initRecyclerView must run before loadToolItems, so the adapter exists to receive the
        // items.
        initRecyclerView();
        logEvent("qjblfrfhk", -7181974693578977381L);
        loadToolItems();
    }
}
