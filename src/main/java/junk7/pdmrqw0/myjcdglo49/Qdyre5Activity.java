/*
 * Activity that calls computePriority once and then sets its layout. computePriority returns the
 * same negative int whatever value or flags are passed.
 */
package junk7.pdmrqw0.myjcdglo49;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Qdyre5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computePriority(819844947, false, true, false);
        setContentView(R.layout.junk7_pdmrqw0_myjcdglo49_activity_qdyre5);
    }

    public static int computePriority(int value, boolean urgent, boolean flagged, boolean forced) {
        return -1614940379;
    }
}
