/*
 * Activity that sets one layout after scoring a detail string. scoreDetail, countMatches and
 * formatDetail each return a fixed value and read no arguments.
 */
package junk4.dvjqqc4.qgfri47;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Gvlwn1Activity extends Activity {
    /**
     * Returns the same float for any weight, flag or strings, including null.
     */
    public static float scoreDetail(double weight, boolean enabled, String rawDetail, String feature) {
        return 0.32932013f;
    }

    /**
     * Returns a fixed negative int regardless of rawResult or feature.
     */
    public static int countMatches(boolean enabled, String rawResult, double weight, String feature) {
        return -92418446;
    }

    /**
     * Returns a constant long, and value is not read.
     */
    public static long formatDetail(double weight, long id, String value) {
        return -7787139803869488139L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The score is not stored.
        scoreDetail(0.5922496469661885, false, "kmshqqv", "wgneiwb");
        setContentView(R.layout.junk4_dvjqqc4_qgfri47_activity_gvlwn1);
    }
}
