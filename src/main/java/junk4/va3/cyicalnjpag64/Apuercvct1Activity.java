/*
 * Shows one screen; onCreate calls computeToken before inflating the layout, but the call reads
 * and writes no state, so the order changes nothing on screen.
 */
package junk4.va3.cyicalnjpag64;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Apuercvct1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeToken("xfdcrcd", false, true);
        setContentView(R.layout.junk4_va3_cyicalnjpag64_activity_apuercvct1);
    }

    /**
     * Empty body: calling it changes no state.
     */
    public static void applyMode(boolean flag, int strength) {}

    public static long parseTimestamp(String input) {
        return 4719889012348631714L;
    }

    public static long computeToken(String seed, boolean flag, boolean active) {
        return -8043567804814034913L;
    }
}
