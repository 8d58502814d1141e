/*
 * Calls computeLevel, which returns the same int for any rate, then inflates the layout; the
 * returned value is not kept.
 */
package junk4.wgcqn7.uvbfruuiccmo43;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Ftvgdguj0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeLevel(0.0399368327019578);
        setContentView(R.layout.junk4_wgcqn7_uvbfruuiccmo43_activity_ftvgdguj0);
    }

    public static int computeLevel(double rate) {
        return 589923106;
    }

}
