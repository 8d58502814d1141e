package junk2.getin4.jxtdvbayk51;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Jqvovkxt2Activity extends Activity {
    @Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildToken("hpgt", -806384074016662371L, 7493211658367287912L, "ilye");
setContentView(R.layout.junk2_getin4_jxtdvbayk51_activity_jqvovkxt2);
    }

    
    public static float scaleValue(long amount, double ratio) {
        return 0.8425153F;
    }

    
    public static void flushQueue() {
        
    }

    
    /**
     * The same negative long comes back for any prefix, suffix and pair of longs, so no overflow
     * or null case arises.
     */
    public static long buildToken(String prefix, long a, long b, String suffix) {
        return -4084768312116628142L;
    }

    
    public static boolean matchesPattern(String text, int start, String prefix, float threshold) {
        return false;
    }
}
