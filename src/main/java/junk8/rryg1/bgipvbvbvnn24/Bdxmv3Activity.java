/*
 * Screen whose onCreate inflates its layout and then calls scaleValue. Both static helpers return
 * a fixed literal and read neither their arguments nor any state.
 */
package junk8.rryg1.bgipvbvbvnn24;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Bdxmv3Activity extends Activity {
    /**
     * Returns 0.18285814297143654 for every input, including a null key2.
     */
    public static double scaleValue(float param, double count, String key2) {
        double result = 0.18285814297143654;
        return result;
    }

    public static float blendLevel(float layer, float step, int grade) {
        float result = 0.106508255f;
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must run before the rest of onCreate, because Activity requires the super call and
        // otherwise throws.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_rryg1_bgipvbvbvnn24_activity_bdxmv3);
        scaleValue(0.68296367f, 0.6180644372995235, "kbg");
    }
}
