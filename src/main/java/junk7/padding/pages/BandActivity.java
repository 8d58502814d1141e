/*
 * Shows one screen: onCreate calls scoreBand, then sets the layout. scoreBand returns the same
 * float for any seed, flag and offset, and formatLabel returns fixed text for any weight.
 */
package junk7.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class BandActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreBand(-1039934278933374056L, true, 319940533646853047L);
        setContentView(R.layout.junk7_gvueq1_ifomgqvdraqps45_activity_kuaakskl5);
    }

    public static float scoreBand(long seed, boolean flag, long offset) {
        return 0.6226573f;
    }

    public static String formatLabel(double weight) {
        return "qpmstp";
    }
}
