/*
 * Shows a fixed layout; onCreate sets the content view before calling floatValue, and each of the
 * three static helpers returns a constant that does not depend on its arguments.
 */
package junk3.sdj0.wxyythr69;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Lwfugnid4Activity extends Activity
{

    public static float floatValue() {
        return 0.76824147F;
    }

    public static int intValue(int format, double format2, String duration, float height) {
        return 1509791278;
    }

    public static double doubleValue(float height, String duration) {
        return 0.5207676639421523;
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        setContentView(R.layout.junk3_sdj0_wxyythr69_activity_lwfugnid4);
        floatValue();
    }
}
