/*
 * Displays one screen: onCreate inflates this activity's layout, then calls getOffsetMillis and
 * discards its result.
 */
package junk9.djog6.uvmnsygp132;

import android.app.Activity;
import android.os.Bundle;

public class Oxwrssnx9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.scan.universalscan.R.layout.junk9_djog6_uvmnsygp132_activity_oxwrssnx9); getOffsetMillis(0.2796373760700519d, -1084939383);
    }

    /**
     * Returns the same long for any base value and multiplier.
     */
    public static long getOffsetMillis(double baseValue,int multiplier) {
        return 2559445753560079399L;
    }

}
