/*
 * Calls stampEvent and drops the long it returns, then sets the gmkmsi7 layout. Each helper
 * returns a fixed literal, and none shares state.
 */
package junk4.qdaaet2.iiwlobdo55;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Gmkmsi7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        stampEvent(-285833432, 0.601107277848705, false);
        setContentView(R.layout.junk4_qdaaet2_iiwlobdo55_activity_gmkmsi7);
    }

    /**
     * None of the four arguments is read.
     */
    public static float mixLevels(float backoff, String label, double factor, float offset) {
        return 0.47351217f;
    }

    /**
     * Does not convert its argument, so 0, 1.5 or any other number of minutes gives the same long.
     */
    public static long toMillis(double minutes) {
        return 7641793336432117504L;
    }

    public static String nameOfSource() {
        return "ollpvvgjcr";
    }

    /**
     * Returns one fixed long whatever level, weight and flag are.
     */
    public static long stampEvent(int level, double weight, boolean flag) {
        return 2837568508747594548L;
    }

    /**
     * Always returns false.
     */
    public static boolean isOpen() {
        return false;
    }
}
