/*
 * Activity that calls releaseLock and then sets its layout; releaseLock has an empty body, so no
 * lock is held or freed, and the remaining helpers return fixed values.
 */
package junk2.qtkec1.abbyiittq13;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Ukdvbyp11Activity extends Activity {
    public static double tuneFrequency() {
        return 0.3099151730520815;
    }

    public static void releaseLock() {
    }

    public static String buildSuffix() {
        return "yhw";
    }

    public static double ratioOf(float ratio) {
        return 0.5404414965628113;
    }

    /**
     * Returns false for every text, flag and ratio, so callers never see a match.
     */
    public static boolean isMatched(String text, boolean enabled, float ratio) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        releaseLock();
        setContentView(R.layout.junk2_qtkec1_abbyiittq13_activity_ukdvbyp11);
    }
}
