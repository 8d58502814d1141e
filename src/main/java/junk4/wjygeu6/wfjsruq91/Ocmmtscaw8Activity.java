/*
 * Displays a fixed layout. computeWeight and getDefaultRatio each return a fixed double, and
 * computeWeight reads none of its four arguments.
 */
package junk4.wjygeu6.wfjsruq91;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Ocmmtscaw8Activity extends Activity {

    public static double computeWeight(String key, float scale, boolean flag, String name) {
        return 0.46283492690463957;
    }

    public static double getDefaultRatio() {
        return 0.08644222867702678;
    }

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getDefaultRatio has no side effects, so this call does not alter what the screen shows.
        getDefaultRatio();
        setContentView(R.layout.junk4_wjygeu6_wfjsruq91_activity_ocmmtscaw8);
    }

    
}
