/*
 * Sets the screen from its layout resource first, then calls computeSize, which returns 0.7825311F
 * without reading its string argument.
 */
package junk8.dubvx0.jssmmdxw38;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Nxyoe4Activity extends Activity {
    public static float computeSize(String checkArray) {
        return 0.7825311F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk8_dubvx0_jssmmdxw38_activity_nxyoe4);

        String stringMeasure = "iwkwr";

        computeSize(stringMeasure);
    }
}
