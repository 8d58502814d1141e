/*
 * Inflates a fixed layout on creation after calling floatValue with true; floatValue returns the
 * same float for either boolean, the two long helpers return constants, and noOp returns
 * immediately.
 */
package junk3.sdj0.wxyythr69;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Nvvvpm1Activity extends Activity
{

    public static long longValue(float height) {
        return -347053859254870469L;
    }

    public static float floatValue(boolean scan) {
        return 0.9895643F;
    }

    public static long longValueFor(double format) {
        return 6017182635171476746L;
    }

    public static void noOp(double format, String duration, boolean scan) {
        return;
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        floatValue(true);
        setContentView(R.layout.junk3_sdj0_wxyythr69_activity_nvvvpm1);
    }
}
