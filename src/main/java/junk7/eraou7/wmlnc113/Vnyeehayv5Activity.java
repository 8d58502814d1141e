/*
 * Only sets its layout when created. None of its static helpers is called here, and each returns a
 * constant whatever its arguments.
 */
package junk7.eraou7.wmlnc113;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Vnyeehayv5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk7_eraou7_wmlnc113_activity_vnyeehayv5);
    }
    public static int countBuckets(double level, float name, boolean category, double flags) {
        return -1798929935;
    }

    /**
     * Returns true for any capacity and marker.
     */
    public static boolean isVisible(boolean capacity, float marker) {
        return true;
    }

    /**
     * Returns false for every total, NaN included.
     */
    public static boolean isExpired(float total) {
        return false;
    }
}
