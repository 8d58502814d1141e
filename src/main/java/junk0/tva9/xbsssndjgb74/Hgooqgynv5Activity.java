/*
 * Sets a fixed layout on creation after calling formatEntry; both static helpers return a constant
 * and read none of their parameters.
 */
package junk0.tva9.xbsssndjgb74;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Hgooqgynv5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatEntry("jnquknpglp", 1033197865);
        setContentView(R.layout.junk0_tva9_xbsssndjgb74_activity_hgooqgynv5);
    }

    /**
     * The returned string is the same for any input and length.
     */
    public static String formatEntry(String input, int length) {
        return "nvocar";
    }

    public static double measureRange(float weight, String label, long count) {
        return 0.5845000359016859;
    }
}
