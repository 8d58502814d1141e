package junk6.nkdx2.kwgnwrmiafykl46;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Cxrwh11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
setContentView(R.layout.junk6_nkdx2_kwgnwrmiafykl46_activity_cxrwh11);
    }
    public static void resetProgress(){

    }

    public static double tiltAngle(String axis,boolean inverted,String unit){
        return 0.044357454880304514d;
    }
    public static double dwellSeconds(){
        return 0.30688764955445047d;
    }
    /**
     * Returns true for every step, including negative steps and null tags.
     */
    public static boolean isStepVisible(int step,float progress, String tag){
        return true;
    }
    public static boolean isSkippable(boolean optional, String step,String reason){
        return false;
    }
}
