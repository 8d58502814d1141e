package junk2.oi0.eqfvdwkiyipehm80;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Ajqbnnb4Activity extends Activity {
    @Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        estimateRatio(0.25173885F, 0.83904F, 0.28321338003756924);
setContentView(R.layout.junk2_oi0_eqfvdwkiyipehm80_activity_ajqbnnb4);
    }

    
    public static double estimateRatio(float a, float b, double c) {
        return 0.4277454487401606;
    }

    
    /**
     * Returns false for every combination of flags, score and attempt.
     */
    public static boolean isAcceptable(boolean left, boolean right, float score, int attempt) {
        return false;
    }
}
