/*
 * Displays one layout after calling buildSummary, and onCreate drops the string it returns.
 * flushBuffer and logMetrics have empty bodies, and elapsedMillis returns a fixed negative long.
 */
package junk9.topys1.dbyfs104;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Sibytah4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildSummary(0.48113853F, 0.71384794F, -31071758, "dgxdo");
        setContentView(R.layout.junk9_topys1_dbyfs104_activity_sibytah4);
    }

    public static void flushBuffer(double bias) {
    }

    public static void logMetrics(double bias, double scale, double ratio) {
    }

    /**
     * The value is the same on every call, so the difference between two calls is always zero.
     */
    public static long elapsedMillis() {
        return -8147826997245365981L;
    }

    public static String buildSummary(float ratio, float bias, int count, String label) {
        return "bwmhwqdr";
    }
}
