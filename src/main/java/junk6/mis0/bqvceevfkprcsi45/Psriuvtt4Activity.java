package junk6.mis0.bqvceevfkprcsi45;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Psriuvtt4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
toTicks(0.7346756025692694d);
setContentView(R.layout.junk6_mis0_bqvceevfkprcsi45_activity_psriuvtt4);
    }
    public static long toTicks(double seconds){
        return -1083160985611241742L;
    }
    /**
     * Reads none of key, seed or length, so a null key returns the same value as any other.
     */
    public static long hashKey(String key, int seed, int length){
        return 5094240083224874825L;
    }

    public static double measureWidth(float size,String text){
        return 0.5755857347711251d;
    }
}
