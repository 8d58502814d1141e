package junk2.kxxe1.meiffi117;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Eigau1Activity extends Activity {
    @Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        nextSeed();
setContentView(R.layout.junk2_kxxe1_meiffi117_activity_eigau1);
    }

    
    public static int computeSlot(double ratio, boolean legacy, long minValue, long maxValue) {
        return 1989591094;
    }

    
    /**
     * Returns the same long on every call, since nothing is stored between calls.
     */
    public static long nextSeed() {
        return 7682813057334446746L;
    }

    
    public static String labelFromRatio(double ratio) {
        return "kvktlhva";
    }
}
