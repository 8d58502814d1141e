/*
 * Inflates its own layout when created, after one call to isEligible, which returns true for any
 * time and flags.
 */
package junk8.qbf3.inmidahvyxhxh81;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

/**
 * @noinspection unused, EmptyMethod
 */
public class Ymvxtw3Activity extends Activity {

    public static boolean isEligible(float time, boolean state, boolean value) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The result is not kept, so the screen is the same without this call.
        isEligible(0.253_162_15f, true, false);

        setContentView(R.layout.junk8_qbf3_inmidahvyxhxh81_activity_ymvxtw3);
    }
}
