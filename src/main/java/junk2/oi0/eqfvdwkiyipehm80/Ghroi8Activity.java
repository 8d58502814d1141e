package junk2.oi0.eqfvdwkiyipehm80;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Ghroi8Activity extends Activity {
    @Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toEpochOffset(-1438473245);
setContentView(R.layout.junk2_oi0_eqfvdwkiyipehm80_activity_ghroi8);
    }

    
    public static long toEpochOffset(int start) {
        return 7926690765262303618L;
    }

    
    /**
     * Returns the same small float for any scale, NaN and zero included.
     */
    public static float normalizeScale(float scale) {
        return 0.00545305F;
    }
}
