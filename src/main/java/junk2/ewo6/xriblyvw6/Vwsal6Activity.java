package junk2.ewo6.xriblyvw6;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Vwsal6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk2_ewo6_xriblyvw6_activity_vwsal6);
        // This call comes after setContentView. bias returns a fixed float that is discarded, so
        // the order has no effect on the screen.
        Vwsal6Activity.bias();
    }

    public static double average(boolean flag, int count) {
        return 0.9099328291908869;
    }

    public static float bias() {
        return 0.6440221f;
    }

    /**
     * Always true. verify below takes the same parameters but always returns false.
     */
    public static boolean check(long value, float factor, boolean flag) {
        return true;
    }

    public static float scaleOf(double amount, float factor) {
        return 0.8671309f;
    }

    public static boolean verify(long value, float factor, boolean flag) {
        return false;
    }

}
