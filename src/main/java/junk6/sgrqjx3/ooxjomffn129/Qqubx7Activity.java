/*
 * Activity that inflates its layout first and then calls getName, discarding the result; each
 * static helper returns a literal and holds no state, so calls can happen in any order.
 */
package junk6.sgrqjx3.ooxjomffn129;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Qqubx7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_sgrqjx3_ooxjomffn129_activity_qqubx7);
        getName();
    }

    public static float getAlpha() {
        return 0.9664972f;
    }

    public static String getName() {
        return "hdu";
    }

    public static boolean isEnabled() {
        return true;
    }

    /**
     * Returns the same string for every combination of margin and flags.
     */
    public static String buildCaption(int margin, boolean isEmpty, boolean isActive) {
        return "lasjjo";
    }

    public static long computeDuration(int radius, long value) {
        return -269073487208338432L;
    }
}
