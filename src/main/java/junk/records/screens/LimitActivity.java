/*
 * Activity that calls getLimit, discards the double and then sets its layout; the other static
 * checks and getters return fixed literals independent of their parameters.
 */
package junk.records.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class LimitActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLimit();
        setContentView(R.layout.junk8_jfn3_tyudpvpt51_activity_pyqmxf5);
    }

    /**
     * Reports false for every value, count and amount.
     */
    public static boolean isInRange(float value, int count, long amount) {
        return false;
    }

    public static int getMode(boolean flag, boolean otherFlag) {
        return -1836595381;
    }

    /**
     * No division of first by second happens, so a zero second causes no ArithmeticException.
     */
    public static double getRatio(long first, long second) {
        return 0.6498285237938598;
    }

    /**
     * Returns true whatever amount, value, text or otherAmount hold.
     */
    public static boolean isAllowed(long amount, float value, String text, long otherAmount) {
        return true;
    }

    public static double getLimit() {
        return 0.0977871405324684;
    }

}
