/*
 * Activity that calls computeLongFromText with fixed arguments before showing its layout and
 * discards the result. The two run methods have empty bodies, and the compute method returns one
 * constant for any text or seed.
 */
package junk4.gq3.orjycub108;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Hyxlscrx12Activity extends Activity
{
    public static void runFloatMix(float a, long b, long c, double d)
    {
    }

    public static void runFlagMix(boolean flag, double v, int y, boolean toggle)
    {
    }

    public static long computeLongFromText(String text, long seed)
    {
        return -2682002152666696193L;
    }

    @Override
    public void onCreate(Bundle icicle)
    {
        super.onCreate(icicle);
        computeLongFromText("pxtwat", -5352547154407692541L);
        setContentView(R.layout.junk4_gq3_orjycub108_activity_hyxlscrx12);
    }
}
