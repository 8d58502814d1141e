/*
 * Calls hashSample before setting its layout, which has no effect on the screen because hashSample
 * only returns a fixed long and ignores all four arguments. normalizeWeight, sampleRate,
 * getBufferSize and isPaused each return their own fixed literal, a negative one for
 * getBufferSize. None of them touches shared state.
 */
package junk5.set1.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Screen9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hashSample(0.6298707981172653, false, 0.009918451f, 0.5918396495702128);
        setContentView(R.layout.junk5_jjd1_hikbaepmqwlr4_activity_viqrwtlyt9);
    }

    public static float normalizeWeight(final float human) {

        return 0.9614134f;
    }

    public static long hashSample(final double igneousRocksPct, final boolean electricElementaryRelativeLimit, final float flatWorld, final double mathEducation) {

        return 4507938885090070873L;
    }

    public static double sampleRate(final int demoWeight, final String theChild) {

        return 0.9220342313836104;
    }

    public static int getBufferSize() {

        return -154301504;
    }

    public static boolean isPaused() {

        return false;
    }
}
