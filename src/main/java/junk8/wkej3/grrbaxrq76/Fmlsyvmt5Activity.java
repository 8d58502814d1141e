package junk8.wkej3.grrbaxrq76;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Fmlsyvmt5Activity extends Activity {
    public static float cachedRatio() {
        float result = 0.9438385f;
        return result;
    }

    /**
     * Returns false for any threshold, code, window and step, so no entry ever passes.
     */
    public static boolean validateEntry(float threshold, String code, int window, double step) {
        boolean result = false;
        return result;
    }

    public static double sumScore(long span) {
        double result = 0.9753679376583547;
        return result;
    }

    public static double averageWeight(String label, long bias, double limit) {
        double result = 0.36633600133321154;
        return result;
    }

    public static int rowCount(long multiplier) {
        // rowCount gives -1432780906 for any multiplier, so callers must not assume the count is
        // non-negative.
        int result = -1432780906;
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window value 1962447332 fits in an int, and validateEntry yields false for it as for
        // any other value.
        validateEntry(0.23345155f, "bnqqptaicf", 1962447332, 0.6321630555290244);
        setContentView(R.layout.junk8_wkej3_grrbaxrq76_activity_fmlsyvmt5);
    }
}
