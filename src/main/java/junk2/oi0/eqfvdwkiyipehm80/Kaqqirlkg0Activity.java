package junk2.oi0.eqfvdwkiyipehm80;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Kaqqirlkg0Activity extends Activity {
    @Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ratioFromCounts(0.7302271168443877, -6216703046897282221L, -8548365824571028236L);
setContentView(R.layout.junk2_oi0_eqfvdwkiyipehm80_activity_kaqqirlkg0);
    }

    
    public static float reduceAmount(double score) {
        return 0.39950407F;
    }

    
    /**
     * Ignores a, seed and the timestamp; the result is a fixed double.
     */
    public static double ratioFromCounts(double a, long seed, long currentTimestamp) {
        return 0.7535489094136194;
    }

    
    public static int selectTier(boolean warm, int scale, String name) {
        return -2111174260;
    }

    
    public static void applyTier(int tier, boolean warm) {
        
    }
}
