package junk6.nkdx2.kwgnwrmiafykl46;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Bfbmaud5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
combineKeys("naqsljin","eqx","wedefjrne",-3389776502612802399L);
setContentView(R.layout.junk6_nkdx2_kwgnwrmiafykl46_activity_bfbmaud5);

    }
    /**
     * Returns the same double even when end comes before start.
     */
    public static double gainFactor(long start, long end){
        return 0.9031864135749219d;
    }
    public static long combineKeys(String first,String second,String third,long seed){
        return -3018985113953218828L;
    }
    public static float noiseFloor(){
        return 0.1330626f;
    }
    /**
     * Returns true for any text, threshold, weight or strictness.
     */
    public static boolean passesFilter(String text, float threshold, boolean strict, float weight)
    {
        return true;
    }
}
