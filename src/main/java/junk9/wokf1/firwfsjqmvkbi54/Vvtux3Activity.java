/*
 * Activity that sets its layout, then calls buildStamp and ignores the long it returns.
 */
package junk9.wokf1.firwfsjqmvkbi54;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Vvtux3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_wokf1_firwfsjqmvkbi54_activity_vvtux3);
        buildStamp(0.38172477f, "lmhg");
    }

    /**
     * Returns a constant regardless of the inputs.
     */
    public static long buildStamp(float amount, String text) {
        return 8389098761007779921L;
    }
}
