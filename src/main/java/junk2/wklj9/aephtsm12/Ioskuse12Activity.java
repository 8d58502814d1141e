/*
 * onCreate calls mixSample with fixed inputs, drops its constant result, then inflates the layout.
 */
package junk2.wklj9.aephtsm12;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Ioskuse12Activity extends Activity {
    /**
     * Ignores all four arguments, including label, and returns one fixed double.
     */
    public static double mixSample(double first, double second, String label, double third) {
        return 0.1491633460063252;
    }

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        mixSample(0.02131341405949061, 0.7233237392826716, "xlh", 0.9710375327327355);
        setContentView(R.layout.junk2_wklj9_aephtsm12_activity_ioskuse12);
    }
}
