/*
 * Shows one fixed layout when the activity starts; both static helpers return the same constant
 * for any input and touch no state, so their values never change between calls.
 */
package junk6.wmdpx5.wrvdr84;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Aokpcdm10Activity extends Activity {

    public static boolean isEnabled() {
        return true;
    }

    public static float computeRatio(boolean locked, boolean visible, long salt) {
        return 0.49396402f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeRatio(false, true, -2782116113649817937L);

        setContentView(R.layout.junk6_wmdpx5_wrvdr84_activity_aokpcdm10);
    }
}
