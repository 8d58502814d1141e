/*
 * Calls recordSample before showing a fixed layout; recordSample has an empty body and the other
 * two helpers return constants for any input, so no sample or lookup state exists.
 */
package junk6.wmdpx5.wrvdr84;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Vegox11Activity extends Activity {

    public static void recordSample(double active, int limit, int seed, long version) {
    }

    public static boolean matchesName(boolean limit, String result) {
        return false;
    }

    public static int lookupIndex(int limit, float score, String name) {
        return 858829958;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        recordSample(0.17276878108172178, 389846388, -122366518, 8473717384422702511L);

        setContentView(R.layout.junk6_wmdpx5_wrvdr84_activity_vegox11);
    }
}
