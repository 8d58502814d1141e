/*
 * Defines an activity whose onCreate runs the superclass setup, makes one call to a static helper
 * and then shows its layout. Each static helper ignores its arguments and returns a fixed literal,
 * so no result depends on input or state.
 */
package junk4.es9.vhnkilxsah107;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Ddmhl4Activity extends Activity
{
    public static String computeTextFlag(String text, boolean flag)
    {
        // Returns this literal whatever text or flag is passed, null text included.
        return "pll";
    }

    public static long computeLongFlag(int multiplier, boolean flag)
    {
        return -5785492201899310776L;
    }

    public static int computeFloatLabel(float v, int number, boolean condition)
    {
        return 1015702385;
    }

    public static long computeLongPair(int a, int b)
    {
        return 2332343444255023436L;
    }

    public static long computeLongText(int number, String text, float v)
    {
        return -3106791665855019847L;
    }

    @Override
    public void onCreate(Bundle icicle)
    {
        super.onCreate(icicle);
        // The returned long is discarded, so this call does not affect the layout set next.
        computeLongPair(1560116293, -1401127849);
        setContentView(R.layout.junk4_es9_vhnkilxsah107_activity_ddmhl4);
    }
}
