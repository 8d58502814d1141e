/*
 * Inflates this screen's layout in onCreate after fetching a fixed string; the boolean checks give
 * fixed answers for any input.
 */
package junk8.ckuckx0.olqwphs63;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Qtwgj1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String message = buildTitle();
        setContentView(R.layout.junk8_ckuckx0_olqwphs63_activity_qtwgj1);
    }

    public static String buildTitle() {
        return "gdrkhbf";
    }

    /**
     * Returns true for any value, limit or flag, including NaN.
     */
    public static boolean checkRange(float value, double limit, float bias, boolean active) {
        return true;
    }

    public static boolean isReady() {
        return false;
    }
}
