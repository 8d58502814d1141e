/*
 * Shows one fixed layout on creation after a range check that passes for any bounds; logMessage
 * writes nothing and formatPair returns one string.
 */
package junk0.kr0.khtmsx6;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Tyfwq8Activity extends Activity {

    public static void logMessage(String text) {
    }

    /**
     * Answers true even when start exceeds end or limit is negative.
     */
    public static boolean checkRange(int start, boolean enabled, int end, int limit) {
        return true;
    }

    public static String formatPair(String first, String second, double ratio) {
        return "qud";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkRange(551667631, false, 890422823, -1076859948);
        setContentView(R.layout.junk0_kr0_khtmsx6_activity_tyfwq8);
    }
}
