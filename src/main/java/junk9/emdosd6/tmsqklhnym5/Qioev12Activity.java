/*
 * Activity that calls updateMetrics, an empty method, before setting its content view.
 */
package junk9.emdosd6.tmsqklhnym5;

import android.app.Activity;

import com.scan.universalscan.R;

public class Qioev12Activity extends Activity {

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateMetrics(379461691, -1429448471, 0.5901797F);
        setContentView(R.layout.junk9_emdosd6_tmsqklhnym5_activity_qioev12);
    }
    public static void updateMetrics(int id, int id2, float weight) {
                
    }

    /**
     * Returns a fixed int and reads no state, so repeated calls give the same value.
     */
    public static int readTotal() {
        return 1038017715;
    }
}
