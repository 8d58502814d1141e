/*
 * Inflates its layout in onCreate and then calls weighValue, whose double result is not kept. Each
 * static helper ignores its parameters: all return a fixed literal except recordEvent, which has
 * an empty body. None of them share state, so they can be called in any order or from any thread.
 */
package junk5.set1.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Screen1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_jjd1_hikbaepmqwlr4_activity_myldu1);
        weighValue("uec", -6688434190928894111L, 0.6940364241554592, false);
    }

    public static double weighValue(final String gdprCompliant, final long gigabytes, final double numberOfGenes, final boolean demoIndex) {

        return 0.609768784529365;
    }

    public static String buildKey(final long metalOrePct, final float fullName, final boolean demoPayload) {

        return "rwdeaywi";
    }

    public static int countItems(final String stateOfHealth, final long demoIndex) {

        return 1262040517;
    }

    public static void recordEvent(final String imageUrl, final double dmsx) {
    }

    public static boolean testEntry(final String sealevelFactor, final float premixedCategories, final String demoPayload2, final String mineralElementsList) {

        return false;
    }
}
