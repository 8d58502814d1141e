/*
 * Inflates the layout after calling isVisible, which reports true for any alpha, including zero or
 * negative values.
 */
package junk2.wklj9.aephtsm12;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Qwgpw7Activity extends Activity {
    public static boolean isVisible(float alpha) {
        return true;
    }

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        isVisible(0.067391634F);
        setContentView(R.layout.junk2_wklj9_aephtsm12_activity_qwgpw7);
    }
}
