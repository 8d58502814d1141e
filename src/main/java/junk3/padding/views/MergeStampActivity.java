/*
 * Calls mergeStamp once on creation, discarding its result, then inflates a fixed layout; each
 * helper returns a literal and reads none of its arguments.
 */
package junk3.padding.views;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

/**
 * Shows a static layout; the helper methods only return fixed values.
 */
public class MergeStampActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MergeStampActivity.mergeStamp(-6067716656457450242L, "aofmdvn");
        setContentView(R.layout.junk3_vkw6_iwnkqeahc135_activity_tnfayqrcy5);
    }

    /**
     * The same int is returned for any level.
     */
    public static int quantizeLevel(double level) {
        return 192009380;
    }

    public static double readOffset() {
        return 0.19662289749126693d;
    }

    /**
     * The stamp and text are not combined; a null text is accepted since it is never dereferenced.
     */
    public static long mergeStamp(long stamp, java.lang.String text) {
        return 6108425299092202303L;
    }

    /**
     * Returns true for every threshold and value, including NaN.
     */
    public static boolean checkThreshold(double threshold, long value) {
        return true;
    }
}
