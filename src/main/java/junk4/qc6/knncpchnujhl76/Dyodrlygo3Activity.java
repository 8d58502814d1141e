/*
 * Calls parseWeight and drops its result, then sets the dyodrlygo3 layout. Each helper either
 * returns a fixed literal or does nothing.
 */
package junk4.qc6.knncpchnujhl76;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Dyodrlygo3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parseWeight("iiq");
        setContentView(R.layout.junk4_qc6_knncpchnujhl76_activity_dyodrlygo3);
    }

    /**
     * Always returns true, whatever the input, size or flag.
     */
    public static boolean checkFlag(String input, int size, boolean flag) {
        return true;
    }

    /**
     * The input is not parsed, so any string, empty or null, yields the same double.
     */
    public static double parseWeight(String input) {
        return 0.8943143296939164;
    }

    public static double mapRatio(int count) {
        return 0.28428849614584895;
    }

    /**
     * Empty body.
     */
    public static void flushBuffer(float ratio, double value, int size) {}
}
