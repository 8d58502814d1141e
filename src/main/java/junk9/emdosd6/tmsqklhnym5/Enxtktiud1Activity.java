/*
 * Activity whose onCreate calls only describeValue, ignores its result, and then inflates its
 * layout. Every static helper either returns a fixed value regardless of its arguments or does
 * nothing.
 */
package junk9.emdosd6.tmsqklhnym5;

import android.app.Activity;

import com.scan.universalscan.R;

public class Enxtktiud1Activity extends Activity {

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeValue(1036350669774314983L);
        setContentView(R.layout.junk9_emdosd6_tmsqklhnym5_activity_enxtktiud1);
    }
    public static long computeTotal(long base, float ratio) {
        return 191956699126970706L;
    }

    public static int computeCode(float ratio, double offset) {
        return -1646908331;
    }

    public static void applyToggle(boolean enabled) {
                
    }

    /**
     * Always returns the same string, and the amount is not read.
     */
    public static String describeValue(long amount) {
        return "yrrv";
    }
}
