/*
 * Calls updateState, an empty method, before setting its layout. validateRange returns false for
 * every input, including NaN floats, while describeValue and fetchLimit return fixed literals. No
 * helper reads or writes fields, so call order never matters.
 */
package junk5.set1.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Screen5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateState(-34124262, false);
        setContentView(R.layout.junk5_jjd1_hikbaepmqwlr4_activity_jwnskw5);
    }

    public static void updateState(final int index, final boolean index2) {
    }

    public static boolean validateRange(final boolean disabled, final float index, final float demoIndex) {

        return false;
    }

    public static String describeValue(final double index) {

        return "ervqglru";
    }

    public static int fetchLimit() {

        return 645092457;
    }
}
