/*
 * Calls scaleSamples with fixed arguments during creation, drops the result and inflates a fixed
 * layout.
 */
package junk3.padding.views;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

/**
 * Shows a static layout; the helper methods only return fixed values.
 */
public class ScaleSamplesActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScaleSamplesActivity.scaleSamples(0.5258724f, "onbacbhq", 0.4979049337948793d);
        setContentView(R.layout.junk3_vkw6_iwnkqeahc135_activity_nowfsm6);
    }

    /**
     * Factor, text and value are ignored; a null text is accepted because it is never read.
     */
    public static double scaleSamples(float factor, java.lang.String text, double value) {
        return 0.45502140451272866d;
    }

    /**
     * Returns the same float for every time, value and factor.
     */
    public static float derivePressure(long time, double value, float factor) {
        return 0.23364234f;
    }
}
