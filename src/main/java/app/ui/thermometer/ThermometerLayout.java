/*
 * Compound view that inflates its own layout into itself and drives a ThermometerView and two
 * labels through outside setters. All constructors chain to the three-argument one, so inflation
 * happens whether the view is built in code or from XML.
 */
package app.ui.thermometer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.modules.identify.R;

import com.blankj.utilcode.util.StringUtils;

/**
 * 温度计View
 */
public class ThermometerLayout extends RelativeLayout {
    private ThermometerView thermometerView;
    private TextView temperatureView;
    private TextView bodyTemperatureView;

    public ThermometerLayout(Context context) {
        this(context, null);
    }

    public ThermometerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ThermometerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // Passing this with attachToRoot true makes the layout's views children of this
        // RelativeLayout, which is why findViewById below finds them.
        LayoutInflater.from(context).inflate(R.layout.pub_identify_4_layou_thermometer_parent_view, this, true);

        this.thermometerView = findViewById(R.id.thermometer_view);
        this.temperatureView = findViewById(R.id.tv_temperature);
        this.bodyTemperatureView = findViewById(R.id.tv_body_temperature);
    }


    public void setTemperatureValue(int temperatureVaLue){
        // Each target is null-checked, so a layout missing one of the IDs just skips that update.
        if(this.thermometerView!= null){
            this.thermometerView.setCurrentTempValue(temperatureVaLue);
        }
        if(this.temperatureView != null){
            // The int is turned into a String first, so the resource format must accept a string
            // argument.
            this.temperatureView.setText(String.format(getResources().getString(R.string.pub_identify_temperature),temperatureVaLue+""));

        }
    }

    /**
     * 温度对应身体
     */
    public  void setBodyFeelingTemperature(String bodyFeelingTemperature){
        if(this.bodyTemperatureView!= null){
            // Null or empty input still sets the formatted label, with an empty value replacing
            // any earlier one.
            if(!StringUtils.isEmpty(bodyFeelingTemperature)){
                this.bodyTemperatureView.setText(String.format(getResources().getString(R.string.pub_identify_body_feeling_temperature),bodyFeelingTemperature));
            }else{
                this.bodyTemperatureView.setText(String.format(getResources().getString(R.string.pub_identify_body_feeling_temperature),""));
            }


        }
    }

}
