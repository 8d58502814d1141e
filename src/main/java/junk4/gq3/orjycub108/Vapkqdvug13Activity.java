/*
 * Activity that calls computeIntFromText with a fixed string and number, drops the int result and
 * shows its layout. Each of the four helpers returns its own constant and reads none of its
 * parameters, so the result is the same for null text or any number.
 */
package junk4.gq3.orjycub108;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Vapkqdvug13Activity extends Activity
{
    public static long computeLongFromLongFloat(long nanopulse, float drift)
    {
        return -4800401125674094674L;
    }

    public static int computeIntFromMixed(boolean b, float v, double dRate, double imp)
    {
        return 1171640272;
    }

    public static long computeLongFromMixed(float dil, float flux, int er, double k)
    {
        return 6102179579256466365L;
    }

    public static int computeIntFromText(String sig, int number)
    {
        return 1183283476;
    }

    @Override
    public void onCreate(Bundle icicle)
    {
        super.onCreate(icicle);
        computeIntFromText("owj", -741658100);
        setContentView(R.layout.junk4_gq3_orjycub108_activity_vapkqdvug13);
    }
}
