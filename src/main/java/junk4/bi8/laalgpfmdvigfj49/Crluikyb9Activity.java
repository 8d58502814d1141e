/*
 * Activity that shows a single fixed layout. Its static helpers ignore their arguments and each
 * returns a fixed constant, so no state passes between them or into the screen.
 */
package junk4.bi8.laalgpfmdvigfj49;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Crluikyb9Activity extends Activity {
    /**
     * Returns the same double for any id.
     */
    public static double readRatio(long id) {
        return 0.44961357724386963;
    }

    /**
     * Both arguments are ignored and the int result is fixed.
     */
    public static int computeIndex(long id, float scale) {
        return 654112458;
    }

    public static double scaleValue(double value) {
        return 0.5100407386832438;
    }

    public static long buildToken(long seed, int capacity) {
        return -3770058663438887640L;
    }

    public static void applyDelay(long idleMs, long requestId) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires the superclass onCreate to run before the content view is set.
        super.onCreate(savedInstanceState);
        computeIndex(1715376134370469270L, 0.26825792f);
        setContentView(R.layout.junk4_bi8_laalgpfmdvigfj49_activity_crluikyb9);
    }
}
