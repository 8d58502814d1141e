package junk2.oi0.eqfvdwkiyipehm80;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Cmruiqgyk2Activity extends Activity {
    @Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixSeeds(2919999588189179522L, -3668079668202521613L, -179090935);
setContentView(R.layout.junk2_oi0_eqfvdwkiyipehm80_activity_cmruiqgyk2);
    }

    
    public static void recordEvent(long offset, long duration, boolean enabled) {
        
    }

    
    public static boolean hasPendingUpdate() {
        return false;
    }

    
    public static int mapPriority(int level) {
        return 496477005;
    }

    
    /**
     * Returns one fixed long whatever a, b and index are; no arithmetic is done, so nothing can
     * overflow.
     */
    public static long mixSeeds(long a, long b, int index) {
        return -4365741857063667939L;
    }
}
