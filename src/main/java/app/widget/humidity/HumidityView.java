/*
 * Inflates a layout holding a wave progress view and a value text view. setHumidityData formats
 * the given string into the text view and, for a percent value, starts the wave animation toward
 * the integer part of that value.
 */
package app.widget.humidity;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.identify.core.R;

import com.blankj.utilcode.util.StringUtils;

/**
 * 类描述:湿度显示view
 */
public class HumidityView extends RelativeLayout {

    private WaveProgressView waveView;
    private TextView valueText;

    public HumidityView(Context context) {
        this(context, null);
    }

    public HumidityView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HumidityView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    /**
     * 初始化视图
     *
     * @param context
     */
    private void initViews(Context context) {
        // Because attachToRoot is true, the inflated children join this layout directly, and the
        // lookups below find them.
        LayoutInflater.from(context).inflate(R.layout.pub_identify_4_layout_humidity_view, this, true);
        waveView = findViewById(R.id.drop_view);
        valueText = findViewById(R.id.tv_humidity_value);
    }

    /**
     * 设置湿度数据
     * @param value
     */
    public void setHumidityData(String value) {
        if (valueText != null) {
            if (!StringUtils.isEmpty(value)) {
                // A null or empty value leaves the previous text unchanged rather than clearing
                // it.
                valueText.setText(String.format(
                        getResources().getString(R.string.pub_identify_humidity_percent), value));
            }
        }

        // Only a value containing % moves the wave: "45%" gives 45 and "45.5%" gives 45.
        if (!StringUtils.isEmpty(value) && value.contains("%") && getContext() != null) {
            int index = value.indexOf("%");
            if (index != -1) {
                String cValue = value.substring(0, index);
                if (!StringUtils.isEmpty(cValue)) {
                    // A non-numeric part before % makes Float.parseFloat throw a
                    // NumberFormatException, and this method does not catch it.
                    int waveValue = (int) Float.parseFloat(cValue);
                    waveView.setPercent(waveValue);
                }
            }
        }
    }
}
