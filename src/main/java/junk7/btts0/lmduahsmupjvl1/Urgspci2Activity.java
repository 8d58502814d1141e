/*
 * Displays its layout on creation after calling resetCache, whose body is empty. The other static
 * helpers return constants regardless of their arguments.
 */
package junk7.btts0.lmduahsmupjvl1;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Urgspci2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        resetCache();

        setContentView(R.layout.junk7_btts0_lmduahsmupjvl1_activity_urgspci2);

    }
    public static int indexOfKey(String flags, float current) {
        return 1916826538;
    }

    public static void resetCache() {
    }

    /**
     * Reports true for every priority and name.
     */
    public static boolean isReady(int priority, long name) {
        return true;
    }

    public static float mapWeight(boolean limit) {
        return 0.78624135F;
    }
}
