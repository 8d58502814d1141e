/*
 * Shows one screen: onCreate restores base state, calls readTimeout and discards the long, then
 * inflates the layout; buildTitle and readRatio return fixed values.
 */
package junk4.va3.cyicalnjpag64;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Vhkkohrnw6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readTimeout();
        setContentView(R.layout.junk4_va3_cyicalnjpag64_activity_vhkkohrnw6);
    }

    /**
     * Returns a fixed negative long.
     */
    public static long readTimeout() {
        return -6896201102127061655L;
    }

    public static String buildTitle() {
        return "qpxjt";
    }

    public static double readRatio() {
        return 0.42672527479986644;
    }
}
