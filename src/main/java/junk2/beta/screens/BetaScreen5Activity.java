/*
 * A screen that calls a long helper with two strings, a float and an int, drops the result, and
 * inflates its layout. The int, float and boolean helpers each return a constant without reading
 * their arguments.
 */
package junk2.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class BetaScreen5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        constantLong("awmmlyase", 0.7191692F, "vlqf", -1405789886);

        setContentView(R.layout.junk2_dkvyrh0_thmpxymaaxshcl27_activity_nqyuijuvq5);
    }

    public static int constantInt(String text) {
        return -967180837;
    }

    /**
     * The result does not depend on any of the four arguments.
     */
    public static long constantLong(String text, float fraction, String otherText, int count) {
        return -3670651546280894300L;
    }

    public static float constantFloat(float fraction, double value, String text) {
        return 0.945678F;
    }

    public static boolean constantBoolean(int count, int otherCount, String text, int thirdCount) {
        return false;
    }
}
