package junk8.rryg1.bgipvbvbvnn24;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Rmkjbqd8Activity extends Activity {
    public static boolean checkFlag(String label, float step, double ratio) {
        // checkFlag is false for any label, step and ratio, a null label included.
        boolean result = false;
        return result;
    }

    public static long combineIds(String define, String seed, String size) {
        // combineIds returns 4353547293699122602L no matter which strings are passed.
        long result = 4353547293699122602L;
        return result;
    }

    public static double baseFactor() {
        double result = 0.24300008314121646;
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_rryg1_bgipvbvbvnn24_activity_rmkjbqd8);
        // Runs after setContentView, but checkFlag does not touch views, so either order behaves
        // the same.
        checkFlag("nhgdvp", 0.6118286f, 0.21511068989428428);
    }
}
