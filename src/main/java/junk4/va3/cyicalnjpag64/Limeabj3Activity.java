/*
 * Shows one screen: onCreate restores base state, calls applyLabel with literal arguments, then
 * inflates the layout. Every helper here returns a constant or does nothing.
 */
package junk4.va3.cyicalnjpag64;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Limeabj3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyLabel("hmgbon", "gjubcixj", 1372523017, 0.417401119935602);
        setContentView(R.layout.junk4_va3_cyicalnjpag64_activity_limeabj3);
    }

    public static long computeSeed(boolean active, long nonce) {
        return 1065407103410499753L;
    }

    public static void applyOffset(boolean active, double limit) {}

    public static long computeStamp(boolean active, long index, boolean flag, String factor) {
        return 2272708971461528200L;
    }

    /**
     * Always false; neither the string nor the double is examined, so null is accepted.
     */
    public static boolean checkRange(String factor, double key) {
        return false;
    }

    /**
     * Empty body; nothing passed in is kept.
     */
    public static void applyLabel(String stamp, String count, int ratio, double key) {}
}
