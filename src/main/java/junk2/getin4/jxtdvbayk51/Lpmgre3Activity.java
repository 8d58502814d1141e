package junk2.getin4.jxtdvbayk51;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Lpmgre3Activity extends Activity {
    @Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyConfig(0.66057014F, false, "ywafk", -6002992663342577558L);
setContentView(R.layout.junk2_getin4_jxtdvbayk51_activity_lpmgre3);
    }

    
    public static String formatLabel(String text, boolean muted) {
        return "votl";
    }

    
    public static long readCounter(double left, double right, int index) {
        return 31620259614872609L;
    }

    
    /**
     * Has an empty body, so the gain, dry-run flag, profile and seed have no effect.
     */
    public static void applyConfig(float gain, boolean dryRun, String profile, long seed) {
        
    }

    
    public static long toDurationMillis(float ratio) {
        return 7115217530561645833L;
    }

    
    public static void resetCache() {
        
    }
}
