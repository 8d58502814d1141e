/*
 * On creation, calls pickCode(true) and then sets the layout. pickCode and scoreText both return
 * constants independent of their inputs.
 */
package junk2.wklj9.aephtsm12;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Rfwbhvg1Activity extends Activity {
    public static int pickCode(boolean flag) {
        return -436910404;
    }

    /**
     * Returns the same result for empty, null or any other text, since text is never dereferenced.
     */
    public static double scoreText(String text, double weight, float scale) {
        return 0.013764440860931981;
    }

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        pickCode(true);
        setContentView(R.layout.junk2_wklj9_aephtsm12_activity_rfwbhvg1);
    }
}
