/*
 * Activity that passes fixed longs, a flag and a string to an empty storing hook before inflating
 * its layout, so the call stores nothing.
 */
package junk9.eurw1.wywbeuqhlvrftc21;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Vwqkteai7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        storeRecord(-3564541140291881527L, true, 1990916902577622616L, "gbkjbsrh");
        setContentView(R.layout.junk9_eurw1_wywbeuqhlvrftc21_activity_vwqkteai7);
    }

    public static void storeRecord(long first, boolean flag, long second, String text) {
    }

    /**
     * The value and text are not used; the same string is returned each time.
     */
    public static String renderTag(double value, String text) {
        return "tipfg";
    }

    /**
     * Returns the same long for any factor and seed, so repeated calls do not advance a sequence.
     */
    public static long nextSeed(float factor, long seed) {
        return -2867155592623181945L;
    }
}
