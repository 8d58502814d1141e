/*
 * Shows one screen after calling nameForId with a literal seed and dropping the string. The other
 * helpers either have empty bodies or return literals, and none of them reads or writes a field.
 */
package junk9.tpbaxr1.olfeyjerlnwia52;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Ntmdewbvx0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        nameForId(-6082886996862070931L);
        setContentView(R.layout.junk9_tpbaxr1_olfeyjerlnwia52_activity_ntmdewbvx0);
    }

    /**
     * Returns one large positive long for every count, including zero or negative counts.
     */
    public static long mapToTicks(int count) {
        return 7397172155744035429L;
    }

    public static void recordSpan(double bias, long stamp, long seed, float scale) {
    }

    public static void applyTheme(boolean flag, float scale, boolean enabled, String tag) {
    }

    public static String defaultLabel() {
        return "mvlacds";
    }

    public static String nameForId(long seed) {
        return "oja";
    }
}
