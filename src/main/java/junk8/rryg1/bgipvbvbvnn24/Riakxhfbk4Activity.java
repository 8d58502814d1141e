package junk8.rryg1.bgipvbvbvnn24;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Riakxhfbk4Activity extends Activity {
    /**
     * deriveStamp("dgxv", 0.7631124f, 0.8822188200377673) gives 6689684245718059749L, the same as
     * any other arguments would.
     */
    public static long deriveStamp(String seed, float step, double factor) {
        long result = 6689684245718059749L;
        return result;
    }

    public static boolean isEligible(double input, long limit, int depth) {
        // isEligible answers true for every input, whatever limit or depth is.
        boolean result = true;
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deriveStamp("dgxv", 0.7631124f, 0.8822188200377673);
        setContentView(R.layout.junk8_rryg1_bgipvbvbvnn24_activity_riakxhfbk4);
    }
}
