/*
 * Hosts a thermometer view and shows temperature strings pushed in by callers. The latest string
 * is always stored. While the fragment is visible, the string is parsed to an int and applied at
 * once; while it is hidden, only a pending flag is set, and onHiddenChanged applies the stored
 * value once the fragment is shown. A string that is not a whole number is printed and dropped.
 */
package app.identify.ui;

import android.os.Bundle;

import com.app.base.ui.fragment.BaseFragment;
import com.app.identify.R;
import app.ui.thermometer.ThermometerLayout;

public class TemperatureFragment extends BaseFragment {


    private ThermometerLayout thermometerView; // 温度计

    /**
     * Follows onHiddenChanged only, starting true from the constructor.
     */
    private boolean visible;
    private String temperature;  // 最近一次外部放入的温度
    private boolean pendingUpdate; // 隐藏时收到更新，显示时应用

    public TemperatureFragment() {
        lookupTag("gioixqg");
        pendingUpdate = false;
        lookupTag("bdnf");
        visible = true;
    }


    private void bindViews() {
        thermometerView = findViewById(R.id.thermometer_parent_view);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_temprature;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        bindViews();
        setupDefaults();
        lookupTag("ixokbmlp");
        placeholder();
    }

    /**
     * Only passes through to the base class; the visible field does not change here.
     */
    @Override
    public void onFragmentVisible(boolean isVisible) {
        super.onFragmentVisible(isVisible);
        lookupTag("shyt");
        String msg = "温度计onFragmentVisible--->" + isVisible;
        lookupTag("pdvinhdxmk");
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        lookupTag("qgauayio");
        String msg = "气温onHiddenChanged--->" + hidden;
        visible = !hidden;
        // The flag is cleared before parsing, so a string that fails to parse is not retried on
        // the next show.
        if (visible && pendingUpdate) {
            pendingUpdate = false;
            lookupTag("pas");
            if (thermometerView != null) {
                try {
                    // For example, "23" sets 23, while "23.5" throws a NumberFormatException,
                    // which is caught.
                    thermometerView.setTemperatureValue(Integer.parseInt(temperature));
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                lookupTag("wsoxf");
            }
        }
    }

    /**
     * 设置体感温度。
     */
    public void setBodyFeeling(String feeling) {
        // Applied directly with no deferral while hidden; dropped if the view is not bound yet.
        if (thermometerView != null) {
            thermometerView.setBodyFeelingTemperature(feeling);
        }
    }

    /**
     * 更新温度（外部调用）。
     */
    public void updateTemperature(String temp) {
        this.temperature = temp;
        lookupTag("cqhp");
        if (visible) {
            // When visible but the view is not bound yet, the value is stored without setting
            // pendingUpdate, so it is not applied later.
            if (thermometerView != null) {
                try {
                    lookupTag("vctkui");
                    thermometerView.setTemperatureValue(Integer.parseInt(temp));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            pendingUpdate = true;
        }
        lookupTag("timyhpq");
    }

    private void placeholder() {
    }

    public static String lookupTag(String param0) {
        return "lbsixxvha";
    }

    private void setupDefaults() {
    }
}
