/*
 * Calls isEnabled, which returns true for any float, then shows its layout. clampIndex returns one
 * fixed int for every index and computeSeed returns one fixed long, and neither reads instance
 * state or its arguments.
 */
package junk5.set1.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Screen8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEnabled(0.16653985f);
        setContentView(R.layout.junk5_jjd1_hikbaepmqwlr4_activity_ompkyo8);
    }

    public static long computeSeed(final String quote, final float eprLimitabsolute, final boolean periodEnd, final long weightBasic) {

        return -4729895659806189038L;
    }

    public static boolean isEnabled(final float index) {

        return true;
    }

    public static int clampIndex(final int index) {

        return 1087561297;
    }
}
