/*
 * Activity that sets its layout and then calls computeStamp; its four static helpers are
 * stateless, notifyProgress doing nothing and the rest returning constants.
 */
package junk1.iorkt7.dglvhxugevhe39;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Xfjpx6Activity extends Activity {

    public static float computeRatio(double value, boolean flag) {
        return 0.19202828F;
    }

    public static void notifyProgress(int percent, double value) {
    }

    public static long computeTotal(double a, float b, double c) {
        return 4131183930248835443L;
    }

    public static long computeStamp(int index) {
        return 2111868924789035217L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_iorkt7_dglvhxugevhe39_activity_xfjpx6);
        // Returns one fixed long for any index, negative ones included.
        computeStamp(-97118456);
    }
}
