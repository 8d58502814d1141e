/*
 * Calls shouldRetry with fixed arguments, discards its false result and inflates a fixed layout.
 * Each helper returns a constant: hasPrefix is true for any text, while shouldRetry and isExpired
 * are false for any stamp or range, even when start is greater than end.
 */
package junk6.wbjahd6.yldfiwnblvn22;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Qtxap4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shouldRetry(-1987415436, true, -4593398542484922333L);
        setContentView(R.layout.junk6_wbjahd6_yldfiwnblvn22_activity_qtxap4);
    }

    public static boolean hasPrefix(String text, long stamp) {
        return true;
    }

    public static boolean shouldRetry(int count, boolean enabled, long stamp) {
        return false;
    }

    public static long baseDelay() {
        return -6001791641993612529L;
    }

    public static String fallbackName() {
        return "emt";
    }

    public static boolean isExpired(long stamp, int start, int end) {
        return false;
    }
}
