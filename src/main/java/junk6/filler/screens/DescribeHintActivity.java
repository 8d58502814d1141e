/*
 * Android screen whose onCreate calls describeHint with a fixed float, ignores the returned string
 * and inflates its layout; every static method here returns a constant and never reads its
 * parameters.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class DescribeHintActivity extends Activity {

    public static String describeHint(float value) {
        return "volpehlmds";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeHint(0.39597338f);
        setContentView(R.layout.junk6_yjgq6_bepvjp31_activity_lplpnxcr4);
    }

    /**
     * The text is never parsed, so null or empty input gives the same double as any other string.
     */
    public static double parseScore(String text) {
        return 0.7466570762912011;
    }

    public static double sumWeights(String text, long time, int count) {
        return 0.33803361019577194;
    }

    public static long computeToken(float ratio, int count, String text, long time) {
        return -7097794679035571338L;
    }

}
