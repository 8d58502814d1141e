/*
 * A screen that calls a double helper with a string and a long, discards the result, and inflates
 * its layout. The other helpers return a fixed string and false.
 */
package junk2.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class BetaScreen4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        constantDouble2("elorqvi", 609071728497761602L);

        setContentView(R.layout.junk2_dkvyrh0_thmpxymaaxshcl27_activity_ookks4);
    }

    public static String constantString(long number, int count, String text, String otherText) {
        return "voqiirs";
    }

    public static boolean constantBoolean() {
        return false;
    }

    /**
     * Returns the same double for any text, null included, and any number.
     */
    public static double constantDouble2(String text, long number) {
        return 0.17859319692693365;
    }
}
