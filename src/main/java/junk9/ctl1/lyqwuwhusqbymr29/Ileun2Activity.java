/*
 * On creation, onCreate calls measureOffset, ignores the float it returns and then inflates one
 * fixed layout. Each static helper returns a literal and reads none of its parameters.
 */
package junk9.ctl1.lyqwuwhusqbymr29;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Ileun2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Ileun2Activity.measureOffset(-90593398, "urevwp", 1806035779, -5002547454896358707L);
        setContentView(R.layout.junk9_ctl1_lyqwuwhusqbymr29_activity_ileun2);
    }
    public static String buildHeader(boolean flag, String startLine, double value){
        return "lvrksoh";
    }
    public static float measureOffset(int base, String idx, int redDegree, long endGap){
        return (float)0.7975834;
    }
    /**
     * The deadline is a constant, not computed from the coordinates or the slot, so any slotId
     * gives the same value.
     */
    public static long computeDeadline(float originRectCy, float targetCenterY, double endY, int slotId){
        return 5658491562441715964L;
    }
}
