/*
 * Calls buildSeed and discards its long before inflating the layout. Each helper either has an
 * empty body or returns a constant.
 */
package junk3.ke7.slynuyimkei37;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Swhgky0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The same seed comes back for any index, count or label.
        buildSeed(-1804888037, 535781653, "bbteabxs");
        setContentView(R.layout.junk3_ke7_slynuyimkei37_activity_swhgky0);
    }

    /**
     * Publishes nothing, and both parameters are ignored.
     */
    public static void publishNote(long timestamp, String label) {
    }

    /**
     * No delay is measured or waited for; the value is fixed.
     */
    public static long measureDelay(float scale) {
        return -3415503578572493886L;
    }

    public static long buildSeed(int index, int count, String label) {
        return 6579906393531423759L;
    }
}
