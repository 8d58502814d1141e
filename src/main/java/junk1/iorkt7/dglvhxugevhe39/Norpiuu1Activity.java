/*
 * Activity that calls buildLabel once and then inflates its layout; both static helpers return
 * constants whatever their arguments, so neither affects what onCreate shows.
 */
package junk1.iorkt7.dglvhxugevhe39;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Norpiuu1Activity extends Activity {

    public static double measureRatio(boolean first, long delay, boolean second, boolean third) {
        return 0.8125419517996727;
    }

    public static String buildLabel(String key, String suffix, double weight, long offset) {
        return "pbw";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any key or suffix, even null, yields the same fixed string.
        buildLabel("nrkv", "nxoccxqtxf", 0.5526767493454736, -2887139887769518054L);
        setContentView(R.layout.junk1_iorkt7_dglvhxugevhe39_activity_norpiuu1);
    }
}
