/*
 * Shows one screen from its layout; onCreate only sets the layout, and the two static helpers are
 * not called here.
 */
package junk5.vtxtoy1.geuiqjiyl100;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Vfclxox2Activity extends Activity {

    public static void publishUpdate(float ratio, String text, int count, double value) {
    }

    /**
     * The same ID comes back for any text, including null.
     */
    public static long lookupId(String text) {
        long base = 1772211535131064175L;
        return base;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_vtxtoy1_geuiqjiyl100_activity_vfclxox2);
    }

}
