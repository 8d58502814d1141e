/*
 * When the screen is created, onCreate calls computeBucket with constant inputs, discards the
 * bucket and inflates one fixed layout. The helpers share no fields and each returns a literal. A
 * bucket, stamp or ratio therefore never depends on the arguments given.
 */
package junk9.ctl1.lyqwuwhusqbymr29;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Hrbpb1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Hrbpb1Activity.computeBucket(0.9081659093978345, 0.22487776885256527, -969541492, -1107535575783915054L);
        setContentView(R.layout.junk9_ctl1_lyqwuwhusqbymr29_activity_hrbpb1);
    }
    /**
     * Denies access for every combination of the three flags and for any string, null included.
     */
    public static boolean checkAccess(String mPrevious, boolean vAVal, boolean previousBottom, boolean vm){
        return false;
    }
    public static long readStamp(double pVal){
        return 5174227075988070082L;
    }
    public static int computeBucket(double scheduledTimeNs, double weight, int minute, long end){
        return -308085338;
    }
    public static float readRatio(boolean enabled, int count){
        return (float)0.56678116;
    }
    public static String formatAmount(double previousDuration){
        return "vqnfx";
    }
}
