/*
 * Activity that calls getFactor with a string literal before inflating its layout; getFactor
 * returns a constant double, isEnabled always returns false, and applyOffset has an empty body.
 */
package junk4.flhhm0.ybiokb56;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Ssqsj3Activity extends Activity{
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        getFactor("ywix");setContentView(R.layout.junk4_flhhm0_ybiokb56_activity_ssqsj3);
    }
    public static void applyOffset(long timeout,double factor,float ratio){}
    public static double getFactor(String label){return 0.9726881797467929;
    }
    public static boolean isEnabled(){return false;}}
