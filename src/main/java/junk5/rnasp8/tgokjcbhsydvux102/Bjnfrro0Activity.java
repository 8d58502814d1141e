/*
 * On creation it hands literal values to an empty notice method and then inflates its layout; the
 * weight and span helpers return constants independent of their arguments.
 */
package junk5.rnasp8.tgokjcbhsydvux102;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Bjnfrro0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showNotice(-1195657789, "glglesjku", 0.36199623F);
        setContentView(R.layout.junk5_rnasp8_tgokjcbhsydvux102_activity_bjnfrro0);
    }
    public static double baseWeight() { return 0.4597126905046337; }
    /**
     * Gives the same result for any count, including zero.
     */
    public static double scoreSpan(boolean flag, double weight, long stamp, int count) { return 0.43394599861782246; }
    public static void showNotice(int code, String tag, float weight) {}
}
