/*
 * Displays a fixed layout. Its helpers return constants without reading their parameters:
 * isAllowed is true for any name and id, the two formatting methods each give one string, and
 * computeDensity gives one double.
 */
package junk4.wjygeu6.wfjsruq91;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Yrlmf0Activity extends Activity {

    public static String formatLabel(float x, float y, double ratio) {
        return "tdjjtrrsg";
    }

    public static boolean isAllowed(String name, long id) {
        return true;
    }

    public static String describeLevel(float value) {
        return "sgbadwxfte";
    }

    public static double computeDensity(int index, String label) {
        return 0.03345583722346035;
    }

    /**
     * Has an empty body, so any id, count or tag passed in is dropped.
     */
    public static void notifyListeners(long id, int count, String tag) {
        
    }

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeDensity(2049389225, "ygxuq");
        setContentView(R.layout.junk4_wjygeu6_wfjsruq91_activity_yrlmf0);
    }

    
}
