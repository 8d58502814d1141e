/*
 * Sets a fixed layout on creation after calling scoreSample. The helpers look chainable, a score
 * into toTicks and a tick into tagFor, but each returns a constant whatever it is given.
 */
package junk0.tva9.xbsssndjgb74;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Vqemfwxra4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreSample(-1308939201, 0.9476419f);
        setContentView(R.layout.junk0_tva9_xbsssndjgb74_activity_vqemfwxra4);
    }

    public static double scoreSample(int index, float baseline) {
        return 0.4318415899182594;
    }

    public static float defaultRatio() {
        return 0.16285038f;
    }

    public static long toTicks(double score) {
        return -6700072744592510176L;
    }

    public static String tagFor(long tick) {
        return "fytsnip";
    }
}
