/*
 * Shows five tools as a vertical list and opens each tool's screen on tap. Items get ids 1 to 5 in
 * array order, and the click listener switches on those same numbers. A value of 1 opens the ruler
 * at once. Values 2 to 5 first pass the camera-permission check or the permission tip dialog, and
 * then openToolByType starts the protractor, the plant/animal camera or the text-recognition
 * camera. Expired tokens for ids 2 and 1 are requested while the list is built.
 */
package app.identify.dailytool;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.base.ui.fragment.BaseFragment;
import app.pub.identify.R;
import app.bean.MenuItem;
import app.measure.decor.LinearSpacingDecoration;
import app.ocr.camera.OcrCameraActivity;
import app.identify.module.ui.tools.activity.ProtractorActivity;
import app.identify.module.ui.tools.activity.RuleActivity;
import app.adapter.DailyToolAdapter;
import app.identify.activity.IdentifyCameraActivity;
import app.sdk.identify.module.identify.dialog.permission.CameraPermissionTipDialogFragment;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;
import java.util.List;

import app.history.BaiduTokenManager;

public class ToolListFragment2 extends BaseFragment {

    /**
     * These titles are read by index together with iconResIds and bgColorResIds. The loop runs to
     * titleResIds.length, so the other two arrays must be at least as long and in the same order.
     */
    private int[] titleResIds = {
            R.string.pub_identify_rule,
            R.string.pub_identify_protractor,
            R.string.pub_identify_plant_identify,    // 识植物
            R.string.pub_identify_animal_identify,   // 识动物
            R.string.pub_identify_word_identify      // 识文字
    };

    private int[] iconResIds = {
            R.drawable.pub_identify_4_rule,                     // 尺图标
            R.drawable.pub_identify_4_protractor,               // 测角规图标
            R.drawable.pub_identify_4_plant_icon_daily_tool,    // 识植物图标
            R.drawable.pub_identify_4_animal_icon_daily_tool,   // 识动物图标
            R.drawable.pub_identify_4_word_icon_daily_tool      // 识文字图标
    };

    private int[] bgColorResIds = {
            // 尺
            R.drawable.pub_identify_4_radius_15dp_7776ff_to_9f8cfc_stoke_1dp_817eff_bg,
            // 测角规
            R.drawable.pub_identify_4_radius_15dp_ff8733_to_ffab5c_stoke_1dp_ff9a53_bg,
            // 识植物
            R.drawable.pub_identify_4_radius_15dp_ff25b75c_to_ff5bf085_stoke_1dp_ff52de80_bg,
            // 识动物
            R.drawable.pub_identify_4_radius_15dp_ffff514c_to_ffffa292_stoke_1dp_ffff837c_bg,
            // 识文字
            R.drawable.pub_identify_4_radius_15dp_ff5d91ff_to_ff89beff_stoke_1dp_ff6a9ff_bg
    };

    /**
     * The dialog is created on first need and reused, so later taps show the same instance.
     */
    private CameraPermissionTipDialogFragment permissionTipDialog;
    private RecyclerView recyclerView;
    private DailyToolAdapter adapter;

    public static ToolListFragment2 newInstance() {
        Bundle bundle = new Bundle();
        ToolListFragment2 fragment = new ToolListFragment2();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_daily_tool_2;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        initRecyclerView();
        loadToolItems();
    }

    private void initRecyclerView() {
        recyclerView = findViewById(R.id.rv_content);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        recyclerView.addItemDecoration(new LinearSpacingDecoration(SizeUtils.dp2px(12), RecyclerView.VERTICAL, false));

        adapter = new DailyToolAdapter();
        // Values 1 to 5 match the ids loadToolItems gives its items; any other value falls through
        // the switch and does nothing.
        adapter.setListener(position -> {
            switch (position) {
                // The ruler needs no camera, so it opens without a permission check.
                case 1: // 尺
                    Intent ruleIntent = new Intent(getContext(), RuleActivity.class);
                    startActivity(ruleIntent);
                    break;
                case 2: //测量角
                case 3: //识植物
                case 4: //识动物
                case 5: //识文字
                    checkPermissionAndOpen(position);
                    break;
            }
        });
        recyclerView.setAdapter(adapter);
    }

    private void loadToolItems() {
        // 提前请求 token
        if (BaiduTokenManager.getInstance().isTokenExpired(2)) {
            BaiduTokenManager.getInstance().fetchToken(2, null);
        }
        if (BaiduTokenManager.getInstance().isTokenExpired(1)) {
            BaiduTokenManager.getInstance().fetchToken(1, null);
        }
        // 构建列表数据
        List<MenuItem> items = new ArrayList<>();
        for (int i = 0; i < titleResIds.length; i++) {
            // Index 0 becomes id 1, so the ruler is 1 and text recognition is 5, the same numbers
            // the listener and openToolByType switch on. Reordering the arrays changes which
            // screen each tile opens.
            int position = i + 1; // 对应点击事件中的 position
            MenuItem item = new MenuItem(position);
            item.setTitle(getString(titleResIds[i]));
            item.setIconResId(iconResIds[i]);
            item.setBgColorResId(bgColorResIds[i]);
            items.add(item);
        }
        // adapter is assigned in initRecyclerView, which onCreateView runs first.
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
        // isAdded comes first because getChildFragmentManager throws on a detached fragment. The
        // dialog's own isAdded stops a second show of an instance that is already on screen.
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !permissionTipDialog.isAdded()) {
            permissionTipDialog.show(getChildFragmentManager(), "permissionTip");
        }
    }

    private void openToolByType(int position) {
        Intent intent;
        switch (position) {
            case 2:// 测量角 -> ProtractorActivity
                intent = new Intent(getContext(), ProtractorActivity.class);
                startActivity(intent);
                break;
            case 3:// 识植物 -> IdentifyActivity
            case 4:// 识动物 -> IdentifyActivity
                intent = new Intent(getContext(), IdentifyCameraActivity.class);
                // Plant and animal open one camera screen offered both types 4 and 5, and
                // IDENTIFY_TYPE picks the start: position 3 gives 4 and position 4 gives 5.
                intent.putExtra("typeIds", new int[]{4, 5});
                intent.putExtra("isFromDailyTool", true);
                intent.putExtra("IDENTIFY_TYPE", position == 3 ? 4 : 5);
                startActivity(intent);
                break;
            case 5: // 识文字 -> OcrCameraActivity
                // Text recognition starts through OcrCameraActivity's own helper instead of an
                // Intent built here.
                OcrCameraActivity.startFromDailyTool(getContext());
                break;
        }
    }
}
