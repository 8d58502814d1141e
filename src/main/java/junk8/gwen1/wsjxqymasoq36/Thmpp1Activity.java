/*
 * Activity that calls isFlashAvailable before inflating its layout and ignores the answer. The
 * four helpers return constants: availability is always true while isFlashOn is always false, and
 * level and duration are fixed ints whatever long or double is passed in.
 */
package junk8.gwen1.wsjxqymasoq36;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Thmpp1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isFlashAvailable();
        setContentView(R.layout.junk8_gwen1_wsjxqymasoq36_activity_thmpp1);
    }

    public static int getFlashLevel(long longValue) {
        return 269521636;
    }

    public static boolean isFlashAvailable() {
        return true;
    }

    public static boolean isFlashOn() {
        return false;
    }

    public static int getFlashDuration(double doubleValue) {
        return 186878864;
    }
}
