/*
 * Shows one screen: onCreate restores base state, calls applyNote with literal values, then
 * inflates the layout.
 */
package junk4.vdet9.tvvhudfdcxnkte0;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Lvjnrioi6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyNote(0.863463013017649, "anjcfvt");
        setContentView(R.layout.junk4_vdet9_tvvhudfdcxnkte0_activity_lvjnrioi6);
    }

    /**
     * Empty body; nothing is stored or shown.
     */
    public static void applyNote(double limit, String suffix) {}
}
