/*
 * Activity that calls computeIntFromTexts with two fixed strings, discards the result and shows
 * its layout. Each of the three helpers returns a single literal and reads none of its arguments,
 * so null strings give the same value.
 */
package junk4.gq3.orjycub108;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Wvway11Activity extends Activity
{
    public static float computeFloatFromMixed(float a, long b, double c, boolean d)
    {
        return 0.46966237F;
    }

    public static String getLabelFromMixed(long v, boolean flag, double factor, String text)
    {
        return "juyxteoy";
    }

    public static int computeIntFromTexts(String t1, String t2)
    {
        return -1697776469;
    }

    @Override
    public void onCreate(Bundle icicle)
    {
        super.onCreate(icicle);
        computeIntFromTexts("vpm", "qvpkh");
        setContentView(R.layout.junk4_gq3_orjycub108_activity_wvway11);
    }
}
