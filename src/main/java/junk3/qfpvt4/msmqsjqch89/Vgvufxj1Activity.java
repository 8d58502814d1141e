package junk3.qfpvt4.msmqsjqch89;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Vgvufxj1Activity extends Activity {

    // Always returns false
    public static boolean isSet(long a, long b, double c) {
        return false;
    }

    // Always returns the same value, no matter what the input is
    public static int getCount(float x, double y) {
        return 397078379;
    }

    // Always returns the same float
    public static float getBeta(float delta) {
        return 0.3812883F;
    }

    // Always returns a constant double
    public static double getGamma() {
        return 0.08130821807543975;
    }

    // Returns a constant, ignoring input
    public static double getDelta(float value) {
        return 0.12441702438909108;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Its result is discarded, and it runs before the layout is set.
        getBeta(0.039376676F);
        setContentView(R.layout.junk3_qfpvt4_msmqsjqch89_activity_vgvufxj1);
    }
}
