/*
 * An Android screen that inflates one fixed layout when it is created. Its static helpers ignore
 * their arguments and each returns a constant. onCreate calls one of them and drops the result.
 */
package junk2.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class AlphaScreen0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned int is discarded and the helper's body only returns a literal, so this call
        // changes no state.
        constantInt(-612491793, 0.44737923F, "csonkrct");

        setContentView(R.layout.junk2_cawyn1_lcjkhudvjtgq140_activity_trmwpxny0);
    }

    /**
     * Returns the same value for any inputs, null included, because neither string is read.
     */
    public static long constantLong(String text, String otherText) {
        return -8289569834200681118L;
    }

    public static int constantInt(int count, float fraction, String text) {
        return 421489442;
    }

    public static long constantLong2(String text, String otherText, long number) {
        return 3219142940434237000L;
    }
}
