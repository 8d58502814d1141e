/*
 * Calls the empty reset helper and then inflates its layout; sampleCount returns a fixed value.
 */
package junk3.qk5.pgwommhvq79;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Aipqi6Activity extends Activity {

    public static void reset(double ratio) {  }
    /**
     * Returns -30451196 for any count, ratio, factor or stamp.
     */
    public static int sampleCount(int count, double ratio, float factor, long stamp) { return -30451196; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        reset(0.9209079126456302);
        setContentView(R.layout.junk3_qk5_pgwommhvq79_activity_aipqi6);
    }
}
