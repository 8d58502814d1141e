/*
 * Calls isAllowed, which is false for every base and count, then sets a fixed layout; no state is
 * shared.
 */
package junk6.ybvu5.hiljfmfjy8;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Tmxghq0Activity extends Activity {

    public static boolean isAllowed(double base, int count) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isAllowed(0.11259192221180625, 1891241358);

        setContentView(R.layout.junk6_ybvu5_hiljfmfjy8_activity_tmxghq0);
    }
}
