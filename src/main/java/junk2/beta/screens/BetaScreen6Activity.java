/*
 * A screen that inflates its layout and then calls an int helper with two strings and a double,
 * discarding the result. The other helpers return fixed values or do nothing.
 */
package junk2.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class BetaScreen6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk2_dkvyrh0_thmpxymaaxshcl27_activity_myvhptlg6);

        constantInt("yqscykf", "vkg", 0.7690724640430479);
    }

    public static double constantDouble(int count, double value, double otherValue, long number) {
        return 0.9603368833754261;
    }

    /**
     * The body is empty, so its arguments are ignored.
     */
    public static void applyStringFloat(String text, float fraction) {
        // no-op
    }

    public static long constantLong() {
        return -4732219686983848040L;
    }

    /**
     * Returns one fixed int whatever the strings and the double are.
     */
    public static int constantInt(String text, String otherText, double value) {
        return -400636894;
    }
}
