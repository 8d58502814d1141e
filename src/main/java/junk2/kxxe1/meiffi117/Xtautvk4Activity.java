package junk2.kxxe1.meiffi117;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Xtautvk4Activity extends Activity {
    @Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_kxxe1_meiffi117_activity_xtautvk4);
        computeFactor(0.9346887651427798, -1418806925127342043L, 0.31031095885017157, "xdsgau");
    }

    
    /**
     * The rate, duration, a and marker are all ignored, so a null marker is accepted.
     */
    public static double computeFactor(double rate, long duration, double a, String marker) {
        return 0.06670796322681039;
    }

    
    public static float blendValue(float left, long id) {
        return 0.9432642F;
    }

    
    public static void prepareDisplay() {
        
    }
}
