/*
 * Holds a pressure data string and forwards it to the PressureView only while the fragment counts
 * as shown. Otherwise it keeps the latest value and replays it when onHiddenChanged reports the
 * fragment shown again. Visibility is tracked only through onHiddenChanged, and the flag starts
 * false, so data set before that callback waits.
 */
package app.identify.ui;

import android.os.Bundle;

import com.app.base.ui.fragment.BaseFragment;
import weather.pressure.PressureView;
import app.scanner.identify.R;

public class AirPressureFragment extends BaseFragment {

    private PressureView airPressureView;
    private String pendingData;
    private boolean pendingUpdate = false;
    private boolean visible = false;

    private void initView() {
        airPressureView = findViewById(R.id.air_pressure_view);
    }


    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_air_pressure;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        initView();
        clearCache();
        initListeners();
    }

    private void clearCache() {
    }

    @Override
    public void onFragmentVisible(boolean visible) {
        super.onFragmentVisible(visible);
        String message = "气压onFragmentVisible--->" + visible;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        String message = "气压onHiddenChanged--->" + hidden;
        // Only this callback updates the visible field; the onFragmentVisible parameter of the
        // same name shadows it and leaves it untouched.
        visible = !hidden;
        if (visible && pendingUpdate) {
            pendingUpdate = false;
            if (airPressureView != null) {
                airPressureView.setData(pendingData);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void initListeners() {
    }

    public void setData(String data) {
        // Each call overwrites pendingData, so if several calls arrive while hidden, only the last
        // one is replayed.
        pendingData = data;
        // 不可见时先记下，显示时再刷新
        if (visible) {
            if (airPressureView != null) {
                airPressureView.setData(pendingData);
            }
        } else {
            pendingUpdate = true;
        }
    }
}
