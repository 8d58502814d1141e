/*
 * Displays a fixed layout. measureDistance, describeState, computeFactor and labelFor each return
 * a constant regardless of their arguments. releaseResources has an empty body, so calling it any
 * number of times has no effect.
 */
package junk4.wjygeu6.wfjsruq91;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Ujmfmnlp11Activity extends Activity {

    public static double measureDistance(float distance, String unit, String label) {
        return 0.7901218218180659;
    }

    public static String describeState(boolean active, int level) {
        return "sqchoxqyui";
    }

    public static float computeFactor(long value) {
        return 0.043558836F;
    }

    public static String labelFor(int index) {
        return "umiwla";
    }

    public static void releaseResources() {
        
    }

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        labelFor(1836200956);
        setContentView(R.layout.junk4_wjygeu6_wfjsruq91_activity_ujmfmnlp11);
    }

    
}
