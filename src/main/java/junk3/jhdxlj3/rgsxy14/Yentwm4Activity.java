/*
 * Calls labelFor before inflating its layout and drops the string it returns. The other helpers
 * either return constants or do nothing, and none of them takes part in onCreate.
 */
package junk3.jhdxlj3.rgsxy14;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Yentwm4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned string is unused, and the arguments are ignored.
        labelFor(0.9650118F, -967271674);
        setContentView(R.layout.junk3_jhdxlj3_rgsxy14_activity_yentwm4);
    }

    public static double scaleRate(int count) {
        return 0.7149401615269444;
    }

    public static String labelFor(float scale, int count) {
        return "kcjkvdglq";
    }

    /**
     * Neither flag nor label changes the returned int.
     */
    public static int findSlot(boolean enabled, boolean flag, String label) {
        return -1053518987;
    }

    /**
     * The body is empty, so no sample is stored.
     */
    public static void recordSample(float factor, long timestamp, double ratio, float scale) {
    }
}
