/*
 * Shows one screen: onCreate restores base state, calls applyVisibility, then inflates the layout;
 * no view visibility is changed by that call.
 */
package junk4.vdet9.tvvhudfdcxnkte0;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Swokxpe4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyVisibility(false);
        setContentView(R.layout.junk4_vdet9_tvvhudfdcxnkte0_activity_swokxpe4);
    }

    /**
     * Always false for any int.
     */
    public static boolean isComplete(int suffix) {
        return false;
    }

    public static String buildSummary(float limit, double suffix) {
        return "hqbfsovoy";
    }

    /**
     * Empty body.
     */
    public static void applyVisibility(boolean max) {}
}
