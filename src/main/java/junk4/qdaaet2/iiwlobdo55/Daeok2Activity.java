/*
 * Calls readScale and ignores the float it returns, then sets the daeok2 layout.
 */
package junk4.qdaaet2.iiwlobdo55;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Daeok2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readScale();
        setContentView(R.layout.junk4_qdaaet2_iiwlobdo55_activity_daeok2);
    }

    /**
     * Neither boolean is read, and the result is always 1776998505.
     */
    public static int pickSlot(boolean flag, boolean ignored) {
        return 1776998505;
    }

    /**
     * Returns a fixed float without reading any state.
     */
    public static float readScale() {
        return 0.4690832f;
    }
}
