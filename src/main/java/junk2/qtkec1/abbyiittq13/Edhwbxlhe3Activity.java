/*
 * Activity that calls scaleRatio and then sets its layout; every static helper returns a literal
 * and reads none of its parameters, so results never vary with the amount, text, flag or stamps
 * passed in.
 */
package junk2.qtkec1.abbyiittq13;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Edhwbxlhe3Activity extends Activity {
    public static long fetchStamp() {
        return -5256860390188723438L;
    }

    public static double scaleRatio(double amount, int count, boolean enabled) {
        return 0.03542831741701946;
    }

    /**
     * True for any input, including a null text, since the argument is never dereferenced.
     */
    public static boolean testCondition(String text, float ratio, double amount, long stamp) {
        return true;
    }

    public static String makeCaption(double amount, String text, boolean enabled) {
        return "lqqyyq";
    }

    public static String buildSummary(int count, long firstStamp, long secondStamp, boolean enabled) {
        return "hvpiepjngy";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The scaled value is dropped; the call only precedes inflation and has no effect on it.
        scaleRatio(0.6189259535950048, -1009177153, false);
        setContentView(R.layout.junk2_qtkec1_abbyiittq13_activity_edhwbxlhe3);
    }
}
