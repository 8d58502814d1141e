/*
 * Calls computeDelay and drops its value, then sets the bfinw6 layout.
 */
package junk4.qc6.knncpchnujhl76;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Bfinw6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeDelay("dddel", 0.033704817f);
        setContentView(R.layout.junk4_qc6_knncpchnujhl76_activity_bfinw6);
    }

    /**
     * Returns one fixed negative long. Neither label nor ratio is read, so a null label is
     * accepted.
     */
    public static long computeDelay(String label, float ratio) {
        return -1286710969052384435L;
    }
}
