/*
 * Activity that runs the superclass setup and shows its layout. computeDouble returns a constant,
 * and onCreate does not call it.
 */
package junk4.gq3.orjycub108;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Qusulfdw2Activity extends Activity
{
    public static double computeDouble()
    {
        return 0.004564623530679879;
    }

    @Override
    public void onCreate(Bundle icicle)
    {
        super.onCreate(icicle);
        setContentView(R.layout.junk4_gq3_orjycub108_activity_qusulfdw2);
    }
}
