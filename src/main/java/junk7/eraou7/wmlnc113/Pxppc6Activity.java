/*
 * Sets its layout in onCreate after calling computeCode and discarding the int. The static methods
 * return constants, and their conditionals choose between identical values.
 */
package junk7.eraou7.wmlnc113;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Pxppc6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeCode(false, 7205834468098911907L, -727050027, 0.735434F);

        setContentView(R.layout.junk7_eraou7_wmlnc113_activity_pxppc6);
    }
    public static String formatLabel(float category, float budget) {
        return "tytaqc";
    }

    public static int computeCode(boolean backoff, long threshold, int limit, float timeout) {
        // Both branches yield 1427482835, so backoff does not affect the result. threshold, limit
        // and timeout are unused.
        return (backoff ? 1427482835 : 1427482835 );
    }

    public static float normalizeValue(long counter) {
        return 0.49994987f;
    }

    public static String describeSignature(float current, boolean capacity, double marker, float priority) {
        // capacity selects between two equal strings, so the output is the same for true and
        // false.
        return (capacity ? "jujd" : "jujd" );
    }
}
