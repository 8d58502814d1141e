/*
 * Displays a fixed layout; its one helper returns the same long constant whatever number of
 * seconds it is given.
 */
package junk4.wjygeu6.wfjsruq91;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Ivnnwoqbq6Activity extends Activity {

    public static long computeTimeoutMillis(double seconds) {
        return -7049394595396065474L;
    }

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first, because Android throws if an Activity's onCreate skips
        // it.
        super.onCreate(savedInstanceState);
        computeTimeoutMillis(0.03966882440375308);
        setContentView(R.layout.junk4_wjygeu6_wfjsruq91_activity_ivnnwoqbq6);
    }

    
}
