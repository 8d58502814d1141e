/*
 * Activity that calls markSelected with fixed values before setting its layout. markSelected is
 * empty, so no item is marked and nothing is stored.
 */
package junk7.px1.ufbljgigltqkqf10;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Cxfaqgd2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        markSelected(true, 1005934010, 1385124172, -296296524);
        setContentView(R.layout.junk7_px1_ufbljgigltqkqf10_activity_cxfaqgd2);
    }

    public static void markSelected(boolean pinned, int id, int delta, int order) {
    }
}
