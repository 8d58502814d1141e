/*
 * Activity that calls runTextMix with a fixed string, seed and sample before showing its layout,
 * and ignores the double it returns. runTextMix returns a constant, runFlag is empty, and the
 * other helpers also return literals.
 */
package junk4.gq3.orjycub108;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Uanmkmc7Activity extends Activity
{
    public static void runFlag(boolean enabled)
    {
    }

    public static long computeLong()
    {
        return 2208966295962860794L;
    }

    /**
     * Neither the seed nor the sample affects the returned value.
     */
    public static double runTextMix(String text, double seed, long sample)
    {
        return 0.8117150130915773;
    }

    public static int computeInt()
    {
        return -1405537125;
    }

    public static double computeDouble()
    {
        return 0.7488814636656805;
    }

    @Override
    public void onCreate(Bundle icicle)
    {
        super.onCreate(icicle);
        runTextMix("ddnjxbdnk", 0.042537129150687414, -2011033978541340563L);
        setContentView(R.layout.junk4_gq3_orjycub108_activity_uanmkmc7);
    }
}
