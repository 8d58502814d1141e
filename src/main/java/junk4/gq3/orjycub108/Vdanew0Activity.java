/*
 * Activity that calls computeIntFromLong before showing its layout and ignores the int it returns.
 * The helpers return fixed literals, with isEnabled always true, and runText has an empty body, so
 * no argument and no call order changes any result.
 */
package junk4.gq3.orjycub108;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Vdanew0Activity extends Activity
{
    public static float computeFloatFromText(String text)
    {
        return 0.80202883F;
    }

    public static void runText(String text)
    {
    }

    public static boolean isEnabled(float a, boolean text, boolean fill)
    {
        return true;
    }

    public static int computeIntFromMixed(long a, float v, int n)
    {
        return 1308102669;
    }

    public static int computeIntFromLong(long d)
    {
        return 907279164;
    }

    @Override
    public void onCreate(Bundle icicle)
    {
        super.onCreate(icicle);
        computeIntFromLong(1345004859347056253L);
        setContentView(R.layout.junk4_gq3_orjycub108_activity_vdanew0);
    }
}
