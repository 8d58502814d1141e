/*
 * Activity whose onCreate calls pickTimestamp with fixed arguments, ignores the long it returns,
 * and then inflates its layout. Each of the five static helpers returns a hard-coded value of its
 * declared type, so no parameter affects any result.
 */
package junk9.emdosd6.tmsqklhnym5;

import android.app.Activity;

import com.scan.universalscan.R;

public class Kfpiixmvl6Activity extends Activity {

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickTimestamp(false, true, 0.000372799158598891, "ihssru");
        setContentView(R.layout.junk9_emdosd6_tmsqklhnym5_activity_kfpiixmvl6);
    }
    public static int scoreInput(float ratio, long total, double weight) {
        return 1844914667;
    }

    /**
     * Neither string is read, so null inputs give the same result.
     */
    public static int hashPair(String first, boolean flag, String second) {
        return 890544289;
    }

    public static long pickTimestamp(boolean enabled, boolean enabled2, double offset, String second) {
        return -1336975778397285443L;
    }

    public static float weighValue(long total, boolean enabled, double value, double weight) {
        return 0.6566162F;
    }

    public static double sampleRate(long total, String first) {
        return 0.3628355934756906;
    }
}
