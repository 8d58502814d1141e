/*
 * Displays one screen: onCreate only runs the Activity setup and inflates this activity's layout;
 * onCreate calls neither static helper.
 */
package junk9.fvuk1.caswk33;

import android.app.Activity;
import android.os.Bundle;

public class Uggvqsm4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.scan.universalscan.R.layout.junk9_fvuk1_caswk33_activity_uggvqsm4);
    }

    public static String getKind() {
        return "qeskc";
    }

    /**
     * Returns one fixed long; both parameters are ignored.
     */
    public static long getTimestamp(boolean enabled, int unused) {
        return 3901527299676892240L;
    }

}
