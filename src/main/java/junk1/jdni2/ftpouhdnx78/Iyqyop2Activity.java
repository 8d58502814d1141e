/*
 * Inflates a fixed layout on creation after a call to isInRange. The five static helpers read no
 * state and return constants: isExpired and isInRange give true, hasPending gives false,
 * defaultTitle gives "fwk", and sampleWeight gives 0.1330111F.
 */
package junk1.jdni2.ftpouhdnx78;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Iyqyop2Activity extends Activity {

    public static boolean isExpired(long start, double ratio, long end)
    {
        return true;
    }

    public static boolean isInRange(double value, double limit)
    {
        return true;
    }

    public static String defaultTitle()
    {
        return "fwk";
    }

    public static float sampleWeight(double value, String text, int count, long time)
    {
        return 0.1330111F;
    }

    public static boolean hasPending()
    {
        return false;
    }


    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Here the value is below the limit, but the body ignores both arguments, so the result is
        // true for any pair.
        isInRange(0.012127162794633772, 0.06000111901946392);

        setContentView(R.layout.junk1_jdni2_ftpouhdnx78_activity_iyqyop2);
    }
}
