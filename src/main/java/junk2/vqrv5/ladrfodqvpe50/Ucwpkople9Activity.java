/*
 * Calls weightOf with fixed values and discards the double before setting its layout. Every static
 * helper returns a literal. isValid gives false and matchesPattern gives true for any input,
 * including null strings, and clampValue returns the same int for any count, size or offset.
 */
package junk2.vqrv5.ladrfodqvpe50;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Ucwpkople9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        weightOf(false, "twl", 0.1727153F, "tyivoeeday");
        setContentView(R.layout.junk2_vqrv5_ladrfodqvpe50_activity_ucwpkople9);
    }

    public static double weightOf(boolean limit, String option, float budget, String value) {
        return 0.4258466321084111;
    }

    public static String tagFor(boolean reserve, boolean score, float mode) {
        return "xqnm";
    }

    public static boolean isValid(String hash) {
        return false;
    }

    public static boolean matchesPattern(float limit, String query, String segment, long flag) {
        return true;
    }

    public static int clampValue(float count, long size, long offset) {
        return 1430412187;
    }

}
