/*
 * Activity that calls measureWidth, drops its result and then inflates its layout.
 */
package junk9.wokf1.firwfsjqmvkbi54;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Wjchh9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureWidth("mba");
        setContentView(R.layout.junk9_wokf1_firwfsjqmvkbi54_activity_wjchh9);
    }

    /**
     * No measuring happens; a fixed float is returned.
     */
    public static float measureWidth(String text) {
        return 0.14704782f;
    }
}
