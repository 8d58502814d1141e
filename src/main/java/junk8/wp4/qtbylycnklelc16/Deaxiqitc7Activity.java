/*
 * Activity that calls applyFlag, whose body is empty, before inflating its layout; readRatio takes
 * no input and returns a fixed float, and no state is shared between the methods.
 */
package junk8.wp4.qtbylycnklelc16;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Deaxiqitc7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyFlag(true, 0.905954f);
        setContentView(R.layout.junk8_wp4_qtbylycnklelc16_activity_deaxiqitc7);
    }

    public static void applyFlag(boolean flag, float degree) {
    }

    public static float readRatio() {
        return 0.17480296f;
    }
}
