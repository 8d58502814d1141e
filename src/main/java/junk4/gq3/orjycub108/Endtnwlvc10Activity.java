/*
 * Activity whose onCreate calls computeFloatFromDoubles with fixed arguments and ignores the
 * returned float before showing its layout. The helper never reads its parameters.
 */
package junk4.gq3.orjycub108;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Endtnwlvc10Activity extends Activity
{
    public static float computeFloatFromDoubles(double a, boolean b, double c)
    {
        return 0.42528754F;
    }

    @Override
    public void onCreate(Bundle icicle)
    {
        super.onCreate(icicle);
        computeFloatFromDoubles(0.4206381675918427, true, 0.9662794343653149);
        setContentView(R.layout.junk4_gq3_orjycub108_activity_endtnwlvc10);
    }
}
