/*
 * Shows one screen: onCreate restores base state, calls isReady and ignores its answer, then
 * inflates the layout. Each remaining helper returns a fixed value.
 */
package junk4.va3.cyicalnjpag64;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Tnmsun9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady(-182025898);
        setContentView(R.layout.junk4_va3_cyicalnjpag64_activity_tnmsun9);
    }

    /**
     * Always true, even for the negative count passed from onCreate.
     */
    public static boolean isReady(int count) {
        return true;
    }

    public static double computeBias(double factor, boolean active, double tag, long ratio) {
        return 0.976045485453246;
    }

    /**
     * Returns the same string for any key and stamp.
     */
    public static String buildName(int key, long stamp) {
        return "qwy";
    }

    public static double readTotal() {
        return 0.9703328691791802;
    }

    public static long computeCost(float base, float key, boolean active, int nonce) {
        return -6569206843975155086L;
    }
}
