/*
 * Shows a temperature value and a body-feeling text in a ThermometerLayout. Temperature updates
 * that arrive while the fragment is hidden are stored and applied when onHiddenChanged reports it
 * shown again. The body-feeling text is applied at once whenever the layout exists.
 */
package app.identify.fragment;

import android.os.Bundle;

import com.app.base.ui.fragment.BaseFragment;
import app.core.identify.R;
import app.ui.thermometer.ThermometerLayout;

public class TemperatureFragment extends BaseFragment {
    private ThermometerLayout thermometerLayout;
    private String temperature;
    /**
     * Starts true, so values are applied immediately until the fragment is first hidden.
     * onFragmentVisible does not change this flag.
     */
    private boolean visible = true;
    private boolean pendingUpdate = false;

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_temprature;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        initThermometer();
        setupListeners();
        applyTheme();
    }

    private void initThermometer() {
        thermometerLayout = findViewById(R.id.thermometer_parent_view);
    }

    private void setupListeners() {

    }

    private void applyTheme() {

    }

    @Override
    public void onFragmentVisible(boolean isFragmentVisible) {
        super.onFragmentVisible(isFragmentVisible);
        String tag = "温度计onFragmentVisible--->" + isFragmentVisible;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        String tag = "气温onHiddenChanged--->" + hidden;
        visible = !hidden;
        if (visible && pendingUpdate) {
            // The pending mark is cleared before parsing, so a value that fails to parse is not
            // retried on the next show.
            pendingUpdate = false;
            if (thermometerLayout != null) {
                try {
                    thermometerLayout.setTemperatureValue(Integer.parseInt(temperature));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public void onBodyFeelingChanged(String text) {
        if (thermometerLayout != null) {
            thermometerLayout.setBodyFeelingTemperature(text);
        }
    }

    public void onTemperatureChanged(String temperatureData) {

        temperature = temperatureData;

        if (visible) {
            if (thermometerLayout != null) {
                try {
                    // The value must be an integer string. "23" sets 23, while "23.5" or null
                    // makes parseInt throw NumberFormatException; that exception is printed and
                    // the displayed value stays unchanged.
                    thermometerLayout.setTemperatureValue(Integer.parseInt(temperature));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            pendingUpdate = true;
        }

    }
}
