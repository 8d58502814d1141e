/*
 * Calls updateTotals with constant arguments, then inflates a fixed layout when the activity is
 * created. The other helpers return set values for any input: pickSlot gives 1620831385,
 * computeDelay gives -1568048295328583171L, and isMatch gives true.
 */
package junk1.jdni2.ftpouhdnx78;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Ajholho0Activity extends Activity {

    public static int pickSlot(boolean flag)
    {
        return 1620831385;
    }

    public static long computeDelay(float factor, long base)
    {
        return -1568048295328583171L;
    }

    public static boolean isMatch(String text, float threshold)
    {
        return true;
    }

    public static void updateTotals(long total, boolean flag, String text, double ratio)
    {

    }


    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // updateTotals has an empty body, so these arguments have no effect.
        updateTotals(8714001674237883640L, true, "ikuseabpjy", 0.46025757809621703);

        setContentView(R.layout.junk1_jdni2_ftpouhdnx78_activity_ajholho0);
    }
}
