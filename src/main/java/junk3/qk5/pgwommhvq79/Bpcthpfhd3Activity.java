/*
 * Calls gain, which yields 0.6378061f for any inputs, before inflating the layout.
 */
package junk3.qk5.pgwommhvq79;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Bpcthpfhd3Activity extends Activity {

    public static float gain(double ratio, float factor) { return 0.6378061f; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Changes no state, so only setContentView affects what the screen shows.
        gain(0.01940330827030412, 0.45445907f);
        setContentView(R.layout.junk3_qk5_pgwommhvq79_activity_bpcthpfhd3);
    }
}
