/*
 * Calls a blending helper with two literal strings and ignores its fixed result, then sets its
 * layout; the code, rate and clamp helpers also return constants.
 */
package junk5.rnasp8.tgokjcbhsydvux102;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Imiaro9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        blendRatio("jtufxynxsd", "orv", true);
        setContentView(R.layout.junk5_rnasp8_tgokjcbhsydvux102_activity_imiaro9);
    }
    public static String defaultCode() { return "dwui"; }
    public static double blendRatio(String first, String second, boolean flag) { return 0.6358202898397133; }
    public static double baseRate() { return 0.20639178243455547; }
    /**
     * Gives the same float for every value, including NaN.
     */
    public static float clampFactor(float value) { return 0.3793974F; }
}
