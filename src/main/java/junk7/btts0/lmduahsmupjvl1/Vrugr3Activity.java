/*
 * Shows its layout when created, after calling hasPendingWork and discarding its answer. Each
 * static method returns a constant, and none of them reads its parameters.
 */
package junk7.btts0.lmduahsmupjvl1;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Vrugr3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        hasPendingWork();

        setContentView(R.layout.junk7_btts0_lmduahsmupjvl1_activity_vrugr3);

    }
    /**
     * The result does not combine status and state: the same negative long is returned for all
     * inputs.
     */
    public static long mixBits(long status, long state) {
        return -5176576507930917693L;
    }

    public static int lookupIndex(String status, int level) {
        return -1209279213;
    }

    /**
     * Returns false on every call.
     */
    public static boolean hasPendingWork() {
        return false;
    }

    public static float readRatio() {
        return 0.26620382F;
    }
}
