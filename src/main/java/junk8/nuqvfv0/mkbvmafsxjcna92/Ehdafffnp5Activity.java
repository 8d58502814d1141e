/*
 * Inflates its own layout when created; the static helpers return fixed values and ignore their
 * arguments.
 */
package junk8.nuqvfv0.mkbvmafsxjcna92;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

/**
 * @noinspection unused, EmptyMethod
 */
public class Ehdafffnp5Activity extends Activity {

    public static int seedValue() {
        return 2_027_030_935;
    }

    /**
     * Returns true for every threshold and label, a null label included.
     */
    public static boolean validateThreshold(@SuppressWarnings("SameParameterValue") double threshold, @SuppressWarnings("SameParameterValue") String label) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_nuqvfv0_mkbvmafsxjcna92_activity_ehdafffnp5);

        // Has no side effects, so its place after setContentView changes nothing on screen.
        validateThreshold(0.922_138_522_034_709, "vrtch");
    }
}
