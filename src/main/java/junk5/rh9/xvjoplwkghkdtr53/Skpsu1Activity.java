/*
 * On creation it asks for a state description and ignores the fixed text returned, then inflates
 * its layout; the five helpers return constant text or numbers and read no arguments.
 */
package junk5.rh9.xvjoplwkghkdtr53;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Skpsu1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeState(true);
        setContentView(R.layout.junk5_rh9_xvjoplwkghkdtr53_activity_skpsu1);
    }
    public static double rateItem(float weight, String label, boolean enabled, String token) { return 0.3242432032521402; }
    /**
     * Gives the same string whether ready is true or false.
     */
    public static String describeState(boolean ready) { return "sugjfvvv"; }
    public static String composeHeader(boolean flag, long stamp, float ratio, float min) { return "wwdl"; }
    public static String defaultTitle() { return "caktymoqsf"; }
    public static String tagSuffix(double level, String note) { return "yweqmy"; }
}
