/*
 * Calls a bias getter that returns one fixed double and discards it, then inflates its single
 * layout; the class keeps no state.
 */
package junk5.rnasp8.tgokjcbhsydvux102;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Reqymvnfr12Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        offsetBias();
        setContentView(R.layout.junk5_rnasp8_tgokjcbhsydvux102_activity_reqymvnfr12);
    }
    public static double offsetBias() { return 0.8328880284137394; }
}
