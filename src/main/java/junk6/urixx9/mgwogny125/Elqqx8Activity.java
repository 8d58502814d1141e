/*
 * Activity that calls updateProgress, whose body is empty, and then inflates its own layout.
 */
package junk6.urixx9.mgwogny125;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Elqqx8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateProgress(6432789316814400460L, 5343902745712464401L, 0.6907016929017201d);
        setContentView(R.layout.junk6_urixx9_mgwogny125_activity_elqqx8);
    }

    /**
     * None of max, buffer or input is read and no state is updated.
     */
    public static void updateProgress(long max, long buffer, double input) {
    }
}
