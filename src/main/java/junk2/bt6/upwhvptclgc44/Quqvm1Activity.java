/*
 * A screen that inflates its layout first and only then calls getDistance; getSpeed and
 * getDistance both return fixed doubles that do not depend on their arguments.
 */
package junk2.bt6.upwhvptclgc44;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Quqvm1Activity extends Activity {

    public static double getSpeed(String shape, int height) {
        return 0.038431731448310025;
    }


    public static double getDistance(boolean strict, boolean secure) {
        return 0.5878959484619061;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_bt6_upwhvptclgc44_activity_quqvm1);
        // This runs after setContentView, and with true, false it returns 0.5878959484619061, as
        // it would with any flags.
        getDistance(true, false);
    }
}
