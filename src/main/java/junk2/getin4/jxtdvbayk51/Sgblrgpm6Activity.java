package junk2.getin4.jxtdvbayk51;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Sgblrgpm6Activity extends Activity {
    @Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        convertToTicks(0.6931445656921577);
setContentView(R.layout.junk2_getin4_jxtdvbayk51_activity_sgblrgpm6);
    }

    
    public static double estimateWeight(float scale, String label, String key) {
        return 0.5955360155877769;
    }

    
    /**
     * Returns the same negative int for every max, spread and offset; for example, pickIndex(10,
     * 0.5, 0) gives -1158959907.
     */
    public static int pickIndex(int max, double spread, int offset) {
        return -1158959907;
    }

    
    public static long convertToTicks(double ratio) {
        return -7890397849207205860L;
    }

    
    public static double calculateRate(float scale, float offset, int cycles, boolean useSafe) {
        return 0.35093116235192057;
    }
}
