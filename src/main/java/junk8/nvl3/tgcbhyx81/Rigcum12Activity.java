/*
 * Activity that calls mixSeed with two doubles and an int, discards the long it returns, then sets
 * its layout.
 */
package junk8.nvl3.tgcbhyx81;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Rigcum12Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixSeed(0.46284040284038064, 0.8675739407631996, -586834190);
        setContentView(R.layout.junk8_nvl3_tgcbhyx81_activity_rigcum12);
    }

    public static float scoreRange(int low, boolean flag, int high, int step){
        return 0.4113943F;
    }

    /**
     * first, second and salt are not combined; the result is one fixed long for every call.
     */
    public static long mixSeed(double first, double second, int salt){
        return 7620143190775677306L;
    }

    public static void notifyThreshold(double threshold){
    }
}
