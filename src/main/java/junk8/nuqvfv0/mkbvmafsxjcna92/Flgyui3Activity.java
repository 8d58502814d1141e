/*
 * Inflates its own layout on creation after calling computeCode, which ignores every argument and
 * returns one fixed int.
 */
package junk8.nuqvfv0.mkbvmafsxjcna92;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

/**
 * @noinspection unused, EmptyMethod
 */
public class Flgyui3Activity extends Activity {

    public static int computeCode(boolean flag, long value, float threshold, int rate) {
        return -1_142_557_569;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs before the layout is set but touches no state, so the order of these two steps does
        // not matter.
        computeCode(true, 675_557_134_714_268_346L, 0.574_673_3f, -349_202_047);

        setContentView(R.layout.junk8_nuqvfv0_mkbvmafsxjcna92_activity_flgyui3);
    }
}
