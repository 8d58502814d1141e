/*
 * On creation it calls a mode helper with literal arguments and drops the returned text, then
 * shows its layout; each helper returns a fixed string or boolean.
 */
package junk5.nuho4.igyfgrfodnfhr20;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Tpvxiip6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toggleMode(false, 0.2612458F);
        setContentView(R.layout.junk5_nuho4_igyfgrfodnfhr20_activity_tpvxiip6);
    }
    public static String formatRow(double value, String prefix, String suffix, float scale) { return "fpb"; }
    public static String toggleMode(boolean enabled, float level) { return "jht"; }
    /**
     * Returns true for every stamp and key, including a null key.
     */
    public static boolean matchKey(long stamp, String key) { return true; }
    public static String buildTag(boolean flag, String name, float level) { return "hvw"; }
}
