package junk2.getin4.jxtdvbayk51;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Cxyew5Activity extends Activity {
    @Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeFlag(false);
setContentView(R.layout.junk2_getin4_jxtdvbayk51_activity_cxyew5);
    }

    
    /**
     * Every argument is ignored, so the result never depends on input, and null strings are
     * accepted.
     */
    public static long computeTimestamp(boolean oldState, String label, double ratio, String tag) {
        return 292157711523763001L;
    }

    
    public static int computeChecksum(double a, long b) {
        return 782195877;
    }

    
    public static String describeFlag(boolean v) {
        return "jkuwoyil";
    }

    
    public static int computeHash(float a, double b, long c, float d) {
        return 448287181;
    }
}
