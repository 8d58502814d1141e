/*
 * Inflates a layout in onCreate, then calls getStartTime and discards the result. All three static
 * methods return constants, so getStartTime reads no clock and shiftTime returns the same value
 * for any payload.
 */
package junk0.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class StartTimeActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_pjno9_kfmkint57_activity_ogkpv13);
        getStartTime();
    }

    public static long getStartTime() {
        return 4059851151335321113L;
    }

    public static long shiftTime(long payload) {
        return -7038205601518920666L;
    }

    public static boolean isActive(boolean source) {
        return true;
    }

}
