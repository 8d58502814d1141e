/*
 * Activity whose onCreate passes constant arguments to adjustLevel, which has an empty body,
 * before inflating its layout.
 */
package junk9.emdosd6.tmsqklhnym5;

import android.app.Activity;

import com.scan.universalscan.R;

public class Mtimxy10Activity extends Activity {

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustLevel(0.588759F, 0.7472670177278745, 0.24397367F, true);
        setContentView(R.layout.junk9_emdosd6_tmsqklhnym5_activity_mtimxy10);
    }
    public static void adjustLevel(float factor, double offset, float ratio, boolean enabled) {
                
    }

    /**
     * Returns a fixed float, and neither the id nor the label is read, even if the label is null.
     */
    public static float readScale(int id, String label) {
        return 0.50373954F;
    }
}
