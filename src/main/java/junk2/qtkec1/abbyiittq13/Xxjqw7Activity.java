/*
 * Activity that sets its layout and then calls scaleInterval; warmUp is empty and the other
 * helpers return constants, ignoring their parameters.
 */
package junk2.qtkec1.abbyiittq13;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Xxjqw7Activity extends Activity {
    public static void warmUp() {
    }

    public static double evaluateScore(String text) {
        return 0.6865747696925879;
    }

    public static double scaleInterval(long stamp) {
        return 0.3420960152807827;
    }

    public static String labelIndex(int count) {
        return "qucjxncokq";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_qtkec1_abbyiittq13_activity_xxjqw7);
        // The interval is discarded and is the same for any stamp, so this call has no effect on
        // the screen.
        scaleInterval(907392237891158871L);
    }
}
