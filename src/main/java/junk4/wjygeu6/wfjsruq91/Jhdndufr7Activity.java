/*
 * Displays a fixed layout. Each static helper returns a constant regardless of its arguments:
 * isReady is always false, getLabel always gives the same string, and computeScore always gives
 * the same double.
 */
package junk4.wjygeu6.wfjsruq91;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Jhdndufr7Activity extends Activity {

    public static boolean isReady(long timestamp, int attempts) {
        return false;
    }

    public static String getLabel() {
        return "wmo";
    }

    public static double computeScore(double base, float factor, int low, int high) {
        return 0.347739400369134;
    }

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLabel();
        // Inflates the layout resource and makes it this screen's content view.
        setContentView(R.layout.junk4_wjygeu6_wfjsruq91_activity_jhdndufr7);
    }

    
}
