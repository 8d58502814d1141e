/*
 * Displays a fixed layout in onCreate after calling booleanValue, which always returns true;
 * longValue and intValue likewise ignore their parameters and return constants.
 */
package junk3.sdj0.wxyythr69;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Invfr3Activity extends Activity
{

    public static long longValue(long touches) {
        return 867641935195774438L;
    }

    public static boolean booleanValue() {
        return true;
    }

    /**
     * Returns a negative constant for any inputs.
     */
    public static int intValue(float height, long touches, float score, boolean scan) {
        return -629480348;
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        booleanValue();
        setContentView(R.layout.junk3_sdj0_wxyythr69_activity_invfr3);
    }
}
