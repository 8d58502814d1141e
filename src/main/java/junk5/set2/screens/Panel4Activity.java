/*
 * Calls getSeedValue, which returns a fixed long, before inflating its layout. deriveLimit returns
 * a fixed negative int for any input and applyPadding has an empty body. No method reads or writes
 * fields, so they need no call order.
 */
package junk5.set2.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Panel4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSeedValue();
        setContentView(R.layout.junk5_jvobxw2_ijkfreujyr7_activity_tmnthwctd4);
    }

    public static void applyPadding(final int tilesTop, final double demoWeight2, final boolean tirePressure) {
    }

    public static int deriveLimit(final int index, final boolean demoPayload, final float mediaCampaign, final double microbeAreaCultivated) {

        return -2008391159;
    }

    public static long getSeedValue() {

        return 8786045149185805763L;
    }
}
