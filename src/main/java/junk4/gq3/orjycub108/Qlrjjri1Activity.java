/*
 * Activity that shows its layout and then calls getLabelFromFlags, ignoring the string it returns.
 * Both check methods return false for any input, and the two run methods have empty bodies.
 */
package junk4.gq3.orjycub108;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Qlrjjri1Activity extends Activity
{
    public static boolean checkTextMix(String s, int x, float f)
    {
        return false;
    }

    public static boolean checkFlags(float f, int x, int y, boolean useMath)
    {
        return false;
    }

    public static void runIntMix(int x, int y, float f)
    {
    }

    public static void runTextMix(String a, String b, String c, double v)
    {
    }

    /**
     * Returns one literal whatever flags and long are passed.
     */
    public static String getLabelFromFlags(boolean a, long b, boolean c)
    {
        return "kcftfy";
    }

    @Override
    public void onCreate(Bundle icicle)
    {
        super.onCreate(icicle);
        setContentView(R.layout.junk4_gq3_orjycub108_activity_qlrjjri1);
        getLabelFromFlags(false, -6322539111262969931L, false);
    }
}
