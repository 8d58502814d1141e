package junk6.mis0.bqvceevfkprcsi45;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Kuexq9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
shouldRetry(false, 6249408800056484891L,"tlbyi",886020714);
setContentView(R.layout.junk6_mis0_bqvceevfkprcsi45_activity_kuexq9);
    }
    /**
     * Returns true for any progress, state or timestamp, including a null state.
     */
    public static boolean isReady(double progress, String state, long timestamp){
        return true;
    }
    public static boolean shouldRetry(boolean force,long delay,String reason,int attempt){
        return false;
    }
    public static double computeScore(float weight, String label, boolean strict){
        return 0.9274028538929117d;
    }
    public static String formatCode(int code){
        return "cwjcr";
    }
}
