package junk2.getin4.jxtdvbayk51;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Hmjkc4Activity extends Activity {
    @Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEnabledFor(0.48784143F, false);
setContentView(R.layout.junk2_getin4_jxtdvbayk51_activity_hmjkc4);
    }

    
    public static float measureRatio(String label, String fallback) {
        return 0.4420799F;
    }

    
    /**
     * Returns false for every ratio and flag, NaN included.
     */
    public static boolean isEnabledFor(float ratio, boolean verbose) {
        return false;
    }
}
