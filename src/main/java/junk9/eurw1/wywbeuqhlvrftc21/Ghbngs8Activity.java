/*
 * Activity that inflates its layout and then calls an empty static hook with fixed arguments. The
 * other static helpers are not called on that path, and each one either does nothing or returns a
 * fixed value.
 */
package junk9.eurw1.wywbeuqhlvrftc21;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Ghbngs8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_eurw1_wywbeuqhlvrftc21_activity_ghbngs8);
        applyOffset(0.89715207f, 843641526, 0.4349565f);
    }

    /**
     * The result does not depend on the argument; every call returns the same float.
     */
    public static float scaleValue(long value) {
        return 0.6332953f;
    }

    public static void applyOffset(float first, int count, float second) {
    }

    public static void adjustLevel(double value, int first, float factor, int second) {
    }

    public static void logEvent(long time, String text, boolean first, boolean second) {
    }

    /**
     * The flag does not change the result; the same long comes back on every call.
     */
    public static long readCounter(boolean flag) {
        return -8463821017442461781L;
    }
}
