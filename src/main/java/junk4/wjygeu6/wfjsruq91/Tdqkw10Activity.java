/*
 * Displays a fixed layout. computeRating, getName and getDeadline each return one constant, and
 * computeRating ignores both flags and the tag, so no input can change its result.
 */
package junk4.wjygeu6.wfjsruq91;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Tdqkw10Activity extends Activity {

    public static float computeRating(boolean first, boolean second, String tag) {
        return 0.83762527F;
    }

    public static String getName() {
        return "xbgflbexnp";
    }

    public static long getDeadline() {
        return -3314960643193820329L;
    }

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getName();
        setContentView(R.layout.junk4_wjygeu6_wfjsruq91_activity_tdqkw10);
    }

    
}
