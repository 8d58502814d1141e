package junk2.oi0.eqfvdwkiyipehm80;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Ycxgp5Activity extends Activity {
    @Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseRate();
setContentView(R.layout.junk2_oi0_eqfvdwkiyipehm80_activity_ycxgp5);
    }

    
    public static float baseRate() {
        return 0.7176655F;
    }

    
    /**
     * Returns true even when fallback is false.
     */
    public static boolean isEnabledState(boolean fallback) {
        return true;
    }

    
    public static boolean hasDefaults() {
        return true;
    }

    
    public static float peakLevel() {
        return 0.088134766F;
    }
}
