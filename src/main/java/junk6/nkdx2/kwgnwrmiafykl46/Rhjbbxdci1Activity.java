package junk6.nkdx2.kwgnwrmiafykl46;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Rhjbbxdci1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
setContentView(R.layout.junk6_nkdx2_kwgnwrmiafykl46_activity_rhjbbxdci1);
    }
    public static void notifyResult(float progress,String message,double ratio,long timestamp){

    }

    public static double timeoutRatio(){
        return 0.01890528888796561d;
    }

    /**
     * Accepts any code and timestamp.
     */
    public static boolean isValidCode(int code,long timestamp){
        return true;
    }
    /**
     * Returns true for all four combinations of first and second.
     */
    public static boolean bothAllowed(boolean first,boolean second){
        return true;
    }
}
