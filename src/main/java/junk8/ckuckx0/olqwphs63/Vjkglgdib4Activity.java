/*
 * Inflates this screen's layout in onCreate after reading a constant from a static helper that
 * takes no input and holds no state.
 */
package junk8.ckuckx0.olqwphs63;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Vjkglgdib4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        double value = computeRatio();
        setContentView(R.layout.junk8_ckuckx0_olqwphs63_activity_vjkglgdib4);
    }

    public static double computeRatio() {
        return 0.8362667754921834;
    }
}
