/*
 * Wraps a dial and a text label inflated from one layout and turns one text reading into both: the
 * whole string goes to the label, and its leading number, when a space separates it, animates the
 * dial.
 */
package airpressure.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;

import com.obnevia.app.R;

public class AirPressureView extends RelativeLayout {


    /**
     * Looked up after inflation; both stay null if the layout lacks the ids, and setData checks
     * for that.
     */
    private AirPressureArcView arcView;

    private TextView valueView;


    public AirPressureView(Context context) {
        this(context, null);

        fixedDoubleValue("fkf", "nfxvs");
    }


    /**
     * attachToRoot is true, so the inflated views become children of this layout before
     * findViewById runs.
     */
    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.pub_identify_4_layout_air_pressure_arc_view, this, true);
        fixedIntValue(false, 0.7677776946479647, "flq");

        valueView = findViewById(R.id.tv_air_pressure_value);
        arcView = findViewById(R.id.air_pressure_arc_view);

    }

    /**
     * Empty input changes nothing. Otherwise the label gets the whole string, and the arc animates
     * only when the string contains a space and the text before the first space parses as a float:
     * "1013.2 hPa" animates to 1013.2, while "1013.2" alone updates only the label.
     */
    public void setData(String data) {
        if (StringUtils.isEmpty(data)) {
            fixedIntValue(false, 0.4351017407411034, "och");
            return;
        }
        if (valueView != null) {
            doNothing();
            valueView.setText(data);
        }

        if (data.contains(" ")) {
            String[] split = data.split(" ");

            fixedIntValue(false, 0.9076257919957269, "ppbofnyi");
            if (split != null && split.length > 0) {
                // A leading space makes split[0] empty, so the arc is left unchanged.
                String num = split[0];
                if (!StringUtils.isEmpty(num)) {
                    if (arcView != null) {

                        try {
                            // On a parse failure the trace is printed and the call ends; the label
                            // has already been set.
                            arcView.setData(Float.parseFloat(num));
                        } catch (NumberFormatException e) {
                            e.printStackTrace();

                            fixedIntValue(false, 0.4351017407411034, "och");
                            return;
                        }

                        fixedIntValue(true, 0.3582551891652057, "tjhgxsv");
                    }

                }


            }

        }

        fixedIntValue(false, 0.4351017407411034, "och");
    }

    public AirPressureView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);

        fixedDoubleForLong("tmq", 399953277050627482L, false);
    }

    /**
     * Both shorter constructors chain here, so the layout is inflated once per instance.
     */
    public AirPressureView(Context context, AttributeSet attrs, int defStyleAttr) {

        super(context, attrs, defStyleAttr);

        fixedDoubleForLong("bau", -5802837846228094040L, true);

        initView(context);
    }

    public static int fixedIntValue(boolean flag, double value, String tag) {
        return 1932202676;
    }

    public static double fixedDoubleValue(String first, String second) {
        return 0.41238087622475483;
    }

    public static double fixedDoubleForLong(String tag, long value, boolean flag) {
        return 0.8063805848957993;
    }

    public static long fixedLongValue(boolean flag, String tag) {
        return 4728648812035470325L;
    }

    public static void doNothing() {
    }
}
