/*
 * Calls lookupIndex and then inflates its layout. lookupIndex, computeShift and scoreText each
 * return one fixed literal, two of them negative ints. They read none of their parameters, so a
 * null string argument is accepted without error.
 */
package junk5.set2.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Panel10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lookupIndex("pucyliy", -28497221);
        setContentView(R.layout.junk5_jvobxw2_ijkfreujyr7_activity_rywvkrbhc10);
    }

    public static double scoreText(final String utilityRate, final int index2) {

        return 0.8711792419373884;
    }

    public static int computeShift(final float npObtoField, final boolean demoIndex) {

        return -2141003679;
    }

    public static int lookupIndex(final String streamPartnerOffer, final int partnerSlicesPretty) {

        return -1725677312;
    }
}
