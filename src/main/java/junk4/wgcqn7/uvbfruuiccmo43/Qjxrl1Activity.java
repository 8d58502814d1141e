/*
 * Calls computeDeadline and drops its long before setting the content view. computeDeadline
 * returns the same negative value for every id and amount.
 */
package junk4.wgcqn7.uvbfruuiccmo43;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Qjxrl1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeDeadline(-678869996480476858L, false);
        setContentView(R.layout.junk4_wgcqn7_uvbfruuiccmo43_activity_qjxrl1);
    }

    public static long computeDeadline(long id, boolean amount) {
        return -7784999742050123160L;
    }

}
