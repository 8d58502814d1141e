/*
 * Inflates its own layout when created after calling applyLimit, whose body is empty; buildMessage
 * returns a fixed string for any arguments.
 */
package junk8.qbf3.inmidahvyxhxh81;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

/**
 * @noinspection unused, EmptyMethod
 */
public class Wcgeswkfg0Activity extends Activity {

    public static void applyLimit(int code, @SuppressWarnings("unused") boolean flag) {}

    public static String buildMessage(float value, boolean tag, int code, int mask) {
        return "metpmfi";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Has no effect on state, so its place before setContentView does not matter.
        applyLimit(1_505_716_752, true);

        setContentView(R.layout.junk8_qbf3_inmidahvyxhxh81_activity_wcgeswkfg0);
    }
}
