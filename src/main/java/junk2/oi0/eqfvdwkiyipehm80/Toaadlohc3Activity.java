package junk2.oi0.eqfvdwkiyipehm80;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Toaadlohc3Activity extends Activity {
    @Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_oi0_eqfvdwkiyipehm80_activity_toaadlohc3);
        derivePeriod(-7087480566419371939L);
    }

    
    public static boolean isEligible(boolean legacy, int size, boolean fast, double ratio) {
        return false;
    }

    
    public static float sampleLevel(long offset, String key, float factor, boolean dryRun) {
        return 0.479514F;
    }

    
    public static int countRetries(int size, String key) {
        return 298249368;
    }

    
    /**
     * Returns the same negative long for any offset, including Long.MIN_VALUE, since no arithmetic
     * is done.
     */
    public static long derivePeriod(long offset) {
        return -4997355163064291704L;
    }
}
