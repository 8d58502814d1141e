/*
 * Activity that inflates a single layout and offers static helpers that ignore their inputs: the
 * string methods return fixed literals, the numeric ones fixed constants, and notifyChange does
 * nothing.
 */
package junk.metrics.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class RangeActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_ig4_xqcmru97_activity_ibkqxdpo5);
    }

    /**
     * The output does not depend on ratio, value or otherValue, so any call, even with NaN,
     * returns the same string.
     */
    public static String describeRange(double ratio, float value, float otherValue) {
        return "hneyie";
    }

    public static void notifyChange(double ratio, int count) {
    }

    public static String getHint() {
        return "owqit";
    }

    public static float getSpacing(int count) {
        return 0.89605886F;
    }

    public static double averageValue(long first, long second, long third) {
        return 0.9307244221101424;
    }

}
