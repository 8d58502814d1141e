package junk2.kxxe1.meiffi117;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Gatxii5Activity extends Activity {
    @Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        quantizeLevel(0.31116152F);
setContentView(R.layout.junk2_kxxe1_meiffi117_activity_gatxii5);
    }

    
    /**
     * Returns the same negative int for any scale, so quantizeLevel(0.3F) and quantizeLevel(0.9F)
     * give equal results.
     */
    public static int quantizeLevel(float scale) {
        return -315188684;
    }

    
    public static void logAdjustment(float delta, String reason, float ratio, String marker) {
        
    }

    
    public static double deriveScore(long seed, double a, double b, String marker) {
        return 0.062663461703647;
    }
}
