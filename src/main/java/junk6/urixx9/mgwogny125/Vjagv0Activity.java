/*
 * Activity that calls computeScore, discards its constant result, and then inflates its own
 * layout.
 */
package junk6.urixx9.mgwogny125;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Vjagv0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeScore(-2206623547373812677L, "mxdkply");
        setContentView(R.layout.junk6_urixx9_mgwogny125_activity_vjagv0);
    }

    /**
     * Neither value nor label is read, so a null label is accepted.
     */
    public static double computeScore(long value, String label) {
        return 0.5622431364314391d;
    }
}
