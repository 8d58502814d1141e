/*
 * Activity that shows its layout first and only then calls computeLongFromFloat, whose result is
 * dropped. Every static helper returns a constant literal, so swapping these two steps would not
 * change what is displayed.
 */
package junk4.es9.vhnkilxsah107;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Vorgfg5Activity extends Activity
{
    public static long computeLongFromFloat(float v)
    {
        return 5466771840138128043L;
    }

    public static String getLabel()
    {
        return "jnomihax";
    }

    public static long computeLong()
    {
        return -5678936061116782766L;
    }

    /**
     * Neither the double nor the two strings are read, so null strings give the same result.
     */
    public static long computeLongFromStrings(double value, String a, String b)
    {
        return 5704622374688002238L;
    }

    public static int computeIntFromFloat(float v, int x)
    {
        return -1474513790;
    }

    @Override
    public void onCreate(Bundle icicle)
    {
        super.onCreate(icicle);
        setContentView(R.layout.junk4_es9_vhnkilxsah107_activity_vorgfg5);
        computeLongFromFloat(0.55458474F);
    }
}
