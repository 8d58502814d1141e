/*
 * Displays a fixed layout. getWeight returns the same float for either flag value, and isOverdue
 * returns true whatever longs or scale it receives.
 */
package junk5.cm5.yljtjh116;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Clxvspchq10Activity extends Activity {

    public static float getWeight(boolean flag) {
        return 0.57433313F;
    }

    public static boolean isOverdue(long a, long b, float scale, long c) {
        return true;
    }

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWeight(false);
        setContentView(R.layout.junk5_cm5_yljtjh116_activity_clxvspchq10);
    }

    
}
