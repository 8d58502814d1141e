/*
 * Activity that calls checkStatus before inflating its layout; checkStatus returns false whatever
 * ratio, enabled or value it receives.
 */
package junk4.hjnww7.uelxlmluloo70;

import android.app.Activity;
import android.os.Bundle;

import com.scan.universalscan.R;

public class Ldmvwc9Activity extends Activity{
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        checkStatus(0.9685195f,true,0.36681763629248276);setContentView(R.layout.junk4_hjnww7_uelxlmluloo70_activity_ldmvwc9);
    }
    public static boolean checkStatus(float ratio,boolean enabled,double value){return false;}}
