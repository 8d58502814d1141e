package junk2.oi0.eqfvdwkiyipehm80;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Lclbdl7Activity extends Activity {
    @Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calculateBudget(0.8454969748016404, -5491360073301618555L, "xqot", false);
setContentView(R.layout.junk2_oi0_eqfvdwkiyipehm80_activity_lclbdl7);
    }

    
    /**
     * Returns true on every call, with no setup needed first.
     */
    public static boolean isReady() {
        return true;
    }

    
    public static boolean isOverLimit(int buffer) {
        return false;
    }

    
    public static int calculateBudget(double ratio, long durationMs, String key, boolean fast) {
        return -504972926;
    }
}
