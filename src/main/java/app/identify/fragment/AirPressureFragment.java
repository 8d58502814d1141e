/*
 * Buffers pressure data for an AirPressureView until the fragment is shown. setData always
 * remembers the latest string, pushes it at once when the fragment counts as visible, and
 * otherwise marks it pending. onHiddenChanged tracks visibility and, when the fragment is shown
 * again, pushes the pending string once. The view is looked up in onCreateView, so pushes before
 * then do not reach it.
 */
package app.identify.fragment;

import android.os.Bundle;

import com.app.base.ui.fragment.BaseFragment;
import com.app.recognition.R;
import airpressure.widget.AirPressureView;

/**
 * 气压层
 */
public class AirPressureFragment extends BaseFragment {

    private AirPressureView pressureView;
    /**
     * Starts false and is changed only by onHiddenChanged, so data set before any hide or show
     * change is held as pending.
     */
    private boolean isFragmentVisible = false;
    private String pendingData;
    private boolean hasPendingData = false;

    private void initViews() {
        pressureView = findViewById(R.id.air_pressure_view);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_air_pressure_view;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        initViews();
        loadData();
        setupListeners();
    }

    @Override
    public void onFragmentVisible(boolean isVisibleToUser) {
        super.onFragmentVisible(isVisibleToUser);
        String message = "\u6c14\u538bonFragmentVisible--->" + isVisibleToUser;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        String message = "\u6c14\u538bonHiddenChanged--->" + hidden;
        isFragmentVisible = !hidden;

        // 当Fragment重新可见时，检查是否有待处理的数据
        if (isFragmentVisible && hasPendingData) {
            hasPendingData = false;
            if (pressureView != null) {
                pressureView.setData(pendingData);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void loadData() {
    }

    private void setupListeners() {
    }

    /**
     * Visible with a null view stores the string without setting the pending flag, so nothing is
     * pushed for it later.
     */
    public void setData(String jsonData) {
        pendingData = jsonData;
        if (isFragmentVisible) {
            if (pressureView != null) {
                pressureView.setData(jsonData);
            }
        } else {
            hasPendingData = true;
        }
    }
}
