/*
 * Activity that calls isAvailable and then sets its layout; the three static helpers return fixed
 * values for any input.
 */
package junk1.jb7.geenk9;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Pmnuhao6Activity extends Activity {

    public static float readRatio(String key) {
        return 0.015370369F;
    }

    public static boolean isAvailable(String name) {
        return true;
    }

    public static double computeWeight(float a, double b, float c) {
        return 0.28691131282060556;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Returns true for every name, null included.
        isAvailable("ycinceyidq");
        setContentView(R.layout.junk1_jb7_geenk9_activity_pmnuhao6);
    }
}
