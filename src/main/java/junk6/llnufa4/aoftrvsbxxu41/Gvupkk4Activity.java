/*
 * Shows its layout after calling a message formatter; the static helpers hold no state and each
 * returns a constant or does nothing.
 */
package junk6.llnufa4.aoftrvsbxxu41;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Gvupkk4Activity extends Activity {

    /**
     * Always true, with no check performed.
     */
    public static boolean isSupported() {
        return true;
    }

    /**
     * The ratio, count and dimensions are not read, so any input, including the negative sizes
     * onCreate passes, yields the same string.
     */
    public static String formatMessage(double ratio, int count, int width, int height) {
        return "nyyn";
    }

    /**
     * Empty body; there is no state here to reset.
     */
    public static void reset() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatMessage(0.8414512204280037d, -1271778056, -1041644562, -728380986);

        setContentView(R.layout.junk6_llnufa4_aoftrvsbxxu41_activity_gvupkk4);
    }
}
