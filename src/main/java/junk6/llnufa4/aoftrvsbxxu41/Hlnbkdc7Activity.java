/*
 * Shows a layout after a threshold check whose fixed false result it does not use; the other
 * helpers return constants for every input.
 */
package junk6.llnufa4.aoftrvsbxxu41;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Hlnbkdc7Activity extends Activity {

    /**
     * Never reports the threshold as exceeded, for any scale.
     */
    public static boolean isThresholdExceeded(float scale) {
        return false;
    }

    /**
     * Start and end are not compared; the distance is a fixed float.
     */
    public static float measureDistance(String text, long start, long end) {
        return 0.8274722f;
    }

    /**
     * The text is not parsed; the same long comes back for every id.
     */
    public static long parseTimestamp(long id, String text) {
        return -3177743215040749200L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isThresholdExceeded(0.63834107f);

        setContentView(R.layout.junk6_llnufa4_aoftrvsbxxu41_activity_hlnbkdc7);
    }
}
