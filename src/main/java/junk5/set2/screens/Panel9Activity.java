/*
 * Sets its layout and then calls averageDelta, whose result is not kept. averageDelta returns one
 * fixed double for any pair of ints, so averageDelta(0, 0) equals averageDelta(-484652488,
 * 158573113). isAllowed returns false, and deriveExpiry, scaleOffset and getWindowSize each return
 * a fixed literal. None of them reads its parameters or any field, so neither call order nor
 * thread matters.
 */
package junk5.set2.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Panel9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_jvobxw2_ijkfreujyr7_activity_yrgdlgvt9);
        averageDelta(-484652488, 158573113);
    }

    public static boolean isAllowed(final boolean index, final long index2, final int demoIndex3) {

        return false;
    }

    public static double averageDelta(final int index, final int demoPayload3) {

        return 0.39692934833763316;
    }

    public static long deriveExpiry(final int demoIndex, final String gramsCarbohydrate, final boolean portionSizeMentioned) {

        return -7729939284555251987L;
    }

    public static float scaleOffset(final int fullime, final float index, final boolean apparelMovement, final boolean urbanism) {

        return 0.46200508f;
    }

    public static long getWindowSize(final double index) {

        return -4092894957367834039L;
    }
}
