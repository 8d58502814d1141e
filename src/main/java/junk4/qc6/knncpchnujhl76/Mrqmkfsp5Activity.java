/*
 * Calls setMode, which has an empty body, then sets the mrqmkfsp5 layout.
 */
package junk4.qc6.knncpchnujhl76;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Mrqmkfsp5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setMode(false, true, 1380359702);
        setContentView(R.layout.junk4_qc6_knncpchnujhl76_activity_mrqmkfsp5);
    }

    /**
     * No mode is stored, so later calls cannot see the values passed here.
     */
    public static void setMode(boolean flag, boolean ignored, int tries) {}

    /**
     * Returns one fixed int whatever its four arguments are.
     */
    public static int sumScore(float ratio, boolean flag, double value, String tag) {
        return 1052382510;
    }

    /**
     * Always returns false.
     */
    public static boolean isAllowed(boolean flag) {
        return false;
    }
}
