/*
 * Calls countMatches with a fixed query before inflating its layout, and the result is dropped.
 * Every helper returns a constant and ignores its inputs.
 */
package junk7.pdmrqw0.myjcdglo49;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Kyplfqqtq10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countMatches("umyp");
        setContentView(R.layout.junk7_pdmrqw0_myjcdglo49_activity_kyplfqqtq10);
    }

    public static int countMatches(String query) {
        return 1146017683;
    }

    /**
     * The result stays the same for any user, marker, amount or fee.
     */
    public static long computeTotal(String user, float marker, long amount, double fee) {
        return 3986612372527403800L;
    }

    /**
     * Returns the same double for every combination of arguments.
     */
    public static double computeWeight(long rank, double base, float adjust, float offset) {
        return 0.4853106453220034;
    }
}
