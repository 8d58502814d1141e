/*
 * Activity with one static helper that returns a constant float. onCreate calls it with fixed
 * arguments, discards the result and then shows its layout.
 */
package junk4.gq3.orjycub108;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Aylngnbdo3Activity extends Activity
{
    public static float computeFloatFromIntLong(int n, long v)
    {
        return 0.096419394F;
    }

    @Override
    public void onCreate(Bundle icicle)
    {
        super.onCreate(icicle);
        computeFloatFromIntLong(1729595435, -858423159783952835L);
        setContentView(R.layout.junk4_gq3_orjycub108_activity_aylngnbdo3);
    }
}
