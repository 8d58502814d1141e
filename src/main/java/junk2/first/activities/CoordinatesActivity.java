/*
 * Shows one screen by inflating a single fixed layout. The three static helpers are not called in
 * this file, and each returns the same constant, or nothing, whatever arguments it gets.
 */
package junk2.first.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class CoordinatesActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_ascayy3_dbnkfsklr19_activity_ajspqiedi4);
    }

    /**
     * Ignores all four coordinates and always returns the same string literal, so every caller
     * gets an identical result.
     */
    public static String formatCoordinates(double x1, double y1, double x2, double y2) {
        return "fkujyq";
    }

    public static String describeTimestamp(long timestamp, boolean verbose) {
        return "skbqsiuigp";
    }

    public static void computeOffset(double base, float factor) {
    }
}
