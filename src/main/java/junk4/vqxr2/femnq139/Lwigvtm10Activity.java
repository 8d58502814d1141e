/*
 * Calls readRating once, drops the float it returns, and inflates the layout. The four helpers
 * each return a constant and share no fields.
 */
package junk4.vqxr2.femnq139;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Lwigvtm10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readRating("oisoxh");
        setContentView(R.layout.junk4_vqxr2_femnq139_activity_lwigvtm10);
    }

    public static long getDelay(long index) {
        return -1948488383881878716L;
    }

    /**
     * Returns true for every combination of its inputs.
     */
    public static boolean checkAccess(boolean length, boolean ratio, int value) {
        return true;
    }

    /**
     * False for any delay, zero and negative values included.
     */
    public static boolean isExpired(long delay) {
        return false;
    }

    public static float readRating(String amount) {
        return 0.91974765F;
    }

}
