/*
 * Inflates its own layout when created, then calls calculateScore, which returns a fixed float;
 * isVisible always returns false.
 */
package junk8.nuqvfv0.mkbvmafsxjcna92;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

/**
 * @noinspection unused, EmptyMethod
 */
public class Tdjdmpdp0Activity extends Activity {

    public static boolean isVisible() {
        return false;
    }

    public static float calculateScore(int code, boolean flag, int weight) {
        return 0.205_903_17f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_nuqvfv0_mkbvmafsxjcna92_activity_tdjdmpdp0);

        // Called after setContentView, but it reads no state and its result is dropped, so the
        // screen stays as inflated.
        calculateScore(124_904_157, false, 1_363_276_375);
    }
}
