/*
 * Shows a two-column grid of four identify entries and sends a tapped entry to its screen.
 * setupList builds the items and the click listener. A tap on type 9 opens the age screen
 * directly; any other type first needs the camera permission, either already granted or obtained
 * through the tip dialog, before navigateTo dispatches it. navigateTo handles types 11 and 5
 * itself and passes the rest to intent, which acts only on 13. The activity registers with the
 * default EventBus in initAfterCreate and unregisters in onDestroy, so a
 * CLOSE_COUNT_LIMIT_ACTIVITY message can close it from elsewhere.
 */
package app.count.camera;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import app.client.main.ui.base.BaseActivity;
import app.main.feature.R;
import app.weather.data.IdentifyItem;
import valvolia.bqjolkpxnu3.kmlhsjnufo1.qggjllfs4.inndi7.cartoon.SelectAgeActivity;
import app.identify.audit.IdentifyCameraActivity;
import app.temperature.measure.TemperatureMeasureActivity;
import app.adapter.IconTitleAdapter;
import app.permission.dialog.CameraPermissionTipDialog;
import app.measure.decor.ColumnSpacingDecoration;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import event.EventMessage;
import app.history.IdentifyManager;
import app.probe.BooleanCallback;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CountLimitActivity extends BaseActivity {

    private RecyclerView recyclerView;
    private ImageView backView;
    private IconTitleAdapter adapter;
    private List<IdentifyItem> items;
    /**
     * Created lazily on the first permission request and reused afterwards, so one dialog instance
     * serves every tap.
     */
    private CameraPermissionTipDialog tipDialog;

    private void showPermissionTip(final int identifyType) {
        if (tipDialog == null) {
            tipDialog = new CameraPermissionTipDialog();
        }
        // The callback is replaced on each call, so a grant leads to the type of the latest tap
        // rather than the one captured when the dialog was first created.
        tipDialog.setResultCallback(new BooleanCallback() {
            @Override
            public void onResult(boolean isGranted) {
                if (isGranted) {
                    navigateTo(identifyType);
                }
            }
        });
        // Showing is skipped when the fragment manager is destroyed or the dialog is already
        // added, which avoids showing the same fragment instance twice; the callback set above is
        // still updated in that case.
        if (getSupportFragmentManager().isDestroyed() || tipDialog.isAdded()) {
            return;
        }
        tipDialog.show(getSupportFragmentManager(), "cameraPermissionTip");
    }

    private void closePage() {
        finish();
    }

    private void bindViews() {
        backView = findViewById(R.id.iv_back);
        recyclerView = findViewById(R.id.rv_content);
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(backView, () -> closePage());
    }

    private void setupList() {
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        // Converts 15 dp to pixels as the gap between items, for 2 columns, matching the span
        // count of the layout manager above.
        recyclerView.addItemDecoration(new ColumnSpacingDecoration(SizeUtils.dp2px(15), 2, false));
        IconTitleAdapter.OnItemClickListener listener = new IconTitleAdapter.OnItemClickListener() {
            @Override
            public void onItemSelected(IdentifyItem item) {
                if (item != null) {
                    // 年龄变换
                    if (item.getType() == 9) {
                        Intent intent = new Intent(CountLimitActivity.this, SelectAgeActivity.class);
                        startActivity(intent);
                        finish();
                        return;
                    }
                    if (PermissionUtils.isGranted("CAMERA")) {
                        navigateTo(item.getType());
                    } else {
                        showPermissionTip(item.getType());
                    }
                }
            }
        };
        adapter = new IconTitleAdapter(this, listener);
        recyclerView.setAdapter(adapter);
        // The list is reused and cleared, so a second call to setupList does not duplicate the
        // four entries.
        if (items == null) {
            items = new ArrayList<>();
        }
        items.clear();
        // The numeric types set here are the values the click listener and navigateTo branch on:
        // 5, 11, 9 and 13.
        IdentifyItem item = new IdentifyItem(5, getString(R.string.pub_identify_animal_identify),
                R.drawable.pub_identify_4_animal_icon_v5);
        IdentifyItem item_tem = new IdentifyItem(11, getString(R.string.pub_identify_temperature_measurement),
                R.drawable.pub_identify_4_temperature_measure_icon_v5);
        IdentifyItem item_year_change = new IdentifyItem(9, getString(R.string.pub_identify_face_age_change),
                R.drawable.pub_identify_4_face_age_change_icon_v5);
        IdentifyItem item_cd_red_envelop = new IdentifyItem(13,
                getString(R.string.pub_identify_take_photos_brought_a_red_envelope), R.drawable.pub_identify_4_red_envelop_icon_v5);
        items.add(item);
        items.add(item_tem);
        items.add(item_year_change);
        items.add(item_cd_red_envelop);
        adapter.setItems(items);

    }

    /**
     * Type 11 starts the temperature screen and finishes this page, while type 5 hands off to
     * IdentifyManager and leaves this page open. Any other type goes to intent.
     */
    private void navigateTo(int type) {
        if (type == 11) {
            Intent intent = new Intent(this, TemperatureMeasureActivity.class);
            startActivity(intent);
            finish();
        } else if (type == 5) { // 动物
            IdentifyManager.getInstance().startIdentify(this, type);
        } else {
            intent(type);
        }
    }

    private void intent(int type) {
        Intent intent;
        // Only type 13 starts a screen; any other value reaches default and does nothing. For
        // example, type 9 never gets here, because the listener returns before the permission
        // check.
        switch (type) {
            case 13:
                intent = new Intent(CountLimitActivity.this, IdentifyCameraActivity.class);
                startActivity(intent);
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_count_limit;
    }

    @Override
    public int getMainThemeColor() {
        return getColor(R.color.pub_identify_fff2f7ff);
    }

    @Override
    public void initAfterCreate(@Nullable Bundle savedInstanceState) {
        // Guarded so that a repeated call does not register twice, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        bindViews();
        bindListeners();
        setupList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage event) {
        // Events with a null or empty action are ignored, and only an exact match of the action
        // string closes the page.
        if (event != null && !StringUtils.isEmpty(event.action)) {
            if (event.action.equals("CLOSE_COUNT_LIMIT_ACTIVITY")) {
                finish();
            }
        }
    }
}
