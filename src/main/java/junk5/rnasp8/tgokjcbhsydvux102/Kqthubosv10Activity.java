/*
 * Calls a percent helper with literal arguments before setting its layout; the helper returns one
 * fixed float, so a negative total makes no difference.
 */
package junk5.rnasp8.tgokjcbhsydvux102;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Kqthubosv10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        derivePercent(0.9699821293543356, -1461552938, 0.046243787F);
        setContentView(R.layout.junk5_rnasp8_tgokjcbhsydvux102_activity_kqthubosv10);
    }
    public static float derivePercent(double weight, int total, float offset) { return 0.36547983F; }
}
