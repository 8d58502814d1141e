/*
 * Displays a fixed layout in onCreate after calling floatValue, which returns a single constant
 * and reads neither its float nor its long argument.
 */
package junk3.sdj0.wxyythr69;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Udroli2Activity extends Activity
{

    public static float floatValue(float height, long touches) {
        return 0.96496797F;
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        floatValue(0.09815687F, -1852757149131377026L);
        setContentView(R.layout.junk3_sdj0_wxyythr69_activity_udroli2);
    }
}
