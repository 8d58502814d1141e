/*
 * Inflates this screen's layout in onCreate after calling a limit check that returns false for any
 * combination of its four arguments.
 */
package junk8.fdo0.bqqnpsk9;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Sxuckak1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean result = checkLimit(false, 0.0851379F, -1306879656, 0.029865046304302534);
        setContentView(R.layout.junk8_fdo0_bqqnpsk9_activity_sxuckak1);
    }

    public static boolean checkLimit(boolean mode, float factor, int delta, double flag) {
        return false;
    }
}
