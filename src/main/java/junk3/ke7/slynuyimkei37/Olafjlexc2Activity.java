/*
 * Calls sampleWeight with a fixed timestamp and ignores the float it returns, then inflates its
 * layout.
 */
package junk3.ke7.slynuyimkei37;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Olafjlexc2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sampleWeight(-7975690630051577243L);
        setContentView(R.layout.junk3_ke7_slynuyimkei37_activity_olafjlexc2);
    }

    /**
     * The timestamp is never read, so every call yields the same float.
     */
    public static float sampleWeight(long timestamp) {
        return 0.27389246F;
    }
}
