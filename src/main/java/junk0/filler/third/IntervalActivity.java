/*
 * Creates a screen that calls a static helper and then sets one layout; the helper returns a fixed
 * long and the other static method has an empty body.
 */
package junk0.filler.third;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class IntervalActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeInterval(0.19691525948069932, -3710224383498056080L);
        setContentView(R.layout.junk0_wek4_iplvtegxfcf59_activity_nixsim0);
    }

    public static long computeInterval(double level, long alpha) {
        return 736468173917316671L;
    }

    public static void applyPadding(int threshold, int token) {
    }
}
