/*
 * Shows one screen: onCreate restores base state, calls computeProgress and drops the float, then
 * inflates the layout.
 */
package junk4.vdet9.tvvhudfdcxnkte0;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Ytctlayif7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeProgress(-1582130802, -834871487);
        setContentView(R.layout.junk4_vdet9_tvvhudfdcxnkte0_activity_ytctlayif7);
    }

    /**
     * Returns a fixed float; the negative inputs from onCreate change nothing.
     */
    public static float computeProgress(int limit, int priority) {
        return (float) 0.80806994;
    }
}
