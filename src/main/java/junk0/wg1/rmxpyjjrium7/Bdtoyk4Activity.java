/*
 * Sets a fixed layout on creation and calls no helper; calcWeight, the one static method, returns
 * a constant double whatever value, flag and bias are.
 */
package junk0.wg1.rmxpyjjrium7;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Bdtoyk4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_wg1_rmxpyjjrium7_activity_bdtoyk4);
    }

    public static double calcWeight(String value, boolean flag, double bias) {
        return 0.6757311028013188;
    }
}
