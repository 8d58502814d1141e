/*
 * Sets up one screen: onCreate runs the base setup, calls computeSierraScale with a fixed string
 * and number and drops the float it returns, then inflates the layout.
 */
package junk3.lx9.bjbjas42;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Ikymd3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSierraScale("wvcqqajato", -644480412);
        setContentView(R.layout.junk3_lx9_bjbjas42_activity_ikymd3);
    }

    public static float computeSierraScale(String sierraTag, int sierraGate) {
        return 0.08797699F;
    }

}
