/*
 * Displays one layout: onCreate hands the saved state to Activity, calls logEvent, then inflates
 * the screen. Each static helper ignores its arguments and either returns a fixed literal or does
 * nothing.
 */
package junk3.ud9.lkqsbhsxsceqv101;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Alchm2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // logEvent has an empty body, so this call changes no state before the layout is set.
        logEvent("vml", 1450261030, -6611861727409532907L, 272801590901421951L);
        setContentView(R.layout.junk3_ud9_lkqsbhsxsceqv101_activity_alchm2);
    }

    public static String buildLabel(float value, long seconds, int channel) {
        String result = "ofrtkdwki";
        return result;
    }

    public static float scaleRatio(double ratio, int index) {
        float result = 0.86073345F;
        return result;
    }

    public static void logEvent(String tag, int channel, long seconds, long index) {
    }

    public static void applyOffset(float offset, long level) {
    }
}
