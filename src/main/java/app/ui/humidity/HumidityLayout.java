/*
 * Composite view that inflates a water-drop graphic and a value label, then feeds one humidity
 * string to both: the label shows it through a format resource, and the drop animates to the whole
 * percent parsed before the '%' sign.
 */
package app.ui.humidity;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;

import com.obnevia.app.R;

/**
 * @apiNote 定义湿度的View
 */

public class HumidityLayout extends RelativeLayout {

    private WaterDropView waterDropView;

    private TextView humidityText;

    public HumidityLayout(Context context) {
        this(context, null);
    }

    public HumidityLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HumidityLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * 初始化视图
     */
    private void initView(Context context) {
        // Attaching to this layout adds the inflated children to it directly, so the two
        // findViewById lookups below only work after this call.
        LayoutInflater.from(context).inflate(R.layout.pub_identify_4_layout_humidity_drop_view, this, true);
        waterDropView = findViewById(R.id.drop_view);
        humidityText = findViewById(R.id.tv_humidity_value);
    }

    /**
     * 设置湿度
     */
    public void setHumidityData(String humidity) {
        if (humidityText != null) {
            if (!StringUtils.isEmpty(humidity)) {
                humidityText.setText(String.format(getResources().getString(R.string.pub_identify_humidity_percent), humidity));
            }
        }

        // A null or empty string leaves both the label and the drop unchanged. The drop updates
        // only when a '%' is present: "55%" sets the text and animates the drop to 55, while "55"
        // changes only the text. A non-numeric prefix such as "abc%" makes parseDouble throw
        // NumberFormatException.
        if (!StringUtils.isEmpty(humidity) && humidity.contains("%") && getContext() != null) {
            int index = humidity.indexOf("%");
            if (index != -1) {
                String value = humidity.substring(0, index);
                if (!StringUtils.isEmpty(value)) {
                    // A decimal prefix such as "5.5%" is rounded to the nearest whole percent.
                    int percent = (int) Math.round(Double.parseDouble(value));
                    waterDropView.setPercent(percent);
                }
            }
        }
    }
}
