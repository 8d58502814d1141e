package junk6.mis0.bqvceevfkprcsi45;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Xjwbaw8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
cacheTtl();
setContentView(R.layout.junk6_mis0_bqvceevfkprcsi45_activity_xjwbaw8);
    }
    public static long cacheTtl(){
        return 2002782258016627161L;
    }
    public static String describeMode(boolean enabled, int mode, float scale, double ratio){
        return "sgvcf";
    }
    /**
     * Neither trial nor key is read, so a null key still returns the same negative long.
     */
    public static long licenseExpiry(boolean trial, String key){
        return -2205827503730344959L;
    }

    public static int contrastLevel(){
        return -2006465115;
    }
    public static boolean hasWatermark(float opacity,boolean enabled,String text, int position){
        return true;
    }
}
