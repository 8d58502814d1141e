/*
 * Shows a two-column age picker filled from a JSON asset and, once an age is tapped, opens
 * SelectPicActivity with that age in the "age" extra and closes itself. initAfterCreate binds
 * views, attaches the back handler, then runs setupViews, which positions the back button, builds
 * the grid and adapter listener, and finally loads the data.
 */
package valvolia.bqjolkpxnu3.kmlhsjnufo1.qggjllfs4.inndi7.cartoon;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.reflect.TypeToken;

import app.client.main.ui.base.BaseActivity;
import com.app.main.R;
import app.identify.main.ui.feature.adapter.AgeAdapter;
import app.measure.decor.ColumnSpacingDecoration;
import app.weather.data.AgeItem;
import app.util7.FileUtil;

import java.util.List;

import vch.qqf.common.utils.QfqFunctionUtil;

public class SelectAgeActivity extends BaseActivity {

    private RecyclerView recyclerView;
    private AppCompatImageView backButton;
    private AgeAdapter ageAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_select_age;
    }

    @Override
    public int getMainThemeColor() {
        return Color.TRANSPARENT;
    }

    /**
     * Returns false because setupViews pushes the back button down by the status bar height
     * itself.
     */
    @Override
    public boolean isStatusBarPaddingNeeded() {
        return false;
    }

    @Override
    public void initAfterCreate(@Nullable Bundle savedInstanceState) {
        bindViews();
        setupListeners();
        setupViews();
    }

    private void bindViews() {
        backButton = findViewById(R.id.iv_back);
        recyclerView = findViewById(R.id.rv_content);
    }

    private void setupListeners() {
        QfqFunctionUtil.setClickEvent(backButton, () -> {
            onBackClicked();
        });
    }

    private void onBackClicked() {
        finish();
    }

    private void setupViews() {
        // The cast requires the back button's parent to be a RelativeLayout; the top margin equals
        // the status bar height and the other margins are zeroed.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) backButton.getLayoutParams();
        layoutParams.setMargins(0, BarUtils.getStatusBarHeight(), 0, 0);
        backButton.setLayoutParams(layoutParams);

        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        // Adds 18dp of spacing to match the two grid columns.
        recyclerView.addItemDecoration(new ColumnSpacingDecoration(SizeUtils.dp2px(18), 2, false));
        // The adapter is stored in the field in the same step so the listener and loadAges can
        // reach it.
        recyclerView.setAdapter(ageAdapter = new AgeAdapter());
        ageAdapter.setListener(new AgeAdapter.OnAgeSelectedListener() {
            @Override
            public void onAgeSelected(AgeItem item) {
                // A null item is ignored; finish runs after startActivity so going back from the
                // picture screen does not return to this picker.
                if (item != null) {
                    Intent intent = new Intent(SelectAgeActivity.this, SelectPicActivity.class);
                    intent.putExtra("age", item.getAge());
                    startActivity(intent);
                    finish();
                }
            }
        });
        loadAges();
    }

    private void loadAges() {
        try {
            // A null or empty asset text skips parsing, and any read or parse exception is
            // printed, leaving the grid empty.
            String json = FileUtil.readAssetText("data/selectAgeData.json");
            if (!StringUtils.isEmpty(json)) {
                // The TypeToken keeps the List<AgeItem> element type, so Gson builds AgeItem
                // objects.
                List<AgeItem> ageItems = GsonUtils.fromJson(json, new TypeToken<List<AgeItem>>() {
                }.getType());
                if (ageAdapter != null) {
                    ageAdapter.setData(ageItems);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
