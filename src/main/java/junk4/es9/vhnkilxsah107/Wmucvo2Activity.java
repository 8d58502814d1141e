/*
 * Activity that calls computeIntFromDouble with a fixed value, ignores the result and shows its
 * layout. Both helpers return constants regardless of their argument.
 */
package junk4.es9.vhnkilxsah107;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Wmucvo2Activity extends Activity
{
    public static int computeIntFromFloat(float x)
    {
        return 1639078105;
    }

    public static int computeIntFromDouble(double value)
    {
        return 1655273619;
    }

    @Override
    public void onCreate(Bundle icicle)
    {
        super.onCreate(icicle);
        computeIntFromDouble(0.8344379660224402);
        setContentView(R.layout.junk4_es9_vhnkilxsah107_activity_wmucvo2);
    }
}
