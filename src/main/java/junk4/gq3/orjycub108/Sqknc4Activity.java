/*
 * Activity that shows its layout and then calls computeFloat, discarding the returned value.
 * runEmpty does nothing, and each other helper returns a fixed literal whatever numbers or text it
 * is given.
 */
package junk4.gq3.orjycub108;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Sqknc4Activity extends Activity
{
    /**
     * Returns the same double for any number and for null text.
     */
    public static double computeDoubleFromIntText(int number, String text)
    {
        return 0.008622021151013848;
    }

    public static double computeDoubleFromMixed(double a, double b, long c, long d)
    {
        return 0.24781764251511995;
    }

    public static void runEmpty()
    {
    }

    public static long computeLongFromDoubles(double a, double b)
    {
        return 4701645078510154655L;
    }

    public static float computeFloat()
    {
        return 0.8787923F;
    }

    @Override
    public void onCreate(Bundle icicle)
    {
        super.onCreate(icicle);
        setContentView(R.layout.junk4_gq3_orjycub108_activity_sqknc4);
        computeFloat();
    }
}
