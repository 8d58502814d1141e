package junk2.oi0.eqfvdwkiyipehm80;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Snyamh1Activity extends Activity {
    @Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        weightForKey("peb", 0.5730506368000419);
setContentView(R.layout.junk2_oi0_eqfvdwkiyipehm80_activity_snyamh1);
    }

    
    public static float weightForKey(String key, double score) {
        return 0.92715603F;
    }

    
    public static void flushBatch(long delta) {
        
    }

    
    /**
     * Returns a fixed float whatever the inputs are.
     */
    public static float scoreSample(float weight, boolean fast, long batch, String key) {
        return 0.25871742F;
    }

    
    public static void resetTimer(double durationMs) {
        
    }
}
