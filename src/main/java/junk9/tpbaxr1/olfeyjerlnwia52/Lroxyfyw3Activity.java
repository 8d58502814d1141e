/*
 * Sets the layout first, then calls checkAccess, which answers false for any label and seed;
 * onCreate ignores that answer and carries on either way.
 */
package junk9.tpbaxr1.olfeyjerlnwia52;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Lroxyfyw3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_tpbaxr1_olfeyjerlnwia52_activity_lroxyfyw3);
        checkAccess("jwgxti", 1584579921987246133L);
    }

    public static boolean checkAccess(String label, long seed) {
        return false;
    }
}
