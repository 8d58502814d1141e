/*
 * Calls isVisible and drops its answer before inflating the layout. isVisible is true for any
 * flags, and getScale returns a constant float.
 */
package junk4.vqxr2.femnq139;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Trxrquj2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isVisible(500923580);
        setContentView(R.layout.junk4_vqxr2_femnq139_activity_trxrquj2);
    }

    public static float getScale() {
        return 0.070705354F;
    }

    public static boolean isVisible(int flags) {
        return true;
    }

}
