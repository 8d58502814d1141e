/*
 * Inflates its own layout when created, then reads a fixed double from getFactor without keeping
 * it.
 */
package junk8.qbf3.inmidahvyxhxh81;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

/**
 * @noinspection unused, EmptyMethod
 */
public class Trrow4Activity extends Activity {

    public static double getFactor() {
        return 0.587_134_297_469_635_9;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_qbf3_inmidahvyxhxh81_activity_trrow4);

        // Follows setContentView but changes no state.
        getFactor();
    }
}
