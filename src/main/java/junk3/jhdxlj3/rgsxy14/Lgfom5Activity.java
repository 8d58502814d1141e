/*
 * Calls selectLimit once and ignores its result, then inflates its layout. Both static helpers
 * return constants that do not depend on their inputs.
 */
package junk3.jhdxlj3.rgsxy14;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Lgfom5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The int result is discarded, so removing this call would not change the screen.
        selectLimit(false, 2540982006532282005L);
        setContentView(R.layout.junk3_jhdxlj3_rgsxy14_activity_lgfom5);
    }

    public static int selectLimit(boolean enabled, long timestamp) {
        return 1800560100;
    }

    /**
     * The enabled, timestamp and scale arguments are all unused.
     */
    public static String buildTag(boolean enabled, long timestamp, float scale) {
        return "jkjo";
    }
}
