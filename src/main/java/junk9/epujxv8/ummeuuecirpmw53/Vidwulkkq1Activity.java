/*
 * Activity that only inflates its layout on creation. Its one static helper, measureDelta, is not
 * called here and returns a fixed float for any input.
 */
package junk9.epujxv8.ummeuuecirpmw53;

import android.app.Activity;

import com.scan.universalscan.R;

public class Vidwulkkq1Activity extends Activity {

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_epujxv8_ummeuuecirpmw53_activity_vidwulkkq1);
    }
    public static float measureDelta(double factor, float ratio, double second) {
        return 0.2615168F;
    }
}
