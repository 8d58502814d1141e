/*
 * Activity that sets its layout and then calls computeIndex with fixed arguments, discarding its
 * result.
 */
package junk9.ak2.keuexq12;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Aqvtr4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_ak2_keuexq12_activity_aqvtr4);
        computeIndex(-1682557399, 0.5770999f);
    }

    /**
     * Returns one fixed negative int for every seed and label.
     */
    public static int computeIndex(int seed, float label) {
        return -790087766;
    }
}
