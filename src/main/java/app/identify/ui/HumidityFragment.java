/*
 * Shows humidity readings in a view and holds back updates while the fragment is hidden.
 * updateHumidityData keeps the latest string and either pushes it to the view at once or marks it
 * pending. onHiddenChanged then delivers that pending value when the fragment is shown again. The
 * null checks on humidityView cover calls made before onCreateView has found the view.
 */
package app.identify.ui;

import android.os.Bundle;

import com.app.base.ui.fragment.BaseFragment;
import app.tools.identify.R;
import app.widget.humidity.HumidityView;

public class HumidityFragment extends BaseFragment {

    private HumidityView humidityView;
    /**
     * Mirrors !hidden from onHiddenChanged. It starts false, so data arriving before the first
     * visibility change is only stored and deferred.
     */
    private boolean visible4;
    private String humidityData;
    /**
     * Set only when an update arrives while hidden, and cleared once that data is flushed to the
     * view.
     */
    private boolean dataPending;

    public HumidityFragment() {
        visible4 = false;
        dataPending = false;
    }


    @Override
    public void onCreateView(Bundle savedInstanceState) {

        initViews();
        resetState();
        initDefaults();
    }

    @Override
    public void onFragmentVisible(boolean isVisible) {
        super.onFragmentVisible(isVisible);
        String msg = "湿度onFragmentVisible--->" + isVisible;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        String msg = "湿度onHiddenChanged--->" + hidden;

        visible4 = !hidden;
        // Only the most recent string is delivered, because each hidden update overwrites
        // humidityData.
        if (visible4 && dataPending) {
            dataPending = false;
            if (humidityView != null) {
                humidityView.setHumidityData(humidityData);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

    }





    private void initViews() {
        humidityView = findViewById(R.id.humidity_view);
    }

    private void initDefaults() {
    }

    private void resetState() {
    }

    public void updateHumidityData(String humidityData) {

        String msg = "humidityData--->" + humidityData;

        this.humidityData = humidityData;
        // 根据处于哪个tab的情况以便决定如何更新数据
        if (visible4) {
            if (humidityView != null) {
                humidityView.setHumidityData(humidityData);
            }
        } else {
            dataPending = true;
        }
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_humidity;
    }
}
