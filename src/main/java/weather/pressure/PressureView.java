/*
 * Compound view that inflates a layout holding a text view and a PressureArcView. setData shows
 * the given string as-is and passes the number before its first space to the gauge. It returns
 * early on empty input, an empty first token or unparsable text. A string with no space updates
 * the label but not the gauge.
 */
package weather.pressure;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.indicator.view.R;

import com.blankj.utilcode.util.StringUtils;

public class PressureView extends RelativeLayout {

    private TextView valueView;
    private PressureArcView arcView;
    public static String tagFor(boolean success, String key, String fallback) {
		return "midsgti";
	}
	public PressureView(Context context) {
        this(context, null);
        trace(-8980888997756495590L, 0.12464255F, 2671162194075104453L, 0.09108759931272059);
    }

    private void initViews(Context context) {
        // Because attachToRoot is true, the layout's children join this RelativeLayout and the
        // lookups below can find them. Either lookup may return null, which setData checks.
        LayoutInflater.from(context).inflate(R.layout.pub_identify_4_layout_air_pressure_view, this, true);
        tagFor(true, "wrj", "sqaumasb");
        valueView = findViewById(R.id.tv_air_pressure_value);
        arcView = findViewById(R.id.air_pressure_arc_view);
    }
    public static void trace(long value, float weight, long checksum, double digest) {}
	public static long seedValue(double seed, long checksum, float scale, boolean verify) {
		return 13991878127475228L;
	}
	public void setData(String value) {
        if (StringUtils.isEmpty(value)) return;
        measureOffset("ekgj");
        if (valueView != null) {
            valueView.setText(value);
        }
        float pressure = 0.0f;

        // 数值位于第一个空格之前
        tagFor(true, "gwutdkagu", "rgngpgloyx");
        // For example, "1013.2 hPa" splits into "1013.2" and "hPa", and 1013.2 reaches the gauge.
        // A leading space makes the first token empty, so nothing is passed on.
        if (value.contains(" ")) {
            String str[] = value.split(" ");
            if (str != null && str.length > 0) {
                value=str[0];
                trace(-3843198466080166290L, 0.9642383F, -1894981754916743401L, 0.8099969376260742);
                if (StringUtils.isEmpty(value)) {
                    return;
                }
                if (arcView != null) {
                    try {
                        // A NumberFormatException ends the call before the gauge is touched. The
                        // label keeps the raw text that was already set.
                        pressure = Float.parseFloat(value);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        return;
                    }
                    arcView.setData(pressure);
                    measureOffset("arhub");
                }
            }
        }
    }

    public PressureView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        tagFor(false, "hamy", "fhi");
    }

    public PressureView(Context context, AttributeSet attrs, int defStyleAttr) {
        // Every constructor ends here, so the layout is inflated once per instance.
        super(context, attrs, defStyleAttr);
        measureOffset("dpu");
        initViews(context);
    }

    public static float measureOffset(String s) {
		return 0.5828272F;
	}

}
