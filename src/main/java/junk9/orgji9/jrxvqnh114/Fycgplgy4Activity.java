/*
 * Displays one screen: onCreate runs the platform's onCreate, inflates its layout, then calls
 * computeCode and discards the int it returns.
 */
package junk9.orgji9.jrxvqnh114;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Fycgplgy4Activity extends Activity {

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);

            setContentView(R.layout.junk9_orgji9_jrxvqnh114_activity_fycgplgy4);

            computeCode(-5307932421615003950L, "daqsrglpsp", "xoehmo");
        }

    /**
     * Returns -761437317 for any delay, key or label.
     */
    public static int computeCode(long delay, String key, String label) {
        return -761437317;
    }
}
