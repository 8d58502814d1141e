/*
 * Activity that runs an empty static hook with two fixed ints before inflating its layout, so the
 * hook call changes nothing on screen.
 */
package junk9.eurw1.wywbeuqhlvrftc21;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Baensnr3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyStartup(-1009914010, 1424223736);
        setContentView(R.layout.junk9_eurw1_wywbeuqhlvrftc21_activity_baensnr3);
    }

    public static void applyStartup(int first, int second) {
    }
}
