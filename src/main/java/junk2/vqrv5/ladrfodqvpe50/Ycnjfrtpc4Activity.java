/*
 * Calls scaleFactor with a fixed flag, string and int, discards the float, then inflates its
 * layout. Each static method returns one constant: isAllowed is true for any input, and
 * calcPriority, nextToken and adjustGain never vary with their arguments, so null or out-of-range
 * inputs make no difference.
 */
package junk2.vqrv5.ladrfodqvpe50;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Ycnjfrtpc4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleFactor(false, "yympdcbj", 908174471);
        setContentView(R.layout.junk2_vqrv5_ladrfodqvpe50_activity_ycnjfrtpc4);
    }

    public static boolean isAllowed(boolean offset, String delay) {
        return true;
    }

    public static int calcPriority(boolean scale, int bias, long mode, float ratio) {
        return 1750133923;
    }

    public static long nextToken(int flag, float key) {
        return -3757131515807790073L;
    }

    public static float scaleFactor(boolean offset, String offset1, int buffer) {
        return 0.23445469F;
    }

    public static float adjustGain(float key, boolean value, float answer) {
        return 0.96577734F;
    }

}
