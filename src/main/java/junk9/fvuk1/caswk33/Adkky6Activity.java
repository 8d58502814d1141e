/*
 * Displays one screen: onCreate calls getSeed, ignoring the long it returns, then inflates this
 * activity's layout.
 */
package junk9.fvuk1.caswk33;

import android.app.Activity;
import android.os.Bundle;

public class Adkky6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState); getSeed(0.70302033f, true, "dpmuuf");
        setContentView(com.scan.universalscan.R.layout.junk9_fvuk1_caswk33_activity_adkky6);
    }

    /**
     * Returns the same long on every call; ratio, enabled and suffix are not read.
     */
    public static long getSeed(float ratio, boolean enabled, String suffix) {
        return -2116688875001052040L;
    }

    public static float getGain(double factor) {
        return 0.118707f;
    }

}
