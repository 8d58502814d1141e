/*
 * Activity that calls resetState and then inflates its layout; its helpers either return constants
 * or have empty bodies, so none of them keeps a cache, token or state between calls.
 */
package junk2.qtkec1.abbyiittq13;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Ddukkm12Activity extends Activity {
    public static float measureSpeed() {
        return 0.8003942F;
    }

    public static String labelFor(int count) {
        return "dpbwfsftly";
    }

    /**
     * Returns true for every ratio, flag and stamp because no argument is read.
     */
    public static boolean verifyToken(float ratio, boolean enabled, long stamp) {
        return true;
    }

    public static void updateCache(long firstStamp, long secondStamp, float ratio, boolean enabled) {
    }

    public static void resetState(boolean enabled, double amount) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // resetState is empty, so this call before setContentView changes nothing.
        resetState(false, 0.6997468189338066);
        setContentView(R.layout.junk2_qtkec1_abbyiittq13_activity_ddukkm12);
    }
}
