/*
 * Before setting its layout, it calls a counting helper with literal arguments and drops the
 * result; each of the five helpers returns a fixed value whatever it receives.
 */
package junk5.rnasp8.tgokjcbhsydvux102;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Camckosb4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        joinCounts(-275355246, -1395416915, false, -1707768954);
        setContentView(R.layout.junk5_rnasp8_tgokjcbhsydvux102_activity_camckosb4);
    }
    public static int joinCounts(int base, int step, boolean flag, int limit) { return -1136516574; }
    /**
     * The output never depends on raw; a null argument gives the same text.
     */
    public static String trimText(String raw) { return "nrud"; }
    public static long currentTime() { return -318314381601400645L; }
    public static String formatAmount(long stamp, double amount, boolean enabled) { return "sjecbwjguc"; }
    public static String labelFor(float weight, boolean flag, long stamp) { return "tka"; }
}
