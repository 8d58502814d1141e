/*
 * Displays one screen: onCreate calls getStatusName, discarding its fixed string, then inflates
 * this activity's layout.
 */
package junk9.bofd7.hwkphdxlonr71;

import android.app.Activity;
import android.os.Bundle;

public class Upcby3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState); getStatusName();
        setContentView(com.scan.universalscan.R.layout.junk9_bofd7_hwkphdxlonr71_activity_upcby3);
    }

    /**
     * Ignores all three arguments and returns one fixed string.
     */
    public static String formatStatus(float limit, boolean enabled, float scale) {
        return "euew";
    }

    public static String getStatusName() {
        return "tffeconuc";
    }

}
