/*
 * Calls weightFor with true, drops the result and inflates a fixed layout. weightFor returns the
 * same float whether enabled is true or false.
 */
package junk6.wbjahd6.yldfiwnblvn22;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Kbpai1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        weightFor(true);
        setContentView(R.layout.junk6_wbjahd6_yldfiwnblvn22_activity_kbpai1);
    }

    public static float weightFor(boolean enabled) {
        return 0.49270523F;
    }
}
