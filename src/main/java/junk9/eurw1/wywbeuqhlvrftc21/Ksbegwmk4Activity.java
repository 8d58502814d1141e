/*
 * Activity that inflates its layout, then calls a pair-hashing helper with two fixed strings and
 * discards its result.
 */
package junk9.eurw1.wywbeuqhlvrftc21;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Ksbegwmk4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_eurw1_wywbeuqhlvrftc21_activity_ksbegwmk4);
        hashPair("hwaubx", "frpqcstrgb");
    }

    /**
     * Both strings are ignored, so any pair, including nulls, yields the same long.
     */
    public static long hashPair(String first, String second) {
        return 988823520358395571L;
    }
}
