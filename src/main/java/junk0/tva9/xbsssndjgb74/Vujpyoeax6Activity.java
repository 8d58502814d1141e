/*
 * Sets its layout on creation, then calls currentStamp, which returns a fixed long rather than
 * reading any clock. rankItems and labelFor likewise return constants regardless of their
 * arguments.
 */
package junk0.tva9.xbsssndjgb74;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Vujpyoeax6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_tva9_xbsssndjgb74_activity_vujpyoeax6);
        currentStamp();
    }

    public static long currentStamp() {
        return -1574386593331695171L;
    }

    public static int rankItems(String seed, float weight, float lift, boolean flag) {
        return 844850294;
    }

    public static String labelFor(float score, int step) {
        return "baan";
    }
}
