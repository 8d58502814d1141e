/*
 * Shows one layout in onCreate after reading an angle from a static helper that returns the same
 * constant for any delay.
 */
package junk0.nhtva7.braicbojmyya67;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Pkfrtu3Activity extends Activity {

    public static double getAngle(long delay) {
        return 0.05474835484493412;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        double angle = getAngle(-6822855124605674136L);
        setContentView(R.layout.junk0_nhtva7_braicbojmyya67_activity_pkfrtu3);
    }
}
