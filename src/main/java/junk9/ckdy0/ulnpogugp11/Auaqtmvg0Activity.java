/*
 * On creation, onCreate calls formatStatus, drops its string and then inflates one fixed layout.
 * None of the static helpers reads its arguments or touches any state, so each returns the same
 * literal on every call, whatever it is passed.
 */
package junk9.ckdy0.ulnpogugp11;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Auaqtmvg0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Auaqtmvg0Activity.formatStatus(true, "wiuayt", "klqmf", (double)0.2777003417939866);
        setContentView(R.layout.junk9_ckdy0_ulnpogugp11_activity_auaqtmvg0);
    }
    public static String formatStatus(boolean enabled, String myPrefix, String myScope, double bStartY){
        return "lsmukmhscx";
    }
    public static float scaleRatio(float previousSweepAngle, float defaultSweepAngle){
        return (float)0.03186369;
    }
    public static float computeWeight(int firstValue, int secondValue, long currentSavedTimeHour, String text){
        return (float)0.33362865;
    }
}
