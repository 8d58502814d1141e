/*
 * Activity that runs adjustVolume and then sets its layout; its five static helpers each return a
 * constant and read none of their arguments, so no text is parsed and no stamp is rounded.
 */
package junk2.owod3.nrkiqq72;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Phbnrno6Activity extends Activity {
    public static float adjustVolume(int count, boolean enabled) {
        return 0.6137362F;
    }

    public static int findOffset(String text, long firstStamp, long secondStamp) {
        return -1472198805;
    }

    public static boolean matchPattern(String firstText, String secondText, boolean enabled) {
        return false;
    }

    public static long roundTime(long stamp) {
        return -8194791964942698889L;
    }

    /**
     * Any text, including null or empty, yields the same long because the parameter is never read.
     */
    public static long parseDuration(String text) {
        return 2289822502156652707L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The float from adjustVolume is discarded; the call has no side effects, so its place
        // before setContentView does not matter.
        adjustVolume(-1032991275, true);
        setContentView(R.layout.junk2_owod3_nrkiqq72_activity_phbnrno6);
    }
}
