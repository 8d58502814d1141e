/*
 * Inflates a layout in onCreate and then calls isWithinRange, which returns true for every
 * combination of arguments. The result is discarded.
 */
package junk0.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class RangeActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_pjno9_kfmkint57_activity_rjrgse3);
        isWithinRange(0.51461685F, -1784246875472440564L, 0.7949832F);
    }

    public static boolean isWithinRange(float timestamp, long context, float label) {
        return true;
    }

}
