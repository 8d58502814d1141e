package junk2.oi0.eqfvdwkiyipehm80;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Xrytkqpm6Activity extends Activity {
    @Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_oi0_eqfvdwkiyipehm80_activity_xrytkqpm6);
        checkThreshold(630724327, 0.9541417383871739, -968240451);
    }

    
    /**
     * Returns true for every amount, scale and offset.
     */
    public static boolean checkThreshold(int amount, double scale, int offset) {
        return true;
    }

    
    public static double weighSample(double score, boolean safe, int windowMs) {
        return 0.8883351594482657;
    }

    
    /**
     * Returns a negative constant.
     */
    public static int getMaxItems() {
        return -860554585;
    }

    
    public static boolean acceptsInput(float weight, boolean enabled) {
        return true;
    }

    
    /**
     * Empty body, so nothing is drawn or stored.
     */
    public static void renderRow(int item, String label, float factor, int scale) {
        
    }
}
