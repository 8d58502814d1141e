/*
 * Displays a fixed layout. isInRange and isVisible both return true for any input, and applyMode
 * has an empty body, so none of the helpers changes or depends on state.
 */
package junk4.wjygeu6.wfjsruq91;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Nqyunlv3Activity extends Activity {

    public static void applyMode(boolean enabled, int level) {
        
    }

    public static boolean isInRange(float min, float max) {
        return true;
    }

    public static boolean isVisible() {
        return true;
    }

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isVisible();
        setContentView(R.layout.junk4_wjygeu6_wfjsruq91_activity_nqyunlv3);
    }

    
}
