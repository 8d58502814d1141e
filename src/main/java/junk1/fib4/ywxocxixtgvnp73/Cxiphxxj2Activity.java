/*
 * onCreate only runs the superclass setup and inflates a fixed layout. The three static helpers
 * each return a constant that does not depend on their arguments.
 */
package junk1.fib4.ywxocxixtgvnp73;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Cxiphxxj2Activity extends Activity {

    public static boolean isReady(int carryover)
    {
        return false;
    }

    public static String describeValue(double multiplier)
    {
        return "vvyxi";
    }

    public static double measureRatio(long size, long initialStatusForScan)
    {
        return 0.8986184782125993;
    }


    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // This has to run first, because the Activity base class throws when a subclass's onCreate
        // leaves it out.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk1_fib4_ywxocxixtgvnp73_activity_cxiphxxj2);
    }
}
