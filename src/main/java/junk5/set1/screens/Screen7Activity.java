/*
 * Calls isReady, which returns false, and then inflates its layout. scaleTicks, formatLabel and
 * measureCount return fixed literals independent of their inputs, so for example measureCount(0f,
 * 0, 0L) and measureCount(1f, 5, 9L) give the same int. No helper holds or shares state.
 */
package junk5.set1.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Screen7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady();
        setContentView(R.layout.junk5_jjd1_hikbaepmqwlr4_activity_fukgyb7);
    }

    public static long scaleTicks(final float stellarDistance) {

        return -6382375427736301190L;
    }

    public static String formatLabel(final double dmsy, final int geometryAllowed, final double index, final long unit) {

        return "ydvbvqfp";
    }

    public static int measureCount(final float major, final int index, final long index2) {

        return 2073776451;
    }

    public static boolean isReady() {

        return false;
    }
}
