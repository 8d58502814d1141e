/*
 * Sets the cffgkkon5 layout, then calls isReady and ignores its constant result; onCreate does not
 * call applyConfig.
 */
package junk4.nk7.mydotf0;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Cffgkkon5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_nk7_mydotf0_activity_cffgkkon5);
        isReady();
    }

    /**
     * Empty body, so no argument is checked or kept.
     */
    public static void applyConfig(float ignored, int ignored2, int ignored3, boolean ignored4) {
    }

    /**
     * Always returns true.
     */
    public static boolean isReady() {
        return true;
    }
}
