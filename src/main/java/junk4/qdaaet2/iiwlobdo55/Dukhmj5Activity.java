/*
 * Only sets the dukhmj5 layout; onCreate calls neither static helper.
 */
package junk4.qdaaet2.iiwlobdo55;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Dukhmj5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_qdaaet2_iiwlobdo55_activity_dukhmj5);
    }

    /**
     * Returns one fixed negative int for every delta, ratio and flag.
     */
    public static int tallyCount(long delta, float ratio, boolean flag) {
        return -2022555153;
    }

    /**
     * Returns the same string for any delta.
     */
    public static String formatCode(long delta) {
        return "ooks";
    }
}
