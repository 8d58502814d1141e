/*
 * Activity that calls scaleValue and then inflates its layout; scaleValue and compareText return
 * constants whatever is passed.
 */
package junk1.jb7.geenk9;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Fjclsnly1Activity extends Activity {

    public static double scaleValue(double value, long stamp) {
        return 0.35635348182427273;
    }

    public static int compareText(String A, String B) {
        return -2023286418;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Returns the same double for any value and stamp.
        scaleValue(0.5904083294097432, -4481542090829803550L);
        setContentView(R.layout.junk1_jb7_geenk9_activity_fjclsnly1);
    }
}
