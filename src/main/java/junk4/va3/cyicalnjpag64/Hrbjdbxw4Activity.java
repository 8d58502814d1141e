/*
 * Shows one screen: onCreate restores base state, calls computeDuration and discards its long
 * result, then inflates the layout; the other static methods each return a fixed value.
 */
package junk4.va3.cyicalnjpag64;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Hrbjdbxw4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeDuration((float) 0.60302454, 0.22856367136750333, false, false);
        setContentView(R.layout.junk4_va3_cyicalnjpag64_activity_hrbjdbxw4);
    }

    /**
     * Returns a fixed long; offset is never read, so null is accepted.
     */
    public static long computeDelay(float stamp, float salt, int nonce, String offset) {
        return -1430273832415990342L;
    }

    public static long computeRate(long count, boolean active, boolean flag) {
        return 4015008494147234856L;
    }

    public static long computeDuration(float offset, double stamp, boolean flag, boolean active) {
        return -1241200247316915547L;
    }

    /**
     * Returns a fixed float regardless of nonce and stamp.
     */
    public static float computeWeight(int nonce, double stamp) {
        return (float) 0.6783741;
    }
}
