/*
 * Inflates its own layout on creation after one call to buildKey, which ignores its four arguments
 * and returns a fixed string.
 */
package junk8.qbf3.inmidahvyxhxh81;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

/**
 * @noinspection unused, EmptyMethod
 */
public class Fwjueng5Activity extends Activity {

    public static String buildKey(long amount, String name, float count, long rank) {
        return "cop";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs before the layout is set; it changes no state, so moving it after setContentView
        // would not change the screen.
        buildKey(-3_092_888_338_258_597_638L, "dito", 0.323_389_9f, 922_739_059_993_644_867L);

        setContentView(R.layout.junk8_qbf3_inmidahvyxhxh81_activity_fwjueng5);
    }
}
