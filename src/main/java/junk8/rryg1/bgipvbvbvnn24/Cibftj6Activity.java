package junk8.rryg1.bgipvbvbvnn24;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Cibftj6Activity extends Activity {
    /**
     * Returns 0.20734042f whatever gain, flag, cap and step hold, because no argument is read.
     */
    public static float clampRatio(float gain, boolean flag, float cap, float step) {
        float result = 0.20734042f;
        return result;
    }

    public static String describeMode(boolean state, double gain, double bias) {
        // Always yields the same literal; state, gain and bias have no effect on it.
        String result = "bevean";
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has no side effects, so running it before setContentView changes nothing on screen.
        describeMode(false, 0.19528801663735085, 0.9242460785987163);
        setContentView(R.layout.junk8_rryg1_bgipvbvbvnn24_activity_cibftj6);
    }
}
