/*
 * Activity that calls deriveRatio and then sets its layout; all four helpers return constants and
 * ignore their inputs.
 */
package junk2.qtkec1.abbyiittq13;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Tupwk9Activity extends Activity {
    public static double deriveRatio() {
        return 0.1427451862691318;
    }

    /**
     * Any string, including null or empty, gives the same weight because the text is never parsed.
     */
    public static float parseWeight(String text) {
        return 0.41842055F;
    }

    public static long offsetTicks(int count, float ratio, long stamp) {
        return -1237391043056774813L;
    }

    public static double toDecibels(float ratio) {
        return 0.18628515521106426;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The derived ratio is discarded; no state is set before setContentView.
        deriveRatio();
        setContentView(R.layout.junk2_qtkec1_abbyiittq13_activity_tupwk9);
    }
}
