/*
 * Shows a screen by inflating its layout in onCreate after calling resetSignal, whose body is
 * empty, so nothing is reset before the view appears.
 */
package junk7.kiy8.bixystrbgqlaa136;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Ykwvfj4Activity extends Activity {
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetSignal();
        setContentView(R.layout.junk7_kiy8_bixystrbgqlaa136_activity_ykwvfj4);
    }

    public static boolean checkSignal(final String label, final long seed, final float scale, final double amount) {
        return true;
    }

    public static void resetSignal() {
    }
}
