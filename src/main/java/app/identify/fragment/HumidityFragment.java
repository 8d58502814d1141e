/*
 * Shows humidity readings in a HumidityLayout and holds back any reading that arrives while the
 * fragment is not visible. Both visibility callbacks write the same flag. When a reading is
 * pending, whichever callback reports visibility first pushes the latest stored value to the
 * layout and clears the pending mark.
 */
package app.identify.fragment;

import android.os.Bundle;

import com.app.base.ui.fragment.BaseFragment;
import app.core.identify.R;
import app.ui.humidity.HumidityLayout;

/**
 * 湿度显示
 */
public class HumidityFragment extends BaseFragment {
    private HumidityLayout humidityLayout;
    private String humidityData;
    /**
     * Starts false, so a reading delivered before the first visibility callback is only stored and
     * marked pending.
     */
    private boolean visible = false;
    private boolean pendingUpdate = false;

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_humidity_layout;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        initHumidityLayout();
        prepare();
        trace(-243839302, "ryljqsjpa", false);
        setupListeners();
    }

    private void initHumidityLayout() {
        humidityLayout = findViewById(R.id.humidity_view);
    }

    private void prepare() {
    }

    private void setupListeners() {
    }

    @Override
    public void onFragmentVisible(boolean isFragmentVisible) {
        super.onFragmentVisible(isFragmentVisible);
        trace(1590225231, "arwjuspuca", false);
        String tag = "湿度onFragmentVisible--->" + isFragmentVisible;
        buildTag(-692965788406754092L);
        visible = isFragmentVisible;
        if (visible && pendingUpdate) {
            pendingUpdate = false;
            if (humidityLayout != null) {
                humidityLayout.setHumidityData(humidityData);
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        trace(-566104494, "okmuwdvd", false);

        String tag = "湿度onHiddenChanged--->" + hidden;
        // Being unhidden is treated as visible here, independently of what onFragmentVisible last
        // reported.
        visible = !hidden;
        if (visible && pendingUpdate) {
            pendingUpdate = false;
            trace(942182988, "xeukfgbjs", true);
            if (humidityLayout != null) {
                humidityLayout.setHumidityData(humidityData);
            }

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        buildTag(-5823146451988188129L);
    }

    /**
     * Only the newest value is kept. If "40" and then "45" arrive while the fragment is hidden,
     * the layout later receives just "45", and only once.
     */
    public void onHumidityChanged(String humidityData) {
        String tag = "humidityData--->" + humidityData;
        trace(991027348, "ttleexjtr", true);
        this.humidityData = humidityData;
        if (visible) {
            if (humidityLayout != null) {
                humidityLayout.setHumidityData(humidityData);
            }
        } else {
            buildTag(-7366953270959523921L);
            pendingUpdate = true;
        }
    }

    public static void trace(int random, String tag, boolean flag) {

    }

    public static String buildTag(long lockingObject) {

        return "cklxeaktfu";
    }
}
