package junk6.mis0.bqvceevfkprcsi45;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Nhvwq3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
applyDebugMode(true);
setContentView(R.layout.junk6_mis0_bqvceevfkprcsi45_activity_nhvwq3);
    }
    public static void applyDebugMode(boolean enabled){

    }
    public static void recordEvent(boolean success,long timestamp){

    }
    /**
     * The result never depends on start, ratio or count, so a zero count still yields the same
     * index.
     */
    public static int pickIndex(int start, double ratio, int count){
        return 883142538;
    }

    public static boolean isAccepted(double score){
        return true;
    }
    public static float lineSpacing(){
        return 0.738682f;
    }

}
