/*
 * loadData reads the record from ObjectStore under a fixed key and finishes at once unless it is a
 * ProjectBean. It then sets up SampleCountView from the record's status and flag, loads the image
 * at the path held in the name field, overlays copies of the saved location boxes, and shows their
 * count with a unit chosen by status. Deleting sets version to 1 and writes the bean through the
 * count DAO's update on an IO thread, then posts a type-2 RecordData whose label and token match
 * the checks in CountHistoryActivity's handler. The screen closes after the task completes,
 * whether or not the update worked.
 */
package app.count.camera;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.client.main.ui.base.BaseActivity;
import app.data2.LocationBean;
import countsample.view.SampleCountView;
import app.pub.identify.R;

import java.util.ArrayList;
import java.util.List;

import app.data.RecordData;

import app.data2.ProjectBean;

import app.util7.ObjectStore;

import app.history.HistoryRepository;

import org.greenrobot.eventbus.EventBus;


import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Shows one saved count result, passed in through ObjectStore, and lets the user delete it; the
 * history list is told about the deletion through EventBus.
 */
public class CountHistoryDetailActivity extends BaseActivity {
    /**
     * Record being shown; null until loadData finds a ProjectBean, and onDeleteClick does nothing
     * while it is null.
     */
    private ProjectBean fruitResult;
    private ImageView backButton;
    private SampleCountView resultView;
    private TextView totalCountText;
    private TextView unitText;

    /**
     * Copies given to resultView; also stays null when the image path is empty or cannot be
     * decoded.
     */
    private List<LocationBean> locations;
    private LinearLayout deleteLayout;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_count_history_detail;
    }

    @Override
    public int getMainThemeColor() {
        return Color.WHITE;
    }

    @Override
    public void initAfterCreate(@Nullable Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;

            getWindow().getDecorView().setSystemUiVisibility(flags);
        }

        initViews();
        initListeners();
        loadData();
    }

    private void initViews() {
        backButton = findViewById(R.id.iv_back);
        deleteLayout = findViewById(R.id.ll_delete);
        resultView = findViewById(R.id.iv_result);
        totalCountText = findViewById(R.id.tv_total_count);
        unitText = findViewById(R.id.tv_unit);
    }

    private void initListeners() {
        QfqFunctionUtil.setClickEvent(backButton, this::onBackClick);
        QfqFunctionUtil.setClickEvent(deleteLayout, this::onDeleteClick);
    }

    private void onBackClick() {
        finish();
    }

    private void onDeleteClick() {
        if (fruitResult != null) {
            // Version is changed on the in-memory bean before the IO task starts, so the DAO
            // update writes the new value.
            fruitResult.setVersion(1);
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
                @Override
                public Boolean doInBackground() throws Throwable {
                    // Returns false when there is no DAO or update throws. The exception is
                    // printed and swallowed, so onSuccess still runs.
                    if (HistoryRepository.getInstance().getCountObjectDao() != null) {
                        try {
                            HistoryRepository.getInstance().getCountObjectDao().update(fruitResult);
                            return true;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    return false;
                }

                @Override
                public void onSuccess(Boolean result) {
                    // Only a successful update shows the toast and posts the event; a failed one
                    // closes the screen silently.
                    if (result != null && result) {
                        ToastUtils.showShort(getResources().getString(R.string.pub_identify_delete_success));
                        RecordData recordData = new RecordData();
                        recordData.setLabel(fruitResult.getDescription());
                        recordData.setToken(fruitResult.getId());
                        recordData.setType(2);

                        EventBus.getDefault().post(recordData);
                    }
                    finish();
                }
            });
        }
    }

    private void loadData() {
        // The record comes from a shared store by key rather than from the intent; a missing entry
        // or any other type ends the screen.
        Object data = ObjectStore.getInstance().get("COUNT_OBJECT_HISTORY_DETAIL_DATA");
        int totalNum = 0;
        if (data instanceof ProjectBean) {
            fruitResult = (ProjectBean) data;
        }
        if (fruitResult == null) {
            finish();
            return;
        }

        if (resultView != null) {
            // The view receives the status and whether flag equals 1 before any image is set.
            resultView.setCountTypeAndSample(fruitResult.getStatus(), fruitResult.getFlag() == 1);
        }

        if (!StringUtils.isEmpty(fruitResult.getName())) {
            Bitmap bitmap = ImageUtils.getBitmap(fruitResult.getName());
            // If decoding gives null, neither image nor boxes are set, but the count below still
            // uses the record's location list.
            if (bitmap != null && resultView != null) {
                resultView.setImageBitmap(bitmap);
                if (fruitResult != null && fruitResult.getLocations() != null) {
                    // Each saved LocationBean is copied into a new one for the view; if the record
                    // has no locations, the list stays null.
                    locations = new ArrayList<>();
                    for (LocationBean locationBean : fruitResult.getLocations()) {
                        LocationBean result = new LocationBean();
                        result.setLeft(locationBean.getLeft());
                        result.setTop(locationBean.getTop());
                        result.setHeight(locationBean.getHeight());
                        result.setWidth(locationBean.getWidth());
                        locations.add(result);
                    }
                }
                resultView.setLocationBeanList(locations);
            }
        }

        String resultUnit = null;
        if (fruitResult != null) {
            if (fruitResult.getLocations() != null) {
                // The count is the number of saved locations, so a record with 12 boxes shows 12,
                // and one with no list shows 0.
                totalNum = fruitResult.getLocations().size();
            }
            // Statuses 1201 and 1202 share one unit string and 1203 and 1204 another. Any other
            // status leaves resultUnit null, so the unit text keeps its layout value.
            switch (fruitResult.getStatus()) {
                case 1201:
                case 1202:
                    resultUnit = getString(R.string.pub_identify_unit_root);
                    break;
                case 1203:
                case 1204:
                    resultUnit = getString(R.string.pub_identify_a_unit);
                    break;
                default:

            }
            if (!StringUtils.isEmpty(resultUnit)) {
                unitText.setText(resultUnit);
            }
        }
        // Concatenating with an empty string turns the int into text, so setText never receives it
        // as a resource id.
        totalCountText.setText("" + totalNum);
    }
}
