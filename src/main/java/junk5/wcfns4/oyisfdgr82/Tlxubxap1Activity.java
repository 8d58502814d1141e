/*
 * Shows one layout after calling computeCropArea with fixed inputs.
 */
package junk5.wcfns4.oyisfdgr82;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Tlxubxap1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeCropArea(0.717673791054915, true, 0.68747854F);
        setContentView(R.layout.junk5_wcfns4_oyisfdgr82_activity_tlxubxap1);
    }

    /**
     * Returns the same negative long for any ratio, strict flag and base, so no area is derived
     * from them.
     */
    public static long computeCropArea(double ratio, boolean strict, float base) {
        return -5373292242830738809L;
    }

}
