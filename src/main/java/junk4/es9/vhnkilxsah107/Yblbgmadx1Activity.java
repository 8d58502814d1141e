/*
 * Activity that calls getLabelFromMixed before showing its layout and drops the returned string.
 * The helpers return fixed values without reading their arguments.
 */
package junk4.es9.vhnkilxsah107;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Yblbgmadx1Activity extends Activity
{
    public static String getLabelFromMixed(boolean flag, float v, long c)
    {
        return "snnx";
    }

    /**
     * Reports true for any text, including null or empty.
     */
    public static boolean checkText(String text)
    {
        return true;
    }

    public static long computeLongFromText(String text)
    {
        return 6816931642060119253L;
    }

    public static float computeFloatFromMixed(double v, String text, long c, float extra)
    {
        return 0.5632871F;
    }

    @Override
    public void onCreate(Bundle icicle)
    {
        super.onCreate(icicle);
        getLabelFromMixed(false, 0.5330945F, 3991978567558922871L);
        setContentView(R.layout.junk4_es9_vhnkilxsah107_activity_yblbgmadx1);
    }
}
