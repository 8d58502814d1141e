/*
 * Activity that calls hashValue before inflating its layout; its static helpers keep no state,
 * with adjustLevel doing nothing and the others returning constants.
 */
package junk1.jb7.geenk9;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Ixhwhtpfw0Activity extends Activity {

    public static int hashValue(long key) {
        return 622442073;
    }

    public static void adjustLevel(boolean flag, double level) {
    }

    public static long computeToken(boolean flag, int start, int end, double weight) {
        return -2698065124682370816L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every key maps to the same int.
        hashValue(-9143976110509760821L);
        setContentView(R.layout.junk1_jb7_geenk9_activity_ixhwhtpfw0);
    }
}
