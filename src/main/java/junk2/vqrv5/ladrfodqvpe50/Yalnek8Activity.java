/*
 * After setting its layout, calls logEvent, which has an empty body, so nothing is recorded.
 * countRetries and computeDelay return fixed numbers regardless of their inputs.
 */
package junk2.vqrv5.ladrfodqvpe50;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Yalnek8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_vqrv5_ladrfodqvpe50_activity_yalnek8);
        // Produces no output and leaves the state unchanged.
        logEvent(259776165, "qbbwfxdg");
    }

    public static int countRetries(String mark, boolean temp, double item, int answer) {
        return 1353323985;
    }

    public static void logEvent(int offset, String name) {
    }

    public static long computeDelay(boolean limit, boolean unit) {
        return 3431963213915161081L;
    }

}
