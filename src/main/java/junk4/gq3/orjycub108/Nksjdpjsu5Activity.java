/*
 * Activity that runs the superclass setup and shows its layout. The static runMixed method has an
 * empty body.
 */
package junk4.gq3.orjycub108;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Nksjdpjsu5Activity extends Activity
{
    public static void runMixed(long a, float b, double c)
    {
    }

    @Override
    public void onCreate(Bundle icicle)
    {
        super.onCreate(icicle);
        setContentView(R.layout.junk4_gq3_orjycub108_activity_nksjdpjsu5);
    }
}
