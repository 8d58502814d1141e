/*
 * Calls formatTag with fixed values and discards its string before setting the layout. Each static
 * method returns a fixed value whatever its inputs are, so no argument is ever read, null strings
 * and extreme numbers included.
 */
package junk2.vqrv5.ladrfodqvpe50;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Kugdvlh6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatTag(0.24761734553262826, "lsly", 0.23203617F);
        setContentView(R.layout.junk2_vqrv5_ladrfodqvpe50_activity_kugdvlh6);
    }

    public static float measureWeight(long value, float offset, int code) {
        return 0.9789802F;
    }

    public static long sumRange(long state, long kind, double model) {
        return 9053695027759816611L;
    }

    public static String formatTag(double level, String ratio, float limit) {
        return "dxdwmbdi";
    }

}
