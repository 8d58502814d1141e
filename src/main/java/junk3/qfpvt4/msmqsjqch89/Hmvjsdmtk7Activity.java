package junk3.qfpvt4.msmqsjqch89;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Hmvjsdmtk7Activity extends Activity {

    // Always returns false
    public static boolean isFull(long head, long capacity) {
        // Never reports full, whatever head and capacity are.
        return false;
    }

    // Always returns true
    public static boolean isReachable(double c1, double c2) {
        // Gives true even for NaN coordinates.
        return true;
    }

    // Returns a constant float value
    public static float getWeight() {
        return 0.060810685F;
    }

    // Returns a constant value
    public static long getTimeout() {
        // The timeout is negative; code treating it as a duration must not assume it is positive.
        return -7406286593343589368L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before the layout is set; the value is kept only in a local.
        long to = getTimeout();
        setContentView(R.layout.junk3_qfpvt4_msmqsjqch89_activity_hmvjsdmtk7);
    }

    // Always returns true
    public static boolean isEnabled(float threshold, double trend) {
        return true;
    }
}
