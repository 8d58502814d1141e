/*
 * Shows a fixed layout on creation after one call to an empty helper; no member keeps state or
 * uses its arguments.
 */
package junk5.nuho4.igyfgrfodnfhr20;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Fmcdtlbnp1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The body is empty, so running it before setContentView changes nothing.
        configureProbe("ddedtcqm", 0.7349365122422032, "skeanbj");
        setContentView(R.layout.junk5_nuho4_igyfgrfodnfhr20_activity_fmcdtlbnp1);
    }
    public static void configureProbe(String label, double threshold, String channel) {}
    public static void applyWeights(double first, double second, double third, boolean enabled) {}
}
