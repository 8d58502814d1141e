/*
 * A screen that calls a helper taking a long, discards the double it returns, and inflates its
 * layout.
 */
package junk2.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class BetaScreen13Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        constantDouble(5422863808966424805L);

        setContentView(R.layout.junk2_dkvyrh0_thmpxymaaxshcl27_activity_agjammqa13);
    }

    public static long constantLong(float fraction, boolean flag, String text) {
        return -6681545741838806363L;
    }

    /**
     * The long argument is never read, so the result is the same double for any number.
     */
    public static double constantDouble(long number) {
        return 0.6325487170921174;
    }

    /**
     * Takes no input and returns one fixed double.
     */
    public static double constantDouble2() {
        return 0.28311534307235786;
    }
}
