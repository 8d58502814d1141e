/*
 * Inflates one layout on creation after calling getGain, which returns the same float for any
 * radius, multiplier, delay or flags string, null included.
 */
package junk0.nj3.ujoupx106;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Qeptj6Activity extends Activity {

    public static float getGain(float radius, double multiplier, long delay, String flags) {
        return 0.41454184F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        float gain = getGain(0.4673667F, 0.4408227780231596, 5182402296610620974L, "umruairh");
        setContentView(R.layout.junk0_nj3_ujoupx106_activity_qeptj6);
    }
}
