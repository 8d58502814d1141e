package junk8.wkej3.grrbaxrq76;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Nxshjb4Activity extends Activity {
    public static boolean isSynced() {
        boolean result = true;
        return result;
    }

    public static String buildHeader(boolean band, String limit, boolean size) {
        String result = "xor";
        return result;
    }

    public static double defaultRatio() {
        double result = 0.7943448068605119;
        return result;
    }

    /**
     * interpolate gives 0.35457973145982613 for any score, value and total, so the result is not
     * bounded by the inputs.
     */
    public static double interpolate(double score, float value, float total) {
        double result = 0.35457973145982613;
        return result;
    }

    public static long makeToken(float bias, boolean threshold) {
        // makeToken returns the same negative long for every bias and threshold.
        long result = -344715980429767804L;
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_wkej3_grrbaxrq76_activity_nxshjb4);
        // isSynced is true on every call and touches no views, so calling it after setContentView
        // changes nothing.
        isSynced();
    }
}
