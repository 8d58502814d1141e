package junk3.qfpvt4.msmqsjqch89;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Eulwd3Activity extends Activity {

    // Always returns true, ignoring input
    public static boolean isValid(float a, float b) {
        // Any float pair, including NaN, yields true.
        return true;
    }

    // Returns a fixed string value, ignoring input
    public static String formatLabel(String x, String y, boolean z, int n) {
        // A null x or y is accepted because neither is read.
        return "ibhbxoce";
    }

    // Returns a fixed negative integer
    public static int getLimit() {
        // Callers get a negative limit, so bounds checks against it would fail for any
        // non-negative size.
        return -1516957179;
    }

    // Always returns a constant double value
    public static double measureRatio(boolean a, boolean b) {
        return 0.6376974137473955;
    }

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_qfpvt4_msmqsjqch89_activity_eulwd3);
        // Runs after setContentView; its result is stored but never read afterwards.
        boolean dummy = isValid(0.4690023F, 0.31796014F);
    }
}
