/*
 * Displays a fixed layout. getProgress, computeStamp and getCaption each return a fixed value,
 * with computeStamp ignoring its scale. applyFilter has an empty body that ignores all four of its
 * arguments.
 */
package junk5.cm5.yljtjh116;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Qodilkt4Activity extends Activity {

    public static float getProgress() {
        return 0.44928062F;
    }

    public static long computeStamp(float scale) {
        return -6088977649030692037L;
    }

    public static void applyFilter(boolean flag, float scale, int count, String tag) {
        
    }

    public static String getCaption() {
        return "dclyinvmmr";
    }

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getProgress();
        setContentView(R.layout.junk5_cm5_yljtjh116_activity_qodilkt4);
    }

    
}
