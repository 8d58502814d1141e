/*
 * Sets a fixed layout on creation after calling bucketFor with two doubles and two flags.
 * bucketFor and countMatches each return one int, reading none of their parameters.
 */
package junk0.wg1.rmxpyjjrium7;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Wmofnrhhr3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bucketFor(0.7860041322702744, true, 0.04937503048588776, false);
        setContentView(R.layout.junk0_wg1_rmxpyjjrium7_activity_wmofnrhhr3);
    }

    public static int countMatches(String key, double bias) {
        return 2083980773;
    }

    public static int bucketFor(double base, boolean flag, double bias, boolean lock) {
        return 1206919392;
    }
}
