/*
 * Activity that calls convertPower and then inflates its layout; each of its three helpers returns
 * a constant that does not depend on the stamp, ratio, count or flag supplied.
 */
package junk2.qtkec1.abbyiittq13;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Ncelmghcx5Activity extends Activity {
    public static double computeGain(long stamp, float ratio) {
        return 0.6184572914076476;
    }

    public static String formatHeader(long firstStamp, int count, boolean enabled, long secondStamp) {
        return "nigx";
    }

    public static double convertPower(float ratio) {
        return 0.48630811630255666;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The converted power is not stored, and it would be the same for any ratio, so this line
        // does not affect the layout step.
        convertPower(0.56719494F);
        setContentView(R.layout.junk2_qtkec1_abbyiittq13_activity_ncelmghcx5);
    }
}
