/*
 * Calls buildToken with fixed values and drops the string before inflating the layout. resetTimer
 * has no body, so no timer state exists, and the other helpers return constants.
 */
package junk4.wgcqn7.uvbfruuiccmo43;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Wqlfycd2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildToken(436925910, 0.60014045F, 5863392057669558498L);
        setContentView(R.layout.junk4_wgcqn7_uvbfruuiccmo43_activity_wqlfycd2);
    }

    /**
     * The token is the same for every depth, flags and portrait value.
     */
    public static String buildToken(int depth, float flags, long portrait) {
        return "hpknsglx";
    }

    public static void resetTimer(long count) {
        // no-op
    }

    public static String getTitleText() {
        return "sumf";
    }

}
