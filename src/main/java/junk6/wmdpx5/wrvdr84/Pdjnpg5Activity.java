/*
 * Calls scaleFactor and then shows a fixed layout on creation; all three static helpers return
 * constants for any argument, including a null dataType or enabled string.
 */
package junk6.wmdpx5.wrvdr84;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Pdjnpg5Activity extends Activity {

    public static boolean shouldApply(float offset, boolean locked) {
        return true;
    }

    public static float scaleFactor(float context, String dataType) {
        return 0.97689164f;
    }

    public static float measureWidth(String enabled, float limit) {
        return 0.8940816f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        scaleFactor(0.778814f, "opcorspfto");

        setContentView(R.layout.junk6_wmdpx5_wrvdr84_activity_pdjnpg5);
    }
}
