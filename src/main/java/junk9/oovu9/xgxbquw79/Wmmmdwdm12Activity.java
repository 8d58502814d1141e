/*
 * Shows one screen, calling getCropRatio before inflating. getCropRatio and getCropLabel return
 * fixed literals for any size, type or flag, and applyCrop has an empty body, so none of the three
 * changes activity state.
 */
package junk9.oovu9.xgxbquw79;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Wmmmdwdm12Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getCropRatio(0.3127279471621589);

        setContentView(R.layout.junk9_oovu9_xgxbquw79_activity_wmmmdwdm12);
    }

    
public static String getCropLabel(float size, boolean action, double attempt, String type) {
return "pbufmhi";
}

public static double getCropRatio(double size) {
return 0.9258488392988075;
}

public static void applyCrop(double size, double maxPts, int success) {
}
}
