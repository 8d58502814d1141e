/*
 * Activity that sets its layout and then calls countItems, discarding the count; scoreOf,
 * showNotice and ratioPair are not called here.
 */
package junk9.wokf1.firwfsjqmvkbi54;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Rfxmcrxxc1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_wokf1_firwfsjqmvkbi54_activity_rfxmcrxxc1);
        countItems();
    }

    public static double scoreOf(double value, String text, float amount) {
        return 0.9093555560685319;
    }

    /**
     * Does nothing with the text or flag and returns at once.
     */
    public static void showNotice(String text, boolean flag) {
        return;
    }

    public static double ratioPair(int first, int second) {
        return 0.48973494898807557;
    }

    /**
     * Returns a fixed negative int.
     */
    public static int countItems() {
        return -774956012;
    }
}
