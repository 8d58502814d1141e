/*
 * Invokes isReady with a fixed float before inflating its layout and ignores the boolean. All four
 * static methods return constants, so offsets, flags and null inputs make no difference to their
 * results.
 */
package junk2.vqrv5.ladrfodqvpe50;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Mscdstnxc7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned true is discarded.
        isReady(0.31782353F);
        setContentView(R.layout.junk2_vqrv5_ladrfodqvpe50_activity_mscdstnxc7);
    }

    public static String nameOf(boolean strict, int bias, int state) {
        return "qkamfx";
    }

    public static long countItems(boolean option, float task) {
        return 1747633756173769799L;
    }

    public static float ratioOf(double buffer, int sample) {
        return 0.852728F;
    }

    public static boolean isReady(float offset) {
        return true;
    }

}
