/*
 * Inflates a single layout in onCreate, then calls getMaxItems, which returns a constant and
 * touches no state, so the call leaves the screen unchanged.
 */
package junk5.griap7.lvtfiajkduwxe15;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Mwfxsnvg4Activity extends Activity {

    public static int getMaxItems() {
        return 695465194;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        super.setContentView(R.layout.junk5_griap7_lvtfiajkduwxe15_activity_mwfxsnvg4);
        getMaxItems();
    }
}
