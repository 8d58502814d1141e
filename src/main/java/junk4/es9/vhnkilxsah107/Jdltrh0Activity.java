/*
 * Activity that calls an empty warmUp hook and then shows its layout. The other static helpers
 * return fixed values that do not depend on their arguments.
 */
package junk4.es9.vhnkilxsah107;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Jdltrh0Activity extends Activity
{
    public static double computeDoubleText(String text, boolean flag)
    {
        return 0.7845279469687212;
    }

    public static double computeDoubleFlag(boolean flag, float v, int number, int multiplier)
    {
        return 0.3010495257431708;
    }

    public static int computeIntFromDouble(double d)
    {
        return 1177958517;
    }

    /**
     * The body is empty, so calling it before setContentView changes nothing.
     */
    public static void warmUp()
    {
    }

    @Override
    public void onCreate(Bundle icicle)
    {
        super.onCreate(icicle);
        warmUp();
        setContentView(R.layout.junk4_es9_vhnkilxsah107_activity_jdltrh0);
    }
}
