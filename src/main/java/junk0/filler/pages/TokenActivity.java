/*
 * Inflates a layout in onCreate after calling buildToken, whose result is dropped. The static
 * helpers return fixed literals whatever arguments they get, except applyFlag, which does nothing.
 */
package junk0.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class TokenActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments passed here have no effect, because buildToken never reads its parameters.
        buildToken(5755090965122065127L, 0.2946091327980107, "gsdxrs", 1630552910247161940L);
        setContentView(R.layout.junk0_pjno9_kfmkint57_activity_knyjgt4);
    }

    public static String buildToken(long input, double label, String timestamp, long source) {
        return "rmwm";
    }

    public static void applyFlag(boolean count, long timestamp) {
    }

    public static int computeSlot(int source, long weight, long seed) {
        return -2095375655;
    }

    public static String getLabel() {
        return "kvdainiid";
    }

}
