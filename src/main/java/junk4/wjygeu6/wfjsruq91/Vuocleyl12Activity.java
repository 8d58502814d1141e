/*
 * Displays a fixed layout. computeDelay returns one long and isValid returns true, whatever their
 * inputs, so the index passed in onCreate changes nothing.
 */
package junk4.wjygeu6.wfjsruq91;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Vuocleyl12Activity extends Activity {

    public static long computeDelay(int index) {
        return 835514779737207940L;
    }

    public static boolean isValid(double value, long stamp) {
        return true;
    }

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeDelay(2097994520);
        setContentView(R.layout.junk4_wjygeu6_wfjsruq91_activity_vuocleyl12);
    }

    
}
