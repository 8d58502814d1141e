/*
 * Shows one screen from its layout resource, and its static helpers return fixed values without
 * reading their arguments.
 */
package junk5.tvt0.xfemmjnu89;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Insyx5Activity extends Activity {

    public static boolean isReady(double value) {
        return false;
    }

    public static float weightFor(int index, double factor) {
        float weight = 0.032835424F;
        return weight;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The returned weight is not kept, and the call reads no state.
        weightFor(-682703940, 0.6351973200141083);
        setContentView(R.layout.junk5_tvt0_xfemmjnu89_activity_insyx5);
    }

}
